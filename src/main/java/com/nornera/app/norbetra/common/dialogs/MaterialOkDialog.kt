/*
 * Shows a Material alert with an optional title, a message and one OK button that dismisses it.
 * The secondary constructor stores the texts in the fragment arguments, and onCreateDialog reads
 * them back from there, so they survive the fragment being recreated.
 */
package com.nornera.app.norbetra.common.dialogs

import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

/**
 * A message with an optional title and a single OK button that closes it.
 */
class MaterialOkDialog() : DialogFragment() {

    constructor(title: String?, message: String) : this() {
        arguments = Bundle().apply {
            putString(ARG_TITLE, title)
            putString(ARG_MESSAGE, message)
        }
    }

    /**
     * requireArguments throws when the no-argument constructor was used without arguments; a null
     * title leaves the alert without one.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val args = requireArguments()
        return MaterialAlertDialogBuilder(requireContext())
            .setTitle(args.getString(ARG_TITLE))
            .setMessage(args.getString(ARG_MESSAGE))
            .setPositiveButton(android.R.string.ok) { _, _ -> dismiss() }
            .create()
    }

    private companion object {
        const val ARG_TITLE = "title"
        const val ARG_MESSAGE = "message"
    }
}
