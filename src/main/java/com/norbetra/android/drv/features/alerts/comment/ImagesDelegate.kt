/*
 * Keeps an in-memory list of bitmaps and publishes a new Images value on a state flow after each
 * add or remove, so collectors see every change.
 */
package com.norbetra.android.drv.features.alerts.comment

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

internal class ImagesDelegate(private val required: Boolean) : ImagesContainerFunctionContact {

    private val _images = mutableListOf<Bitmap>()
    val images: List<Bitmap> = _images

    private val _imageChanges = MutableStateFlow(Images(images, this))
    val changes: StateFlow<Images> = _imageChanges.asStateFlow()

    override fun add(image: Bitmap) {
        _images.add(image)
        _imageChanges.value = Images(images, this)
    }

    override fun remove(image: Bitmap) {
        _images.remove(image)
        _imageChanges.value = Images(images, this)
    }

    /**
     * Passes when images are optional; when they are required, at least one bitmap must be
     * present.
     */
    fun validate(): Boolean = !required || images.isNotEmpty()
}
