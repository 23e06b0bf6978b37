/*
 * Puts a full-size frame over the map container and keeps that frame's top and bottom padding
 * matched to the controller's map appearance for as long as the owner is alive. Views added here
 * are placed inside the padded frame, so they stay clear of the map's insets.
 */
package com.norbetra.android.base.map

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.widget.FrameLayout
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.collectAsUi

class MapOverlayLayer(
    mapContainer: ViewGroup,
    livingViewOwner: LivingViewOwner,
    basicMapController: BasicMapController,
) {
    private val container = FrameLayout(mapContainer.context)

    val context: Context = mapContainer.context

    init {
        mapContainer.addView(container, MATCH_PARENT, MATCH_PARENT)

        basicMapController.mapAppearance.collectAsUi(livingViewOwner) {
            // Only the vertical padding follows the map appearance, and the left and right padding
            // are kept as they are.
            container.setPadding(
                container.paddingLeft,
                it.padding.top,
                container.paddingRight,
                it.padding.bottom,
            )
        }
    }

    fun addView(view: View, lp: ViewGroup.LayoutParams) {
        container.addView(view, lp)
    }
}
