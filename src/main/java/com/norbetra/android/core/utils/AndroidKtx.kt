/*
 * Android helpers for dp-to-pixel conversion, running work on the main thread, and keeping WebView
 * state across configuration changes by a marker flag in the Bundle.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.content.res.Resources
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.webkit.WebView

fun Int.dpToPx(context: Context): Int {
    val dp = this
    val r = context.resources
    return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp.toFloat(), r.displayMetrics).toInt()
}

/**
 * Convert int from pixels to dp
 */
val Int.toDp: Int
    get() = (this / Resources.getSystem().displayMetrics.density).toInt()

fun Handler.runOnUiThread(runnable: Runnable) {
    // Off the main thread the runnable is posted to this handler's looper; on the main thread it
    // runs at once.
    if (Thread.currentThread() != Looper.getMainLooper().thread) {
        post(runnable)
    } else {
        runnable.run()
    }
}

private const val AFTER_CONFIG_CHANGE_KEY = "AFTER_CONFIG_CHANGE_KEY"

/**
 * Restore WebView state if called after config change, otherwise load given url.
 */
fun WebView.restoreStateOrLoadUrl(url: String, savedInstanceState: Bundle?) {
    // Only a Bundle marked by onSaveInstanceState below is restored; any other Bundle, or null,
    // loads the url.
    if (savedInstanceState?.getBoolean(AFTER_CONFIG_CHANGE_KEY) == true) {
        restoreState(savedInstanceState)
    } else {
        loadUrl(url)
    }
}

fun WebView.onSaveInstanceState(outState: Bundle) {
    outState.putBoolean(AFTER_CONFIG_CHANGE_KEY, true)
    saveState(outState)
}
