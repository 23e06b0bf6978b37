/*
 * Add and remove actions for the bitmaps of an image container.
 */
package com.norbetra.android.drv.features.alerts.comment

import android.graphics.Bitmap

interface ImagesContainerFunctionContact {
    fun add(image: Bitmap)
    fun remove(image: Bitmap)
}
