/*
 * Shows a fixed ride price and lets the driver confirm it. The view model is built lazily from the
 * Params argument through the injected factory. This works only after onCreate has run injection.
 * onViewCreated then does three things: it watches the view model's UI state to drive the progress
 * container and the done button, fills in the formatted price once, and passes confirm clicks to
 * the view model.
 */
package com.norbetra.android.drv.end_of_ride.screens

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.parcelable.MoneyWrapper
import com.norbetra.android.basedrv.parcelable.RatingInfoWrapper
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.navigation.setTitle
import com.norbetra.android.core.utils.assistedViewModel
import com.norbetra.android.core.wire.UiModel
import com.norbetra.android.drv.end_of_ride.R
import com.norbetra.android.drv.end_of_ride.databinding.FixedPriceFragmentBinding
import com.norbetra.android.drv.end_of_ride.endOfRideComponent
import com.norbetra.android.utils.gone
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class FixedPriceFragment : LogFragment(R.layout.fixed_price_fragment, true) {

    @Parcelize
    data class Params(
        val price: MoneyWrapper,
        val ratingInfo: RatingInfoWrapper?,
        val callPayApi: Boolean
    ) : Parcelable

    @Inject
    internal lateinit var factory: FixedPriceViewModel.Factory

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    // Params are read from the fragment arguments under the assisted key
    private val viewModel: FixedPriceViewModel by assistedViewModel {
        // If the argument is missing or is not a Params, this cast throws when the view model is
        // first used.
        val params = arguments?.get("ASSISTED_KEY") as Params
        // The parcelable wrappers are turned back into their source types, and a null rating stays
        // null.
        factory.create(params.price.toSource(), params.ratingInfo?.toSource(), params.callPayApi)
    }

    private val binding by viewBinding(FixedPriceFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before viewModel or moneyFormatter is first used, because both rely on
        // injected fields.
        endOfRideComponent.inject(this)
        setTitle(R.string.enter_ride_price_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.uiState.collectAsUi(this) { uiModel ->
            binding.doneButton.gone(uiModel is UiModel.Loading)
            binding.progressContainer.setUiModel(uiModel) {
            }
        }

        // This is read once from the current state, outside the collector, so later state changes
        // do not update the price text.
        binding.fixedPriceValue.text = getString(
            R.string.fixed_price_argS,
                moneyFormatter.formatPrice(viewModel.uiState.data.fixedPrice))

        binding.doneButton.setOnClickListener {
            viewModel.onConfirmClicked()
        }
    }

}
