/*
 * Pairs a code field with its error toggle, and text assumes the EditText's text is non-null.
 */
package com.norbetra.android.drv.handover.pod

import android.widget.EditText

internal class CodeInput(
    val editText: EditText,
    private val errorHandler: (Boolean) -> Unit,
) {
    val text: String get() = editText.text!!.toString()
    fun error(isVisible: Boolean) = errorHandler.invoke(isVisible)
}
