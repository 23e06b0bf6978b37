/*
 * Hosts the scheduled auctions UI as a transparent full-screen dialog. onCreate injects the
 * navigator from the feature's component and routes back presses to it. onCreateView returns a
 * themed ComposeView whose content is the navigator's init.
 */
package com.norbetra.android.drv.scheduled_auctions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import javax.inject.Inject

internal class ScheduledAuctionsFragment :
    LogDialogFragment(true, R.style.TransparentFullscreenDialog) {

    @Inject
    lateinit var navigator: ScheduledAuctionsNavigator

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before the back callback and onCreateView, which both read the lateinit
        // navigator; reading it earlier throws UninitializedPropertyAccessException.
        ScheduledAuctionsFeature.component.inject(this)

        setCustomBackPressed {
            navigator.back()
            true
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): ComposeView {
        // with returns the result of withThemedContent, which the declared return type requires to
        // be a ComposeView.
        val composeView = with(ComposeView(requireContext())) {
            withThemedContent {
                navigator.init()
            }
        }
        return composeView
    }
}
