package com.norbetra.android.base.views

import android.text.Editable
import android.text.TextWatcher

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * Reports the text only after typing has paused for [delayMillis], so a fast typist causes one
 * call instead of one per key. Pending reports are dropped when [lifecycleOwner] is destroyed.
 */
class DebounceTextWatcher(
    private val lifecycleOwner: LifecycleOwner,
    private val delayMillis: Long = DEFAULT_DELAY_MILLIS,
    private val onTextChanged: (String?) -> Unit,
) : TextWatcher {

    private var pending: Job? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s?.toString()
        pending?.cancel()
        pending = lifecycleOwner.lifecycleScope.launch {
            delay(delayMillis)
            onTextChanged(text)
        }
    }

    private companion object {
        const val DEFAULT_DELAY_MILLIS = 300L
    }
}
