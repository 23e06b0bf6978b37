/*
 * Shows the driver's last payouts as a list. It injects its dependencies, obtains
 * PaymentsHistoryViewModel through the injected factory, and redraws the loading, empty and list
 * views on each uiState emission. The injected formatters go to PayoutsHistoryAdapter for the
 * rows.
 */
package com.nornera.app.norbetra.driver.payments

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.fragment.AbstractActionBarFragment
import com.nornera.app.norbetra.driver.fragment.ActionBarController
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import com.nornera.app.norbetra.driver.databinding.PaymentsHistoryFragmentBinding
import javax.inject.Inject

class PaymentsHistoryFragment : AbstractActionBarFragment(R.layout.payments_history_fragment) {

    @Inject lateinit var vmFactory: ViewModelFactory<PaymentsHistoryViewModel>
    @Inject lateinit var moneyFormatter: MoneyFormatter
    @Inject lateinit var dateFormatter: DateTimeFormatter

    /**
     * Created lazily on first access, so vmFactory must already be injected; the first access is
     * the collectAsUi call, which runs after inject.
     */
    private val viewModel: PaymentsHistoryViewModel by viewModels { vmFactory }

    private val binding: PaymentsHistoryFragmentBinding by viewBinding(PaymentsHistoryFragmentBinding::bind)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must run before viewModel is first read below, otherwise the lateinit vmFactory would be
        // read while still uninitialized.
        driverComponent.inject(this)

        viewModel.uiState.collectAsUi(this) { state ->
            val payouts = (state as? PaymentsHistoryViewModel.UiState.PayoutsInfo)?.payouts ?: emptyList()

            binding.loading.visible(state is PaymentsHistoryViewModel.UiState.Loading)
            binding.noContent.visible(payouts.isEmpty())
            binding.content.gone(payouts.isEmpty())

            if (payouts.isNotEmpty()) {
                // A new layout manager and adapter are built on every non-empty emission, which
                // replaces the whole list rather than updating it.
                binding.recycler.layoutManager = LinearLayoutManager(requireContext())
                binding.recycler.adapter = PayoutsHistoryAdapter(payouts, moneyFormatter, dateFormatter)
            }
        }
    }

    override fun onPrepareActionBar(): Boolean {
        actionBarController.setTitle(getString(R.string.payment_history))
        actionBarController.setHomeIcon(ActionBarController.HomeIcon.BACK)
        return true
    }
}
