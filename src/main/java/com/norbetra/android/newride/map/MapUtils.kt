/*
 * Builds a place marker icon for the map as a bitmap wrapped in a BitmapDescriptor. The label text
 * sets the width of a tinted rounded box, and a stem is drawn under the box. The text is then
 * centered inside the box area.
 */
package com.norbetra.android.newride.map

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.norbetra.android.base.map.toBitmapDescriptor
import com.norbetra.android.basedrv.R
import com.norbetra.android.core.utils.dpToPx

/**
 * The receiver holds the box width and height. For example, a box 100 wide with text bounds 40
 * wide and left 2 gives x = 50 - 20 - 2 = 28.
 */
private fun Pair<Int, Int>.measureText(paint: Paint, s: String): Pair<Float, Float> {
    val bounds = Rect().also { paint.getTextBounds(s, 0, s.length, it) }
    val x = first / 2F - bounds.width() / 2F - bounds.left
    val y = second / 2F + bounds.height() / 2F - bounds.bottom
    return x to y
}

fun createPlaceMarkerIcon(
    context: Context,
    text: String,
    @ColorRes tint: Int
): BitmapDescriptor {
    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = ContextCompat.getColor(context, R.color.surface_1)
        textSize = 16.dpToPx(context).toFloat()
        typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
    }
    val minWidth = 32.dpToPx(context)
    val height = 50.dpToPx(context)
    val width = measureContainerWidth(paint, text, context, minWidth)

    val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    Canvas(bitmap).apply {
        // The box height passed in is minWidth, so at minimum width the box is square. The rest of
        // the 50dp height is left for the stem.
        drawPin(width, minWidth, context, tint)
        (width to minWidth).measureText(paint, text).let { (x, y) ->
            drawText(text, x, y, paint)
        }
    }
    return bitmap.toBitmapDescriptor()
}

private fun measureContainerWidth(paint: Paint, s: String, context: Context, minWidth: Int): Int {
    // The text width plus 10dp of padding, never less than minWidth.
    val calculatedWidth = (paint.measureText(s).toInt() + 10.dpToPx(context))
    return when {
        calculatedWidth < minWidth -> minWidth
        else -> calculatedWidth
    }
}

private fun Canvas.drawPin(
    width: Int,
    containerHeight: Int,
    context: Context,
    @ColorRes tintRes: Int
) {
    val bounds = Rect(0, 0, width, containerHeight)
    val cornerRadius = 8.dpToPx(context)

    val tint = ContextCompat.getColor(context, tintRes)

    val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = tint
    }
    drawRoundRect(RectF(bounds), cornerRadius.toFloat(), cornerRadius.toFloat(), paint)

    val lineWidth = 4.dpToPx(context)
    val lineLeft = (width - lineWidth) / 2F
    // The stem starts one corner radius above the box bottom, so it overlaps the rounded corners.
    // It ends at the canvas height, which is the full bitmap height.
    drawRoundRect(
        lineLeft,
        containerHeight - cornerRadius.toFloat(),
        lineLeft + lineWidth,
        height.toFloat(),
        cornerRadius.toFloat(),
        cornerRadius.toFloat(),
        paint
    )
}
