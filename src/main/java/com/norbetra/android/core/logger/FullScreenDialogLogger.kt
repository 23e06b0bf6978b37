package com.norbetra.android.core.logger

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.navigation.Transactions

/**
 * Logs the full-screen dialogs opened and closed through Navigator.
 */
class FullScreenDialogLogger : CustomLogger("FullScreenDialog") {

    fun openDialog(dialogFragment: DialogFragment, origin: String, tag: String) {
        datadog("open ${dialogFragment::class.simpleName} from $origin, tag: $tag")
    }

    fun closeDialog(tag: String, origin: String) {
        datadog("close $tag from $origin")
    }

    /**
     * Logged when a dialog is not shown because one with its tag is already there or queued.
     */
    fun backstack(fragmentManager: FragmentManager?, transactions: List<Transactions>) {
        val fragments = fragmentManager?.fragments?.joinToString { "${it::class.simpleName}(${it.tag})" }
        datadog("already shown - fragments: [$fragments], queued: $transactions")
    }
}
