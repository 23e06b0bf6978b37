/*
 * Sets the keyboard action of each focused TextInputEditText under root: Next when another such
 * field follows below it, Done otherwise, with Done calling onDoneClicked. The focus listener is
 * added through runOnResume and removed through runOnPause.
 */
package com.nornera.app.norbetra.driver.util

import android.view.FocusFinder
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.inputmethod.EditorInfo

import androidx.lifecycle.LifecycleOwner

import com.google.android.material.textfield.TextInputEditText
import com.norbetra.android.core.utils.runOnPause
import com.norbetra.android.core.utils.runOnResume

class SetCorrectImeAction(
    private val root: ViewGroup,
    lifecycleOwner: LifecycleOwner,
    private val onDoneClicked: () -> Unit
){
    private val focusListener = ViewTreeObserver.OnGlobalFocusChangeListener { _, next ->
        if (next !is TextInputEditText) return@OnGlobalFocusChangeListener
        // Two-field example: focusing the first field finds the second, so it gets Next; focusing
        // the second finds null or another view type, so it gets Done.
        val views = FocusFinder
            .getInstance()
            .findNextFocus(root, next, View.FOCUS_DOWN)

        if (views is TextInputEditText) {
            next.imeOptions = EditorInfo.IME_ACTION_NEXT
        } else {
            next.imeOptions = EditorInfo.IME_ACTION_DONE
            // Replaces any existing editor action listener; returning true marks Done as handled.
            next.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    onDoneClicked()
                    true
                } else {
                    false
                }
            }
        }
    }

    init {
        lifecycleOwner.runOnResume {
            root.viewTreeObserver.addOnGlobalFocusChangeListener(focusListener)
        }

        lifecycleOwner.runOnPause {
            root.viewTreeObserver.removeOnGlobalFocusChangeListener(focusListener)
        }
    }
}
