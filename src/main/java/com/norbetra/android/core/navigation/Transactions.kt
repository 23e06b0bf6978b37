package com.norbetra.android.core.navigation

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * Dialog transactions of [Navigator]; they are queued until a fragment manager is available.
 */
sealed class Transactions(val tag: String) {

    abstract fun execute(fragmentManager: FragmentManager)

    class ShowDialogTransaction(private val dialogFragment: DialogFragment, tag: String) : Transactions(tag) {
        override fun execute(fragmentManager: FragmentManager) {
            // Skipped when a dialog with the tag is already there, so it is never shown twice.
            if (fragmentManager.findFragmentByTag(tag) == null && !fragmentManager.isStateSaved) {
                dialogFragment.showNow(fragmentManager, tag)
            } else if (fragmentManager.findFragmentByTag(tag) == null) {
                fragmentManager.beginTransaction().add(dialogFragment, tag).commitAllowingStateLoss()
            }
        }

        override fun toString(): String = "Show($tag)"
    }

    class DismissDialogTransaction(tag: String) : Transactions(tag) {
        override fun execute(fragmentManager: FragmentManager) {
            val dialog = fragmentManager.findFragmentByTag(tag) as? DialogFragment ?: return
            dialog.dismissAllowingStateLoss()
        }

        override fun toString(): String = "Dismiss($tag)"
    }
}
