/*
 * A vertical LinearLayout that shows one inflated row per instruction string and draws a line
 * through the row bullets. updateViews rebuilds all rows and colors and bolds the requested
 * substrings in each. onDraw then reads the laid-out row and bullet positions to draw the line,
 * which appears only when at least two rows exist.
 */
package com.norbetra.android.newride.depot

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.norbetra.android.core.utils.SpannableBuilder
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.newride.R
import com.norbetra.android.newride.databinding.BoxInstructionItemBinding

class BoxInstructionsList @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val paint = Paint().apply {
        color = ContextCompat.getColor(context, R.color.brand_blue)
        strokeWidth = 2.dpToPx(context).toFloat()
    }

    private val highlightColor = ContextCompat.getColor(context, R.color.brand_blue)

    init {
        // ViewGroups skip onDraw by default, so without this the connecting line would never be
        // drawn.
        setWillNotDraw(false)
        orientation = LinearLayout.VERTICAL
    }

    fun updateViews(items: List<String>, highlightTexts: List<String>) {
        // Existing rows are dropped first, so repeated calls replace the list rather than
        // appending to it.
        removeAllViews()
        items.forEach { item ->
            addView(createItem(item.highlightTexts(highlightTexts)))
        }
    }

    private fun createItem(item: CharSequence): View {
        // The row is inflated with this as parent for layout params but not attached; updateViews
        // adds it.
        val binding = BoxInstructionItemBinding.inflate(LayoutInflater.from(context), this, false)
        binding.textView.text = item
        return binding.root
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // A single row has no second bullet to connect to, so nothing is drawn.
        if (childCount > 1) {
            drawLine(canvas)
        }
    }

    private fun String.highlightTexts(highlightTexts: List<String>): CharSequence {
        return SpannableBuilder(this).also { builder ->
            highlightTexts.forEach { highlightedText ->
                if (this.contains(highlightedText)) {
                    builder.color(highlightColor, highlightedText)
                    builder.bold(highlightedText)
                }
            }
        }.build()
    }

    // Vertical line connecting the centers of the first and last item bullets
    private fun drawLine(canvas: Canvas) {
        val firstCircle = getChildAt(0)
        val firstUnderlying = firstCircle.findViewById<View>(R.id.bullet)
        val lastCircle = getChildAt(childCount - 1)
        val lastUnderlying = lastCircle.findViewById<View>(R.id.bullet)
        // Adding the row's offset to the bullet's offset gives bullet coordinates in this layout,
        // e.g. row y 40 plus bullet y 6 gives 46.
        val startY = firstCircle.y + firstUnderlying.y
        val startX = firstCircle.x + firstUnderlying.x
        val endY = lastCircle.y + lastUnderlying.y

        // Both x values use the first bullet's center, so the line is vertical; the end y also
        // uses the first bullet's height, e.g. a 12px bullet puts the end at endY + 6.
        canvas.drawLine(
            startX + firstUnderlying.measuredWidth / 2,
            startY + firstUnderlying.measuredHeight / 2,
            startX + firstUnderlying.measuredWidth / 2,
            endY + firstUnderlying.measuredHeight / 2,
            paint
        )
    }
}
