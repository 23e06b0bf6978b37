/*
 * Runs the end-of-ride screen where the driver types a ride price. The view model is built from
 * the wrapper passed in the fragment arguments. Its UI state sets the currency symbol and may
 * prefill a fixed price. Its dialog events choose which confirm, warning or error dialog to show.
 * The done button appears only when the state is not loading and the input parses to a
 * non-negative number. Pressing it sends the price to checkRidePrice. Choices made in the confirm
 * and warning dialogs come back as fragment results and go to onConfirmClicked.
 */
package com.norbetra.android.drv.end_of_ride.screens

import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.view.View
import androidx.annotation.StringRes
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.parcelable.PaymentRequiredEndOfRideInfoWrapper
import com.norbetra.android.basedrv.utils.DecimalValueFilter
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.navigation.setTitle
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.handleKeyboard
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.drv.end_of_ride.R
import com.norbetra.android.drv.end_of_ride.dialogs.ConfirmPriceDialogFragment
import com.norbetra.android.drv.end_of_ride.dialogs.WarningPriceDialogFragment
import com.norbetra.android.drv.end_of_ride.databinding.RidePriceFragmentBinding
import com.norbetra.android.drv.end_of_ride.endOfRideComponent
import com.norbetra.android.drv.end_of_ride.screens.EditableRidePriceViewModel.Dialogs
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.infra.base.dialog.AlertDialogHandler
import com.norbetra.android.utils.visible
import java.math.BigDecimal
import javax.inject.Inject

internal class EditableRidePriceFragment : LogFragment(R.layout.ride_price_fragment, true) {

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var factory: EditableRidePriceViewModel.Factory

