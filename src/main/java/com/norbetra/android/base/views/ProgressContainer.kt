package com.norbetra.android.base.views

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton

import com.norbetra.android.core.wire.UiModel

/**
 * [SimpleProgressContainer] driven by a [UiModel]: a progress cover while loading, a retry button
 * on error, and the content otherwise. The cover can be limited to the top part of the container
 * (e.g. the visible part of a bottom sheet) with [setProgressHeight].
 */
class ProgressContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SimpleProgressContainer(context, attrs, defStyleAttr) {

    private val retryButton: ImageButton = ImageButton(context).apply {
        visibility = View.GONE
        setImageResource(android.R.drawable.ic_popup_sync)
    }

    init {
        addView(retryButton, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        retryButton.bringToFront()
    }

    /**
     * Loading shows the progress; an error offers the retry, which calls the model's reload;
     * content hides both and hands the data to [onContent].
     */
    fun <T> setUiModel(uiModel: UiModel<T>, onContent: (T) -> Unit) {
        when (uiModel) {
            is UiModel.Loading -> {
                hideRetry()
                setProgress(true)
            }
            is UiModel.Error -> {
                setProgress(false)
                retryButton.setOnClickListener {
                    hideRetry()
                    uiModel.onReload()
                }
                retryButton.visibility = View.VISIBLE
                retryButton.bringToFront()
            }
            is UiModel.Content -> {
                hideRetry()
                setProgress(false)
                onContent(uiModel.data)
            }
        }
    }

    /**
     * Height in px of the progress cover, from the top of the container; zero or less covers the
     * whole container.
     */
    fun setProgressHeight(height: Int) {
        val params = progressView.layoutParams as LayoutParams
        val newHeight = if (height > 0) height else ViewGroup.LayoutParams.MATCH_PARENT
        if (params.height != newHeight || params.gravity != Gravity.TOP) {
            params.height = newHeight
            params.gravity = Gravity.TOP
            progressView.layoutParams = params
        }
    }

    private fun hideRetry() {
        retryButton.visibility = View.GONE
        retryButton.setOnClickListener(null)
    }
}
