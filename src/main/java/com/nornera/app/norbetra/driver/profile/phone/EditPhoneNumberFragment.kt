/*
 * Hosts a Compose screen for editing a phone number inside an action-bar fragment. Dependencies
 * are injected in onCreate, before the lazy view model is first read in onCreateView. The screen
 * renders the view model's uiState and sends submissions to its onSubmit, while go-back events
 * from the view model pop the parent fragment manager's back stack.
 */
package com.nornera.app.norbetra.driver.profile.phone

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.fragment.AbstractActionBarFragment
import com.nornera.app.norbetra.driver.fragment.ActionBarController
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.drv.base.theme.DrvTheme
import javax.inject.Inject

class EditPhoneNumberFragment : AbstractActionBarFragment() {

    @Inject
    lateinit var vmFactory: ViewModelFactory<EditPhoneNumberViewModel>
    private val viewModel: EditPhoneNumberViewModel by viewModels { vmFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The viewModels delegate builds the view model through vmFactory, so this injection must
        // finish before any viewModel access, or reading the lateinit factory throws.
        driverComponent.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            setContent {
                DrvTheme {
                    // The screen recomposes each time uiState emits a new model.
                    val state by viewModel.uiState.collectAsState()
                    EditPhoneNumberScreen(uiModel = state, onSubmit = viewModel::onSubmit)
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each go-back event pops the top entry of the parent back stack, which returns from this
        // screen.
        viewModel.onGoBack.collectAsTransition(this) {
            parentFragmentManager.popBackStack()
        }
    }

    override fun onPrepareActionBar(): Boolean {
        actionBarController.run {
            setTitle(getString(R.string.call_settings))
            setHomeIcon(ActionBarController.HomeIcon.BACK)
        }
        return true
    }
}
