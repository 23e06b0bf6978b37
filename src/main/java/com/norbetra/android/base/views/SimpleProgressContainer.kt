package com.norbetra.android.base.views

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

/**
 * A frame around content that can cover the content with a progress indicator. While the
 * indicator shows, the cover takes all touches, so the content cannot be used.
 */
open class SimpleProgressContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context, attrs, defStyleAttr) {

    protected val progressView: FrameLayout = FrameLayout(context).apply {
        visibility = View.GONE
        isClickable = true
        isFocusable = true
        background = themeBackground(context)
        addView(
            ProgressBar(context).apply { isIndeterminate = true },
            LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER),
        )
    }

    init {
        addView(progressView, LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        // Children from the layout are added after the cover; keep the cover on top.
        progressView.bringToFront()
    }

    val isProgressShown: Boolean
        get() = progressView.visibility == View.VISIBLE

    fun setProgress(show: Boolean) {
        progressView.visibility = if (show) View.VISIBLE else View.GONE
        if (show) progressView.bringToFront()
    }

    /**
     * The window background colour of the theme, so the cover hides the content beneath it.
     */
    private fun themeBackground(context: Context): Drawable? {
        val value = TypedValue()
        val resolved = context.theme.resolveAttribute(android.R.attr.colorBackground, value, true)
        val isColor = value.type in TypedValue.TYPE_FIRST_COLOR_INT..TypedValue.TYPE_LAST_COLOR_INT
        return if (resolved && isColor) ColorDrawable(value.data) else null
    }
}
