package com.norbetra.android.core.utils

import android.view.View
import androidx.fragment.app.Fragment

/** Shortcut for [showKeyboard] but uses the context of the Fragment */
fun Fragment.showKeyboard(view: View) = showKeyboard(requireContext(), view)

fun Fragment.hideKeyboard(view: View?) = hideKeyboard(requireContext(), view)

/**
 * Pairs the keyboard with the Fragment's lifecycle: it is shown through runOnStart and hidden
 * through runOnStop.
 */
fun Fragment.handleKeyboard(view: View) {
    runOnStart { showKeyboard(view); }
    runOnStop { hideKeyboard(view); }
}

/** Find a parent in the hierarchy of a specified type. */
fun <T : Any> Fragment.findParentOfClass(clazz: Class<T>): T {
    // Parent Fragments are searched upward first, and the nearest match wins. After that, the host
    // activity is returned as T.
    val parent = parentFragment
    return when {
        parent != null -> when {
            clazz.isInstance(parent) -> parent as T
            else -> parent.findParentOfClass(clazz)
        }
        activity != null -> requireActivity() as T
        else -> error("No parent found")
    }
}
