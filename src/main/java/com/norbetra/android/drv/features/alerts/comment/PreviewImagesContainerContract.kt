/*
 * Images container with a fixed model of an empty list and a second argument of true; add and
 * remove ignore their input.
 */
package com.norbetra.android.drv.features.alerts.comment

import android.graphics.Bitmap

internal class PreviewImagesContainerContract : ImagesContainerContract {

    override val uiModel = ImagesContainerContract.UiModel(
        emptyList(),
        true,
    )

    override fun add(image: Bitmap) {
        // NoOp
    }

    override fun remove(image: Bitmap) {
        // NoOp
    }
}
