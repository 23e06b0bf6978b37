/*
 * Adds a mini floating action button to the map overlay, in the bottom end corner with a 16 dp
 * margin on each side. Tapping it calls CurrentLocationController.currentLocationClicked, which
 * either moves the camera or asks for location access.
 */
package com.norbetra.android.base.map

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.norbetra.android.base.R
import com.norbetra.android.core.utils.dpToPx

/**
 * "My location" button in the bottom end corner of the map overlay.
 */
class CurrentLocationLayer(
    mapOverlayLayer: MapOverlayLayer,
    currentLocationController: CurrentLocationController,
) {
    private val context = mapOverlayLayer.context

    /**
     * Declared before the init block, so it is already built when init adds it to the overlay.
     */
    private val button = FloatingActionButton(context).apply {
        size = FloatingActionButton.SIZE_MINI
        setImageResource(R.drawable.current_address)
        setOnClickListener { currentLocationController.currentLocationClicked() }
    }

    init {
        // Converted from dp so the gap keeps the same physical size on any screen density.
        val margin = 16.dpToPx(context)
        val params = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.BOTTOM or Gravity.END)
            .apply { setMargins(margin, margin, margin, margin) }
        mapOverlayLayer.addView(button, params)
    }
}
