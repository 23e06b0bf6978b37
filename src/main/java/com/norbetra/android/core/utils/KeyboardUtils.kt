/*
 * Shows and hides the soft keyboard through the system InputMethodManager, doing nothing when the
 * service is missing.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

fun showKeyboard(context: Context, view: View) {
    // Focus comes first, because the input method shows only for the focused view.
    view.requestFocus()
    context.getSystemService(InputMethodManager::class.java)?.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

fun hideKeyboard(context: Context, view: View?) {
    // A view with no window has no token, so nothing is hidden.
    val token = view?.windowToken ?: return
    context.getSystemService(InputMethodManager::class.java)?.hideSoftInputFromWindow(token, 0)
}
