/*
 * Turns a scheduled-auction pin into a map marker image. It inflates a layout that is never
 * attached to a parent and puts the bubble text in its text view, with an optional tinted icon and
 * an optional themed background tint. It then measures, lays out and draws the view onto a
 * transparent bitmap. Each call builds a new view and bitmap, and the ratio argument goes unused.
 */
package com.norbetra.android.drv.scheduled_auctions

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.compose.ui.graphics.toArgb
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.norbetra.android.base.utils.BitmapDescriptorCreator
import com.norbetra.android.basedrv.model.toColor
import com.norbetra.android.core.utils.isDarkModeOn
import com.norbetra.android.core.utils.setDrawable
import com.norbetra.android.drv_open_api.models.ThemedColor

/**
 * When icon or themedColor is null, the layout's own drawable or background stays unchanged.
 */
internal class PreorderView(
    private val textInBubble: String,
    private val icon: Drawable?,
    private val themedColor: ThemedColor?
) : BitmapDescriptorCreator {

    override val scaleEnabled: Boolean
        get() = false

    override fun toBitmapDescriptor(context: Context, ratio: Float): BitmapDescriptor {
        // With a null root the view has no parent to size it, so the measure and layout steps
        // below are required before drawing.
        val view = LayoutInflater.from(context).inflate(R.layout.preorder_pin_view, null)

        view.findViewById<TextView>(R.id.text).apply {
            text = textInBubble

            icon?.let {
                // Applies the tint to the given drawable instance itself.
                it.setTint(
                    ContextCompat.getColor(
                        context,
                        com.norbetra.android.basedrv.R.color.inverted_text
                    )
                )
                setDrawable(it)
            }

            // Picks the dark or light variant from the context's mode at call time, so a mode
            // change only shows in descriptors created afterwards.
            themedColor?.also { color ->
                backgroundTintList = ColorStateList.valueOf(
                    (if (context.isDarkModeOn()) color.dark else color.light)
                        .toColor()
                        .toArgb()
                )
            }
        }

        // Measure and lay out the detached view so it can be drawn into a bitmap
        val measureSpec    = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        // An UNSPECIFIED spec with size 0 lets the view report its natural content size.
        view.measure(measureSpec, measureSpec)

        val measuredWidth  = view.measuredWidth
        val measuredHeight = view.measuredHeight
        // Without this layout pass the view would have zero bounds and would draw nothing.
        view.layout(0, 0, measuredWidth, measuredHeight)

        // For example, a 120x48 measurement gives a 120x48 bitmap at 4 bytes per pixel, which is
        // 23,040 bytes. A zero width or height makes createBitmap throw.
        val bitmap = Bitmap
            .createBitmap(
                measuredWidth,
                measuredHeight,
                Bitmap.Config.ARGB_8888
            ).apply {
                // Keeps the pixels outside the bubble shape transparent on the map.
                eraseColor(Color.TRANSPARENT)
            }

        val canvas = Canvas(bitmap)
        view.draw(canvas)

        return BitmapDescriptorFactory.fromBitmap(bitmap)
    }
}
