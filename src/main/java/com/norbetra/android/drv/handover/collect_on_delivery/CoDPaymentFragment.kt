/*
 * Shows the collect-on-delivery payment step for a drop-off inside an end-of-stop container, where
 * the driver picks card or cash. Each emission of the view model's uiState first sends the title
 * and cancel flag to the container holder. It then switches the amount title, an info banner and
 * the two buttons between loading, content and error looks. The amount is set once from the
 * drop-off's collect-on-delivery price. The view model comes from an injected factory, so inject
 * must run before viewModel is first read.
 */
package com.norbetra.android.drv.handover.collect_on_delivery

import android.os.Bundle
import android.view.View
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.model.address
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.utils.getTintDrawable
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.features.tom.TomExceptions
import com.norbetra.android.drv.handover.EoSChildFragment
import com.norbetra.android.drv.handover.EoSContainerData
import com.norbetra.android.drv.handover.R
import com.norbetra.android.drv.handover.databinding.CodAmountLayoutBinding
import com.norbetra.android.drv.handover.databinding.CodOverviewLayoutBinding
import com.norbetra.android.drv.handover.di.HandoverComponent
import javax.inject.Inject

class CoDPaymentFragment : EoSChildFragment(R.layout.cod_overview_layout) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<CoDPaymentViewModel>
    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    private val viewModel: CoDPaymentViewModel by viewModels { vmFactory }
    private val binding: CodOverviewLayoutBinding by viewBinding()
    /**
     * Binds onto the same root view as binding, so both bindings cover one view tree. It is
     * resolved on first access, which must come after the view exists.
     */
    private val amountLayout: CodAmountLayoutBinding by viewBinding<CoDPaymentFragment, CodAmountLayoutBinding> {
        CodAmountLayoutBinding.bind(binding.root)
    }

    /**
     * The same address is sent to the container holder on every state update.
     */
    override val title: String
        get() = viewModel.dropOff.address

    /**
     * Reads the view model's current state on each access, so the result follows the latest
     * emission.
     */
    override val isPackageInfoVisible: Boolean
        get() = viewModel.uiState.data.isCancelable

    override fun inject(handoverComponent: HandoverComponent) {
        handoverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.uiState.collectAsUi(this) { state ->
            val data = state.data()!!
            // Runs before the look changes, so the container's title and cancel flag match the
            // state being drawn.
            eoSContainerDataHolder.update(EoSContainerData(title, data.isCancelable))

            when (data) {
                is CoDPaymentViewModel.UiModel.Content -> {
                    val exception = data.exception
                    // A Content state that carries an exception gets the error look. That look
                    // keeps both buttons visible, so the driver can still choose a method.
                    if (exception != null) {
                        showError(exception)
                    } else {
                        showContent()
                    }
                }

                is CoDPaymentViewModel.UiModel.Loading -> showLoading()
            }
        }

        // The price is set only here, not per state. The assertion requires the drop-off to have
        // collect-on-delivery data.
        with(amountLayout) {
            set(
                moneyFormatter,
                viewModel.dropOff.collectOnDelivery!!.price,
                null
            )
        }

        with(binding) {
            card.setOnClickListener {
                viewModel.onCardClicked()
            }
            cash.setOnClickListener {
                viewModel.onCashClicked()
            }
        }
    }

    private fun showLoading() {
        amountLayout.set(
            titleId = R.string.collect_on_delivery_processing_payment,
            textColorId = R.color.primary_text
        )
        setAdditionalInfo(
            icon = R.drawable.ic_baseline_cached_24,
            text = getString(R.string.collect_on_delivery_wait_to_authorized),
            colorRes = R.color.primary_text,
            backgroundColorRes = null
        )
        // Hides both choices while the payment is processing.
        setButtonsVisibility(false)
    }

    private fun showContent() {
        amountLayout.set(
            titleId = R.string.collect_on_delivery_collect_payment,
            textColorId = R.color.primary_text
        )
        // Hides the banner that an earlier loading or error state may have shown.
        binding.additionalInfo.isVisible = false
        setButtonsVisibility(true)
    }

    private fun showError(exception: TomExceptions) {
        // Falls back to the general error text when the exception has no titleId. The message is
        // three strings joined with single spaces: the failure lead-in, the reason and the cash
        // hint.
        @StringRes val errorReasonRes = exception.titleId ?: R.string.cod_error_general
        val text = getString(R.string.cod_additional_failed_first) + " " +
            getString(errorReasonRes) + " " +
            getString(R.string.cod_additional_failed_do_cash)

        amountLayout.set(
            titleId = R.string.collect_on_delivery_collect_payment,
            textColorId = R.color.destructive_primary
        )
        setAdditionalInfo(
            icon = R.drawable.ic_error,
            text = text,
            colorRes = R.color.destructive_primary,
            backgroundColorRes = R.color.destructive_secondary
        )
        setButtonsVisibility(true)
    }

    private fun setAdditionalInfo(
        @DrawableRes icon: Int,
        text: String,
        @ColorRes colorRes: Int,
        @ColorRes backgroundColorRes: Int?,
    ) {
        binding.additionalInfo.apply {
            isVisible = true
            setCompoundDrawablesWithIntrinsicBounds(
                getTintDrawable(requireContext(), icon, colorRes),
                null,
                null,
                null
            )
            this.text = text
            setTextColor(ContextCompat.getColor(requireContext(), colorRes))
            // A null background maps to resource 0, which removes any background left by an
            // earlier error banner.
            setBackgroundResource(backgroundColorRes ?: 0)
        }
    }

    private fun setButtonsVisibility(areVisible: Boolean) {
        with(binding) {
            card.isVisible = areVisible
            cash.isVisible = areVisible
        }
    }
}
