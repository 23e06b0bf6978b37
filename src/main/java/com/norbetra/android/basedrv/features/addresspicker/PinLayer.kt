/*
 * Draws a pin that stays fixed over the centre of the map overlay and swaps its image as the map
 * moves. From the moment the map starts moving, the moving image shows, and once the map goes idle
 * the idle image returns. Both images are stacked in one container, and only one is visible at a
 * time.
 */
package com.norbetra.android.basedrv.features.addresspicker

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.widget.FrameLayout
import android.widget.ImageView
import com.norbetra.android.base.map.BasicMapController
import com.norbetra.android.base.map.MapOverlayLayer
import com.norbetra.android.base.map.MapState
import com.norbetra.android.basedrv.R
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.utils.invisible
import com.norbetra.android.utils.visible

internal class PinLayer(
    mapOverlayLayer: MapOverlayLayer,
    livingViewOwner: LivingViewOwner,
    basicMapController: BasicMapController
) {
    private val context = mapOverlayLayer.context
    private val pinContainer = FrameLayout(context)
    /**
     * Both pins start invisible, so no pin shows until the first map state arrives.
     */
    private val idlePin = ImageView(context).apply {
        invisible()
    }
    private val movingPin = ImageView(context).apply {
        invisible()
    }

    init {
        // both pins share the same layout params
        val pinParams = FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.BOTTOM)
        pinContainer.addView(idlePin, pinParams)
        pinContainer.addView(movingPin, pinParams)
        // The 60 dp bottom padding lifts the bottom-aligned pins above the container's bottom
        // edge. Because the container is centred in the overlay, this shifts the pin image upward
        // from the overlay centre.
        pinContainer.setPadding(pinContainer.paddingLeft, pinContainer.paddingTop, pinContainer.paddingRight, 60.dpToPx(context))
        mapOverlayLayer.addView(pinContainer, FrameLayout.LayoutParams(WRAP_CONTENT, WRAP_CONTENT, Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL))
        idlePin.setImageResource(R.drawable.ic_square_pin)
        movingPin.setImageResource(R.drawable.ic_square_pin_moving)

        // Moving needs no change, because Started has already switched to the moving image.
        basicMapController.mapMovementStateEmitter.collectAsUi(livingViewOwner) { mapState ->
            when (mapState) {
                is MapState.Started -> {
                    idlePin.invisible()
                    movingPin.visible()
                }

                is MapState.Moving -> Unit
                is MapState.Idle -> {
                    idlePin.visible()
                    movingPin.invisible()
                }
            }
        }
    }
}
