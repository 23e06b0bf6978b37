/*
 * Builds a Base64ContentWrapper from a Base64Content by copying its content type and encoded text.
 */
@file:JvmName("Base64ContentWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.Base64Content

fun Base64Content.toWrapper(): Base64ContentWrapper {
    return Base64ContentWrapper(
        contentType = contentType,
        encodedContent = encodedContent,
    )
}
