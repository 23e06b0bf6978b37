/*
 * Shows the cancel flow as a full-screen dialog whose content is a Compose view. The fragment gets
 * its CancelNavigator by injection in onCreate, sends back presses to the navigator, and hands the
 * screen body to the navigator's init call inside DrvTheme.
 */
package com.norbetra.android.drv.cancel

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import javax.inject.Inject

internal class CancelContainer : LogDialogFragment(
    true,
    R.style.TransparentFullscreenDialog
) {

    companion object {
        fun newInstance() = CancelContainer()
    }

    @Inject
    lateinit var cancelNavigator: CancelNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before the back handler and onCreateView are used, since both read
        // the lateinit navigator and would throw if it were unset.
        CancelFeature.component.inject(this)

        setCustomBackPressed {
            cancelNavigator.back()
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        return ComposeView(requireContext()).withThemedContent {
            DrvTheme {
                cancelNavigator.init()
            }
        }
    }
}
