/*
 * Hosts the end-of-ride payment screen, whose view model is created lazily from the injected
 * factory. One state stream drives both the Compose screen, which may change the title, and a
 * collector that hides the done button and resets the title while loading.
 */
package com.norbetra.android.drv.end_of_ride.screens

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.navigation.setTitle
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.drv.end_of_ride.R
import com.norbetra.android.drv.end_of_ride.databinding.PaymentFragmentBinding
import com.norbetra.android.drv.end_of_ride.endOfRideComponent
import com.norbetra.android.utils.gone
import javax.inject.Inject

class PaymentFragment : LogFragment(R.layout.payment_fragment) {

    // region Dependencies
    @Inject
    lateinit var factory: PaymentViewModel.Factory

    @Inject
    lateinit var moneyFormatter: MoneyFormatter
    // endregion

    // region Variables
    private val viewModel: PaymentViewModel by viewModels { AssistedPaymentViewModelFactory(this) }

    private val binding by viewBinding(PaymentFragmentBinding::bind)
    // endregion

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the view model is first read, because its creation reads the injected
        // factory field.
        endOfRideComponent.inject(this)

        setTitle(R.string.ts_drv_ride_end_payment_processing_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.doneButton.setOnClickListener {
            viewModel.onNextClicked()
        }

        binding.composeView.withThemedContent {
            PaymentScreen(viewModel.uiState) {
                setTitle(it)
            }
        }

        // Runs alongside the Compose rendering of the same state, so both react to each new state.
        viewModel.uiState.collectAsUi(this) { state ->
            val isLoading = state is UiModel.Loading

            binding.doneButton.gone(isLoading)

            // Puts back the processing title on each loading state, replacing any title the
            // Compose screen set for earlier content.
            if (isLoading) {
                setTitle(R.string.ts_drv_ride_end_payment_processing_title)
            }
        }
    }
    // endregion
}
