package com.nornera.app.norbetra.driver.fragment.menu.help

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.activityViewModels
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import javax.inject.Inject

class HelpDialogFragment : LogDialogFragment() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<HelpDialogViewModel>

    /**
     * Lazy, so vmFactory is read only on first access, in onCreateView, after onAttach has
     * injected it. The activity's, as each item closes the dialog before its action runs: a call
     * through Connect then goes on after the dialog has gone.
     */
    private val viewModel by activityViewModels<HelpDialogViewModel> { vmFactory }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Must run before viewModel is first touched; otherwise reading vmFactory throws
        // UninitializedPropertyAccessException.
        driverComponent.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).withThemedContent {
        HelpScreen(
            uiState = viewModel.uiState,
            onDismiss = {
                dismiss()
            }
        )
    }

}