    private val viewModel: EditableRidePriceViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    // The arguments must hold the wrapper under ASSISTED_KEY. If the argument is
                    // missing, the cast to a non-null type throws when the view model is first
                    // created.
                    val wrapper = arguments?.get(ASSISTED_KEY) as PaymentRequiredEndOfRideInfoWrapper
                    @Suppress("UNCHECKED_CAST")
                    return factory.create(wrapper.toSource()) as T
                }
            }
        }
    )

    private val binding: RidePriceFragmentBinding by viewBinding(RidePriceFragmentBinding::bind)

    /**
     * Returns null when the text is blank or cannot be parsed, because the constructor throws and
     * the exception is caught, or when the value is negative. For example, "12.5" gives 12.5, "0"
     * gives 0, and "-3" or "" give null.
     */
    private val ridePrice: BigDecimal?
        get() = try {
            BigDecimal(binding.ridePriceInput.text.toString()).takeIf {
                it.compareTo(BigDecimal.ZERO) >= 0
            }
        } catch (e: Exception) {
            null
        }

    private lateinit var errorDialogHandler: AlertDialogHandler
    private lateinit var fixedPriceErrorDialog: AlertDialogHandler

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run first, because the view model factory reads the lateinit factory,
        // and the UI code reads moneyFormatter.
        endOfRideComponent.inject(this)

        setupErrorDialog()
        setupFixedPriceErrorDialog()
        // The listeners are registered in onCreate with this fragment as lifecycle owner, so
        // results from dialogs in the child manager still arrive after recreation. Both keys lead
        // to the same view model call.
        childFragmentManager.setFragmentResultListener(CONFIRM_RESULT_KEY, this) { _, result ->
            viewModel.onConfirmClicked(ConfirmPriceDialogFragment.resolveResult(result))
        }
        childFragmentManager.setFragmentResultListener(WARNING_RESULT_KEY, this) { _, result ->
            viewModel.onConfirmClicked(WarningPriceDialogFragment.resolveResult(result))
        }

        setTitle(R.string.enter_ride_price_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Done-button visibility is recomputed on every emission, because it depends on whether
        // the state is Loading, not only on the text.
        viewModel.uiState.collectAsUi(this) { uiModel ->
            setDoneButtonVisibility()
            with(binding) {
                progressContainer.setUiModel(uiModel) {
                    currency.setText(moneyFormatter.getCurrencySymbol(it.currency))
                    // A fixed price shows the suggestion label and overwrites the input. The text
                    // is then fully selected, so typing replaces the prefilled value.
                    it.fixedPrice?.let { price ->
                        setSuggestedPrice(R.string.fixed_price_argS, price)
                        setInputContent(price)
                    }
                }
            }
        }
        viewModel.dialogs.collectAsTransition(this) {
            when (it) {
                is Dialogs.Confirm -> showConfirmDialog(it.price)
                is Dialogs.Error -> showErrorDialog()
                is Dialogs.Warning -> showWarningDialog(it.price)
                is Dialogs.FixedPriceError -> showFixedPriceErrorDialog(it.price)
            }
        }

        with(binding.ridePriceInput) {
            // Assigning the array replaces any filters the view already had, leaving only the
            // decimal filter.
            filters = arrayOf(
                DecimalValueFilter(DEFAULT_CURRENCY_DIGITS_AFTER_ZERO)
            )

            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { /* Ignored */ }
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) { /* Ignored */ }

                // Runs after every edit, including the programmatic setText in setInputContent, so
                // the button tracks whether the text parses.
                override fun afterTextChanged(s: Editable?) {
                    setDoneButtonVisibility()
                }
            })
        }

        binding.doneButton.setOnClickListener {
            // An invalid or negative input makes this click do nothing.
            ridePrice?.let {
                viewModel.checkRidePrice(it)
            }
        }

        handleKeyboard(binding.ridePriceInput)
    }

    private fun setSuggestedPrice(@StringRes resId: Int, price: Money) {
        binding.suggestedPrice.text = getString(resId, moneyFormatter.formatPrice(price))
    }

    private fun setInputContent(price: Money) {
        binding.ridePriceInput.text = price.amount.toString().let { SpannableStringBuilder(it) }
        binding.ridePriceInput.selectAll()
    }

    private fun setDoneButtonVisibility() {
        // Reads the current state value directly, so this can be called from both the state
        // collector and the text watcher.
        val isVisible = viewModel.uiState.uiState().value !is UiModel.Loading && ridePrice != null
        binding.doneButton.visible(isVisible)
    }

    // Open error dialog when user tries to set too high ride price

    private fun setupErrorDialog() {
        val config = AlertDialogHandler.Config(
            title = getString(R.string.too_high_ride_price_dialog_title),
            message = getString(R.string.too_high_ride_price_dialog_body),
            positiveButton = AlertDialogHandler.Config.Button(getString(R.string.common_ok))
        )
        // The alert dialogs use parentFragmentManager with fixed tags, while the price dialogs
        // below use childFragmentManager, where the result listeners are registered.
        errorDialogHandler = AlertDialogHandler(
            tag = ERROR_DIALOG_TAG,
            fragmentManager = parentFragmentManager,
            config = config,
        )
    }

    private fun showErrorDialog() {
        errorDialogHandler.show()
    }

    private fun showConfirmDialog(price: Money) {
        val title = getString(R.string.ts_ride_price_confirmation_dlg_title)
        // The dialog reports its outcome under CONFIRM_RESULT_KEY, which the listener registered
        // in onCreate receives.
        ConfirmPriceDialogFragment.newInstance(title, price, CONFIRM_RESULT_KEY)
            .show(childFragmentManager, null)
    }

    private fun showWarningDialog(price: Money) {
        val title = getString(R.string.high_ride_price_dialog_title)
        val message = getString(R.string.high_ride_price_dialog_body)
        // The outcome comes back under WARNING_RESULT_KEY and, like the confirm result, goes to
        // onConfirmClicked.
        WarningPriceDialogFragment.newInstance(title, message, price, WARNING_RESULT_KEY)
            .show(childFragmentManager, null)
    }

    // Config is set on each show, since the message contains the price

    private fun setupFixedPriceErrorDialog() {
        // A null initial config means a config must be set before every show.
        fixedPriceErrorDialog = AlertDialogHandler(
            tag = FIXED_PRICE_ERROR_DIALOG_TAG,
            fragmentManager = parentFragmentManager,
            config = null,
        )
    }

    /**
     * The config is assigned immediately before show, so the message always carries the price from
     * the current event.
     */
    private fun showFixedPriceErrorDialog(price: Money) {
        fixedPriceErrorDialog.config =
            AlertDialogHandler.Config(
                title = getString(R.string.fixed_price_error_dialog_title),
                message = getString(
                    R.string.fixed_price_error_dialog_message_argS,
                    moneyFormatter.formatPrice(price),
                ),
                positiveButton = AlertDialogHandler.Config.Button(getString(R.string.fixed_price_error_dialog_button)),
            )
        fixedPriceErrorDialog.show()
    }

    companion object {
        /**
         * Kept public so callers can put the wrapper into this fragment's arguments under the same
         * key.
         */
        const val ASSISTED_KEY = "ASSISTED_KEY"

        private const val ERROR_DIALOG_TAG = "errorDialog"
        private const val FIXED_PRICE_ERROR_DIALOG_TAG = "fixedPriceErrorDialog"
        private const val CONFIRM_RESULT_KEY = "CONFIRM_RESULT_KEY"
        private const val WARNING_RESULT_KEY = "WARNING_RESULT_KEY"

        /**
         * Number of digits allowed after the decimal point in the ride price input
         */
        private const val DEFAULT_CURRENCY_DIGITS_AFTER_ZERO = 2
    }
}
