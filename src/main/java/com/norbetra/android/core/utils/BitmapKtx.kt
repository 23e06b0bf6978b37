/*
 * Bitmap helpers for downscaling, two-color thresholding, rotation, color inversion, and decoding
 * a content Uri into a bitmap at most 800 pixels per side. Each returns a new bitmap, except that
 * scale and rotate return the receiver itself when no change is needed.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.graphics.ImageDecoder
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import kotlin.math.roundToInt

private const val MAX_IMAGE_SIZE = 800

fun Bitmap.scale(maxDimension: Int = MAX_IMAGE_SIZE): Bitmap {
    // Example: 1600x1200 has ratio 1.33 and becomes 800x600; 600x1200 has ratio 0.5 and becomes
    // 400x800. A side equal to maxDimension also triggers scaling.
    if (width >= maxDimension || height >= maxDimension) {
        val ratio = width.toFloat() / height

        val (newWidth, newHeight) = if (ratio < 1) {
            (maxDimension * ratio).roundToInt() to maxDimension
        } else {
            maxDimension to (maxDimension / ratio).roundToInt()
        }

        return Bitmap.createScaledBitmap(this, newWidth, newHeight, true)
    } else {
        return this
    }
}

fun Bitmap.blackWhite(): Bitmap {
    val w = width
    val h = height
    val cache = IntArray(w * h)
    // first get int[] data from color
    getPixels(cache, 0, w, 0, 0, w, h)
    for (i in 0 until h * w) {
        // Any pixel that is not 0 (transparent black) becomes opaque black; only 0 becomes opaque
        // white.
        if (cache[i] != 0) {
            cache[i] = 0xFF000000.toInt()
        } else {
            cache[i] = 0xFFFFFFFF.toInt()
        }
    }
    // set int[] data to dst bitmap
    return copy(config, true).apply {
        setPixels(cache, 0, width, 0, 0, width, height)
    }
}

fun Bitmap.rotate(degrees: Int): Bitmap {
    if (degrees == 0) {
        return this
    }

    val matrix = Matrix()
    matrix.postRotate(degrees.toFloat())

    return Bitmap.createBitmap(this, 0, 0, this.width, this.height,
            matrix, true)
}


/**
 * Invert colors
 */
fun Bitmap.getInverted(): Bitmap {
    val result = this.copy(this.config, true)
    // Each color channel becomes 255 minus its value while alpha is kept. SRC mode replaces the
    // copied pixels rather than blending over them.
    val matrix = ColorMatrix(floatArrayOf(
            -1f, 0f, 0f, 0f, 255f,
            0f, -1f, 0f, 0f, 255f,
            0f, 0f, -1f, 0f, 255f,
            0f, 0f, 0f, 1f, 0f))
    val filter = ColorMatrixColorFilter(matrix)
    val paint = Paint().apply {
        colorFilter = filter
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC)
    }
    Canvas(result).drawBitmap(this, 0f, 0f, paint)
    return result!!
}

fun Uri.toBitmap(context: Context): Bitmap = this.let { uri ->
    val contentResolver = context.contentResolver
    // ImageDecoder exists only from API 28, so older versions decode through the MediaStore call.
    if (Build.VERSION.SDK_INT < 28) {
        val bitmap = MediaStore.Images.Media.getBitmap(contentResolver, uri)
        bitmap.scale()
    } else {
        val source = ImageDecoder.createSource(contentResolver, uri)
        val bitmap = ImageDecoder.decodeBitmap(source)
        bitmap.scale()
    }
}
