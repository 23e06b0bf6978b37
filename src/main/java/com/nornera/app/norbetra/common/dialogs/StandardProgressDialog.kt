/*
 * Shows an indeterminate spinner, centred in a dialog with a transparent window background, that
 * the user can't cancel. setVisibility is the way in: it looks the dialog up by its tag, so
 * repeated calls with the same visibility add no second dialog and dismiss nothing twice.
 */
package com.nornera.app.norbetra.common.dialogs

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager

/**
 * A blocking progress indicator for screens made of fragments; the user can't dismiss it.
 */
class StandardProgressDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Set here, so the dialog is non-cancelable however it gets created, including when the
        // system recreates it.
        isCancelable = false
        val content = FrameLayout(requireContext()).apply {
            addView(
                ProgressBar(context).apply { isIndeterminate = true },
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER,
                ),
            )
        }
        return Dialog(requireContext()).apply {
            setContentView(content)
            // Clears the window's default background, so only the spinner shows and no dialog
            // frame around it.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {
        private const val TAG = "StandardProgressDialog"

        /**
         * Shows the dialog when visible, hides it otherwise; a dialog already in that state stays
         * as it is.
         */
        @JvmStatic
        fun setVisibility(visible: Boolean, fragmentManager: FragmentManager) {
            val shown = fragmentManager.findFragmentByTag(TAG) as? DialogFragment
            if (visible && shown == null) {
                // Showing after the state is saved would throw, so the request is dropped; a later
                // call with visible true shows it.
                if (!fragmentManager.isStateSaved) {
                    // showNow commits at once, so the tag lookup of the next call already finds
                    // this dialog.
                    StandardProgressDialog().showNow(fragmentManager, TAG)
                }
            } else if (!visible && shown != null) {
                // Allows state loss, so hiding also works after onSaveInstanceState.
                shown.dismissAllowingStateLoss()
            }
        }
    }
}
