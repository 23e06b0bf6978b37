package com.norbetra.android.drv.base.components

import androidx.compose.ui.graphics.ImageBitmap

/**
 * Carries a QR image together with its price text as one value.
 */
data class QrFullScreenDialogData(
    val qr: ImageBitmap,
    val price: String,
)
