/*
 * Lets the driver type a final ride price and runs the check-then-confirm flow for it. The view
 * model's dialog stream decides which dialog appears after each check. Its UI state stream fills
 * in the currency symbol and the optional fixed-price notice, and wires the confirm button.
 * Tapping confirm sends the entered amount to checkRidePrice. The confirmation and warning dialogs
 * are shown on the child fragment manager, and both listener callbacks pass the chosen Money to
 * onConfirmClicked, which submits the payment.
 */
package com.norbetra.android.drv.end_of_ride.screens

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import com.norbetra.android.drv.end_of_ride.screens.EditableRidePriceViewModel.Dialogs
import com.norbetra.android.drv_open_api.models.Money
import java.math.BigDecimal.ZERO
import javax.inject.Inject

/**
 * Result key passed to ConfirmPriceDialog.show, kept separate from the warning dialog's key.
 */
private const val CONFIRM_RESULT_KEY = "CONFIRM_RESULT_KEY"

private const val WARNING_RESULT_KEY = "WARNING_RESULT_KEY"

class EditableRidePriceFragment : BaseScrollingFragment(), PriceWarningDialogListener, PriceConfirmationDialogListener {

    @Inject lateinit var viewModelFactory: EditableRidePriceViewModel.Factory
    private val binding by viewBinding<RideEditableFinalPriceFragmentBinding>()
    private val args by viewArgs<PaymentRequiredEndOfRideScreen>()
    /**
     * Built through the assisted factory so the view model receives the end-of-ride info taken
     * from this screen's arguments.
     */
    private val viewModel by viewModels<EditableRidePriceViewModel> { viewModelFactory.create(args.info) }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.dialogs.collect(viewLifecycleOwner) { model ->
            when (model) {
                is Dialogs.Error -> showAlertDialog(R.string.end_of_ride_already_paid_under_different_phone_title, R.string.end_of_ride_already_paid_under_different_phone_text)
                is Dialogs.Confirm -> ConfirmPriceDialog.show(childFragmentManager, CONFIRM_RESULT_KEY, model.price)
                is Dialogs.Warning -> PriceOutOfRangeDialog.show(childFragmentManager, WARNING_RESULT_KEY, model.price)
                is Dialogs.FixedPriceError -> showAlertDialog(R.string.end_of_ride_lower_price_error_title, getString(R.string.end_of_ride_lower_price_error_message, model.price.format()))
            }
        }

        viewModel.uiState.collect(viewLifecycleOwner, CoroutinePriority.Medium) { model ->
            binding.setClickListener(bClick {
                when (it) {
                    // An empty input becomes zero, which skips the fixed-price rule and goes
                    // straight to the range checks.
                    R.id.confirmButton -> viewModel.checkRidePrice(binding.editablePriceInput.amount ?: ZERO)
                }
            })
            binding.fixedPriceTextView.isVisible = model.fixedPrice != null
            binding.fixedPriceTextView.text = getString(R.string.end_of_ride_fixed_price_message, model.fixedPrice?.format())
            binding.currencySymbol.text = model.currency.currencySymbol
        }

        view.setupWindowInsets()
    }

    override fun onPriceWarningResult(price: Money) = viewModel.onConfirmClicked(price)

    override fun onPriceConfirmationResult(price: Money) = viewModel.onConfirmClicked(price)
}
