/*
 * Exposes an image container's displayed bitmaps and validity flag, plus inherited add and remove
 * actions.
 */
package com.norbetra.android.drv.features.alerts.comment

import android.graphics.Bitmap

interface ImagesContainerContract : ImagesContainerFunctionContact {
    val uiModel: UiModel

    data class UiModel(
        val images: List<Bitmap>,
        val valid: Boolean,
    )
}
