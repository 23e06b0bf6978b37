package com.norbetra.android.drv.features.alerts.comment

import android.graphics.Bitmap

/**
 * add and remove go to the delegate. valid only changes the rendered model.
 */
internal class Images(
    val images: List<Bitmap>,
    val delegate: ImagesDelegate,
    private val valid: Boolean = true,
) : ImagesContainerContract, ImagesContainerFunctionContact by delegate {

    /**
     * Rebuilt on every read from the current images and validity.
     */
    override val uiModel get() = ImagesContainerContract.UiModel(images, valid)

    // Keeps the same instance when the validity does not change
    fun copy(valid: Boolean) =
        if (this.valid == valid) this else Images(images, delegate, valid)
}
