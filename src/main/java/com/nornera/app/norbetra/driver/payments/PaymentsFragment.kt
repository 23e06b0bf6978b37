/*
 * Shows the driver's payout summary for the current week and a per-region list of fee levels,
 * switching between a loading indicator and the content as the view model's UI state changes.
 * Dependencies are injected in onViewCreated before the view model is first read, because the
 * viewModels delegate needs vmFactory. Each PayoutInfo state rewrites every text field and
 * rebuilds the fee list. The history button pushes a history screen onto the back stack, and the
 * fees button opens an external terms page chosen by the country of the driver's working city.
 */
package com.nornera.app.norbetra.driver.payments

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.PaymentsFragmentBinding
import com.nornera.app.norbetra.driver.fragment.AbstractActionBarFragment
import com.nornera.app.norbetra.driver.fragment.ActionBarController
import com.nornera.app.norbetra.driver.fragment.FragmentOperation
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.model.DrvConfigClient
import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.drv_open_api.models.DriverPayoutBasicInfo
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.drv_open_api.models.RegionWithFeeLevels
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import javax.inject.Inject

class PaymentsFragment : AbstractActionBarFragment(R.layout.payments_fragment) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<PaymentsViewModel>

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var dateFormatter: DateTimeFormatter

    @Inject
    lateinit var driver: Driver

    @Inject
    lateinit var drvConfigClient: DrvConfigClient

    /**
     * Created lazily on first access, so vmFactory must already be injected by then.
     */
    private val viewModel: PaymentsViewModel by viewModels { vmFactory }

    private val binding by viewBinding(PaymentsFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before uiState is read below; otherwise the lateinit vmFactory, moneyFormatter
        // and others are read while still uninitialized.
        driverComponent.inject(this)

        binding.history.setOnClickListener {
            FragmentOperation(parentFragmentManager, PaymentsHistoryFragment())
                .addToStack()
                .execute()
        }

        binding.moreAboutFeesBtn.setOnClickListener {
            onMoreAboutFeesClick()
        }

        // Loading shows the spinner and hides the content. PayoutInfo does the reverse and refills
        // everything, so a later state overwrites the earlier values.
        viewModel.uiState.collectAsUi(this) { state ->
            when (state) {
                PaymentsViewModel.UiState.Loading -> {
                    binding.loading.visible()
                    binding.content.gone()
                }

                is PaymentsViewModel.UiState.PayoutInfo -> {
                    binding.loading.gone()
                    binding.content.visible()
                    setBasicInfo(state.basicInfo)
                    setFeeLevels(state.regionsWithFeeLevels)
                }
            }
        }
    }

    private fun setBasicInfo(basicInfo: DriverPayoutBasicInfo) {

        // The ride count is passed twice: once as the number shown and once to pick the plural
        // form of the word.
        binding.numberOfRides.text = getString(
            R.string.payments_this_week_argI_argS,
            basicInfo.rides,
            resources.getQuantityString(R.plurals.rides, basicInfo.rides)
        )

        // The start date is formatted without a year and the end date with one, joined by a dash.
        binding.weekDates.text =
            "${dateFormatter.dayMonthNumbers(basicInfo.start)} - ${dateFormatter.dayMonthYearNumbers(basicInfo.end)}"

        binding.total.text = formatMoney(basicInfo.totalIncome)
        binding.app.text = formatMoney(basicInfo.inAppRideIncome)
        binding.car.text = formatMoney(basicInfo.cashRideIncome)

        with(binding.tipsLayout) {
            // The row's visibility follows whether inAppTips is null. The text below is still set,
            // and formatMoney turns a null into "0".
            gone(basicInfo.inAppTips == null)
        }

        binding.tips.text = formatMoney(basicInfo.inAppTips)
    }


    /**
     * A new layout manager and adapter are built on every PayoutInfo emission, so the old list is
     * replaced rather than updated. The recycler's visibility follows whether the list is empty.
     */
    private fun setFeeLevels(regionsWithFeeLevels: List<RegionWithFeeLevels>) {
        with(binding.recycler) {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = RegionsAdapter(regionsWithFeeLevels)
            gone(regionsWithFeeLevels.isEmpty())
        }
    }

    /**
     * A null value, or an amount equal to zero as a double (for example 0.00), yields a plain "0"
     * with no currency. Any other amount goes to the formatter with its currency and the rounded
     * mode.
     */
    private fun formatMoney(money: Money?): String {
        return if (money == null || money.amount.toDouble() == 0.toDouble()) {
            "0"
        } else {
            moneyFormatter.formatPrice(
                money.amount,
                money.ccy,
                true,
                PriceRoundingModes.ROUNDED
            )
        }
    }

    /**
     * A null workingCity also takes the else branch. If the selected config value is null, the
     * method returns without opening anything.
     */
    private fun onMoreAboutFeesClick() {
        // Countries other than SK fall back to the Czech terms
        val url = when (driver.workingCity?.countryCode) {
            "CZ" -> drvConfigClient.driverFeeTermsAndConditionsCz
            "SK" -> drvConfigClient.driverFeeTermsAndConditionsSk
            else -> drvConfigClient.driverFeeTermsAndConditionsCz
        }
            ?: return

        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
    }

    /**
     * Sets the title and the menu home icon, and returns true.
     */
    override fun onPrepareActionBar(): Boolean {
        actionBarController.setTitle(getString(R.string.sliding_balance))
        actionBarController.setHomeIcon(ActionBarController.HomeIcon.MENU)
        return true
    }
}
