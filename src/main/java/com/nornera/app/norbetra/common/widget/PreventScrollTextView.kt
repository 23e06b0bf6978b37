package com.nornera.app.norbetra.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose text can be selected inside a scrolling parent without scrolling itself: a
 * selectable TextView scrolls its content to the selection or the cursor, which makes a
 * fixed-height text jump; here its content always stays at the top.
 */
class PreventScrollTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle,
) : AppCompatTextView(context, attrs, defStyleAttr) {

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(0, 0)
    }
}
