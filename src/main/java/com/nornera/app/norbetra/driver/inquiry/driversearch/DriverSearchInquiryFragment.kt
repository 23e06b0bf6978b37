/*
 * Shows one driver-search inquiry and sends each driver choice to DriverSearchInquiryViewModel.
 * onCreate injects dependencies and turns a back press into a rejection. onViewCreated wires the
 * buttons, then collects four view-model flows (UI state, bids, arrival data, progress) and
 * redraws the matching views on each emission. Bids switch the screen between a list of priced
 * tariffs and a single emergency accept button. Arrival-time changes come from the plus/minus
 * buttons or, through onTimeSelected, from ArrivalTimeDialog.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.nornera.app.norbetra.common.util.colorStateList
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.FragmentAcceptDsInquiryBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.inquiry.ArrivalTimeDialog
import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.color
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.drv_open_api.models.PriceBid
import com.norbetra.android.drv_open_api.models.RideType
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import javax.inject.Inject

class DriverSearchInquiryFragment : LogFragment(R.layout.fragment_accept_ds_inquiry), ArrivalTimeDialog.OnTimeSelectedListener {

    @Inject lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var vmFactory: ViewModelFactory<DriverSearchInquiryViewModel>
    /**
     * The factory lambda runs on first access, so vmFactory must already be injected; onCreate
     * does this before any view code touches the view model.
     */
    internal val viewModel: DriverSearchInquiryViewModel by viewModels { vmFactory }

    private val binding by viewBinding(FragmentAcceptDsInquiryBinding::bind)

    /**
     * Lazy so that moneyFormatter is read only after injection; it is built on the first Normal
     * bids emission, and tapping a bid accepts that bid directly.
     */
    private val tariffsAdapter by lazy {
        InquiryBidsAdapter(moneyFormatter, object : InquiryBidsAdapter.BidSelectListener {
            override fun onSelectBid(bidItem: PriceBid) {
                viewModel.acceptBid(bidItem)
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel or tariffsAdapter, because both depend on
        // injected fields.
        driverComponent.inject(this)

        // A back press counts as rejecting the inquiry, the same as the decline button.
        addBackPressedListener {
            viewModel.rejectInquiry()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding.buttonsWrapper) {
            declineBtn.setOnClickListener { viewModel.rejectInquiry() }
        }

        with(binding) {
            arrivalTimePlus.setOnClickListener { viewModel.plusMinute() }
            arrivalTimeMinus.setOnClickListener { viewModel.minusMinute() }

            // The mode is read once per view creation and not observed. Any mode other than NORMAL
            // or IN_RIDE leaves declineAllBtn with no click listener.
            when (viewModel.getPauseInquiriesMode()) {
                PauseInquiriesMode.NORMAL -> binding.buttonsWrapper.declineAllBtn.setOnClickListener { showSnoozeDialog() }
                PauseInquiriesMode.IN_RIDE -> binding.buttonsWrapper.declineAllBtn.setOnClickListener { viewModel.rejectToEndOfRide() }
                else -> Unit
            }
        }

        // Acceptance styling is also a one-time read, so it does not change while the view lives.
        updateButtonContainer(viewModel.getDecreasesAcceptance())
        viewModel.uiState.collectAsUi(this) { model ->
            binding.toolbar.withThemedContent { InquiryToolbar(model.toolbarData) }
            binding.stopsInfo.setData(model.stops)

            // The incentive row is hidden exactly when the model has no incentive, so its text is
            // set only in the non-null case.
            binding.incentiveLayout.gone(model.incentive == null)
            model.incentive?.let {
                binding.incentiveValue.text = it.getString(requireContext())
            }

            setRideType(model.rideType)
        }

        viewModel.bids.collectAsUi(this) { bids ->
            when (bids) {
                is Bids.Normal -> {
                    binding.emergencyLayout.gone()
                    binding.tariffsRecyclerView.visible()
                    // The same adapter instance is reattached on each emission, which also
                    // restores it after an Emergency emission has hidden the list.
                    binding.tariffsRecyclerView.adapter = tariffsAdapter
                    tariffsAdapter.setData(bids.bids)
                }
                is Bids.Emergency -> {
                    val bid = bids.bid
                    // The emergency price is formatted with rounding before it goes into the
                    // button label.
                    val price = with(bid.price) {
                        moneyFormatter.formatPrice(amount, ccy, true, PriceRoundingModes.ROUNDED)
                    }
                    binding.tariffsRecyclerView.gone()
                    binding.emergencyLayout.visible()
                    binding.acceptUrgentButton.text = getString(R.string.accept_for_x, price)
                    // The listener is replaced on each emission, so it always accepts the most
                    // recently emitted emergency bid.
                    binding.acceptUrgentButton.setOnClickListener { viewModel.acceptBid(bid) }
                }
            }
        }

        viewModel.arrivalViewData.collectAsUi(this) { data ->
            val arrivalTimeText = getString(R.string.x_min, data.arrivalTimeMinutes)
            // The span covers the first arrivalTimeMinutes.length characters; for "12" that is 2
            // characters enlarged 1.6x. It lines up with the number only if the x_min text starts
            // with it.
            val span = RelativeSizeSpan(1.6f)
            val spannable = SpannableStringBuilder(arrivalTimeText)
                .apply { setSpan(span, 0, data.arrivalTimeMinutes.length, 0) }
            binding.editableArrivalTime.text = spannable

            with(binding) {
                arrivalTimePlus.visible(data.editable)
                arrivalTimeMinus.visible(data.editable)
                arrivalTimeExpandArrow.visible(data.editable)

                editableArrivalTimeContainer.setBackgroundColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (data.highlighted) R.color.warning_yellow else android.R.color.transparent
                    )
                )

                // When the time is not editable, a null listener removes any earlier
                // dialog-opening click handler.
                editableArrivalTimeWrapper.setOnClickListener(
                    if (data.editable) {
                        View.OnClickListener {
                            // The dialog reports the chosen value back through onTimeSelected on
                            // this fragment.
                            ArrivalTimeDialog.show(this@DriverSearchInquiryFragment, data.dialogParams)
                        }
                    } else null
                )
            }
        }

        viewModel.progress.collectAsUi(this) { progress ->
            binding.timeProgressBar.setProgress(progress)
        }

        // Logged once per view creation, after all collectors are registered.
        viewModel.logInquiryDisplayed()
    }

    private fun setRideType(rideType: RideType) {
        // An exhaustive when, so a new RideType value needs its own color and label branch here.
        val (color, text) = when (rideType) {
            RideType.TAXI -> Pair(R.color.brand_blue, R.string.ride_type_taxi)
            RideType.DELIVERY -> Pair(R.color.teal, R.string.ride_type_delivery)
        }

        binding.rideType.run {
            setBackgroundColor(ContextCompat.getColor(requireContext(), color))
            setText(text)
        }
    }

    private fun showSnoozeDialog() {
        AlertDialog.Builder(requireContext()).apply {
            setNegativeButton(R.string.work_state_offline) { _, _ ->
                viewModel.goToOffDuty()
            }

            setPositiveButton(R.string.work_state_occupied) { _, _ ->
                viewModel.goToOccupied()
            }

            setTitle(R.string.pause_orders_dialog_title)
            show()
        }
    }

    /**
     * Destructive colors warn the driver that declining lowers acceptance. Otherwise both buttons
     * use the neutral accent, and the info text saying acceptance is unchanged is shown.
     */
    private fun updateButtonContainer(decreasesAcceptance: Boolean) {
        with(binding) {
            with(buttonsWrapper) {
                if (decreasesAcceptance) {
                    declineBtn.setTextColor(color(R.color.destructive_primary))
                    declineBtn.backgroundTintList = colorStateList(R.color.destructive_secondary)
                    declineAllBtn.setTextColor(color(R.color.inverted_text))
                    declineAllBtn.backgroundTintList = colorStateList(R.color.destructive_primary)
                } else {
                    declineBtn.setTextColor(color(R.color.primary_text))
                    declineBtn.backgroundTintList = colorStateList(R.color.light_accent)
                    declineAllBtn.setTextColor(color(R.color.primary_text))
                    declineAllBtn.backgroundTintList = colorStateList(R.color.light_accent)
                }
                unchangedAcceptanceInfo.gone(decreasesAcceptance)
            }
        }
    }

    override fun onTimeSelected(arrivalPeriodInMinutes: Int) {
        // The dialog gives minutes as an Int, and the view model takes a Long.
        viewModel.setArrivalMinutes(arrivalPeriodInMinutes.toLong())
    }

    companion object {
        val TAG = DriverSearchInquiryFragment::class.java.simpleName

        fun createInstance(): Fragment {
            return DriverSearchInquiryFragment()
        }
    }
}
