/*
 * Shows a forced-update dialog whose Compose content renders the shared forced-update screen
 * inside the app theme.
 */
package com.nornera.app.norbetra.driver.force_update

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView

import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import com.norbetra.android.infra.base.forced_update.ForcedUpdateDialogContent

import kotlinx.parcelize.Parcelize

class ForcedUpdateDialog : LogDialogFragment(true) {

    /**
     * Marked not cancelable so back presses and outside taps cannot dismiss it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        isCancelable = false
        return ComposeView(requireContext()).apply {
            setContent {
                DrvTheme {
                    ForcedUpdateDialogContent()
                }
            }
        }
    }

    companion object {
        fun newInstance(): ForcedUpdateDialog {
            return ForcedUpdateDialog()
        }
    }

    /**
     * Parcelable so a title and message can be stored in a Bundle.
     */
    @Parcelize
    data class Params(
        val title: String,
        val message: String,
    ) : Parcelable
}
