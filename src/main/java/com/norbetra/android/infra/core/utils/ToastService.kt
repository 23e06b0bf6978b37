/*
 * Shows toasts on the main looper. The string-resource overload resolves the text and forwards it
 * to the text overload, which shows the toast directly on the main thread and otherwise posts it
 * through a Handler.
 */
package com.norbetra.android.infra.core.utils

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.widget.Toast
import androidx.annotation.StringRes
import javax.inject.Inject

/**
 * Shows toasts from any thread; they are always posted to the main thread.
 */
class ToastService @Inject constructor(
    private val context: Context,
) {

    private val mainHandler = Handler(Looper.getMainLooper())

    fun show(@StringRes textRes: Int, duration: Int = Toast.LENGTH_SHORT) {
        show(context.getString(textRes), duration)
    }

    fun show(text: CharSequence, duration: Int = Toast.LENGTH_SHORT) {
        // Comparing the current looper avoids a needless post, so a call that is already on the
        // main thread shows the toast immediately.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            Toast.makeText(context, text, duration).show()
        } else {
            mainHandler.post { Toast.makeText(context, text, duration).show() }
        }
    }
}
