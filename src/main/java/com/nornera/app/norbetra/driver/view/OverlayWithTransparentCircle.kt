/*
 * Draws the overlay into a private ARGB bitmap and then copies that bitmap onto the view's canvas,
 * so the cleared circle shows through to whatever lies beneath the view. The attributes are read
 * once during construction, the bitmap and its canvas are created in onSizeChanged, and onDraw
 * relies on both already existing, so it can only run after the first size change.
 */
package com.nornera.app.norbetra.driver.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.util.AttributeSet
import android.view.View

import com.nornera.app.norbetra.driver.R

/**
 * Fills the view with an overlay colour and cuts a transparent circle out of it
 * near the bottom-right corner.
 */
class OverlayWithTransparentCircle(context: Context, attrs: AttributeSet?, defStyle: Int) :
    View(context, attrs, defStyle) {

    private var bitmap: Bitmap? = null

    private var canvas: Canvas? = null

    private var eraser: Paint? = null

    private var radius: Float = 0f

    private var marginBottom: Float = 0f

    private var marginRight: Float = 0f

    private var overviewColor: Int = 0

    private fun init(context: Context, attrsSet: AttributeSet?) {
        // Attributes are read by their position in the styleable array (0 colour, 1 bottom margin,
        // 2 right margin, 3 radius), so changing the attribute order there changes which field
        // gets which value.
        val typedArray = context.theme.obtainStyledAttributes(
            attrsSet, R.styleable.OverlayWithTransparentCircle, 0, 0
        )
        try {
            radius =
                typedArray.getDimension(3, 0.0f)
            marginBottom =
                typedArray.getDimension(1, 0.0f)
            marginRight =
                typedArray.getDimension(2, 0.0f)
            overviewColor =
                typedArray.getColor(0, Color.BLACK)
        } finally {
            // Recycling in finally returns the typed array even if one of the getters throws.
            typedArray.recycle()
        }
        eraser = Paint().apply {
            // CLEAR sets the pixels under the circle to fully transparent instead of painting over
            // them, which is why the circle is drawn on the offscreen bitmap.
            xfermode = PorterDuffXfermode(PorterDuff.Mode.CLEAR)
            isAntiAlias = true
        }
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrsSet: AttributeSet?) : this(
        context,
        attrsSet,
        0
    )

    init {
        init(context, attrs)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw || h != oldh) {
            // The bitmap is only rebuilt when a dimension actually changes.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
            canvas = Canvas(bitmap!!)
        }
        super.onSizeChanged(w, h, oldw, oldh)
    }

    override fun onDraw(canvas: Canvas) {
        // Wiping the bitmap first stops a translucent overlay colour from piling up across frames.
        bitmap!!.eraseColor(Color.TRANSPARENT)
        this.canvas!!.drawColor(overviewColor)
        // The circle sits inside the bottom-right corner, e.g. width 1080, radius 100 and right
        // margin 40 give a centre x of 940, so its right edge is 40 px from the view's edge.
        this.canvas!!.drawCircle(
            width - radius - marginRight,
            height.toFloat() - radius - marginBottom, radius, eraser!!
        )
        canvas.drawBitmap(bitmap!!, 0f, 0f, null)
        super.onDraw(canvas)
    }
}
