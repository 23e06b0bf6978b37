package com.nornera.app.norbetra.common.dialogs

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.gms.common.GoogleApiAvailability

/**
 * Google's own dialog for a Play services problem (missing, outdated, disabled), offering the fix
 * (install, update, enable). Closing it closes the activity, which can't run without the services.
 */
class GooglePlayServicesErrorDialog : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val errorCode = requireArguments().getInt(ARG_ERROR_CODE)
        return GoogleApiAvailability.getInstance().getErrorDialog(requireActivity(), errorCode, REQUEST_CODE)
            ?: Dialog(requireContext())
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        activity?.finish()
    }

    companion object {
        private const val TAG = "GooglePlayServicesErrorDialog"
        private const val ARG_ERROR_CODE = "errorCode"

        /**
         * Request code of the fix Google's dialog starts; its result comes back to the activity.
         */
        const val REQUEST_CODE = 1000

        /**
         * Shows the dialog for the error code, unless it is already shown.
         */
        @JvmStatic
        fun show(fragmentManager: FragmentManager, errorCode: Int) {
            if (fragmentManager.findFragmentByTag(TAG) != null || fragmentManager.isStateSaved) {
                return
            }
            GooglePlayServicesErrorDialog().apply {
                arguments = Bundle().apply { putInt(ARG_ERROR_CODE, errorCode) }
                isCancelable = true
            }.show(fragmentManager, TAG)
        }

        @JvmStatic
        fun dismiss(fragmentManager: FragmentManager) {
            (fragmentManager.findFragmentByTag(TAG) as? DialogFragment)?.dismissAllowingStateLoss()
        }

        /**
         * True when the activity result is the one of the fix started from this dialog.
         */
        @JvmStatic
        fun handleActivityResult(requestCode: Int): Boolean = requestCode == REQUEST_CODE
    }
}
