/*
 * Shows a delivery leg at a depot and redraws it from the view model's state. Dependencies are
 * injected in onCreate. The view model is then built lazily from the parceled Params. Each state
 * emitted after the view is created updates the header, the depot info, the actions and the main
 * button, in that order. The header and the main button both branch on whether the depot leg is
 * NotArrived or Arrived. One Repeater is shared across header updates: it is cancelled on every
 * state and restarted only while the leg is not arrived.
 */
package com.norbetra.android.newride.depot

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.base.utils.setSingleClickListener
import com.norbetra.android.basedrv.parcelable.DeliveryDepotWrapper
import com.norbetra.android.basedrv.parcelable.PriceInfoWrapper
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.coroutines.Repeater
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.newride.R
import com.norbetra.android.newride.base.asLegStateButton
import com.norbetra.android.newride.base.set
import com.norbetra.android.newride.base.updateArrivingTime
import com.norbetra.android.newride.databinding.DeliveryDepotBinding
import com.norbetra.android.newride.delivery.NoteClickListenerImpl
import com.norbetra.android.newride.feature.component
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class DeliveryDepotFragment : LogFragment(R.layout.delivery_depot) {

    /**
     * Params is Parcelable so it can be stored in the fragment arguments; its wrappers are turned
     * back into source objects with toSource before they reach the view model factory.
     */
    @Parcelize
    data class Params(
        val depotLeg: DeliveryDepotWrapper,
        val priceInfo: PriceInfoWrapper,
    ) : Parcelable

    @Inject
    lateinit var moneyFormatter: MoneyFormatter
    @Inject
    lateinit var serverTime: ServerTime
    @Inject
    lateinit var viewModelFactory: DeliveryDepotViewModel.Factory
    @Inject
    lateinit var noteClickListener: NoteClickListenerImpl

    // The view model is built from the Params stored in the arguments under "ASSISTED_KEY".
    private val viewModel: DeliveryDepotViewModel by viewModels(
        factoryProducer = {
            object : ViewModelProvider.Factory {
                /**
                 * This runs on the first access to viewModel, so the injected viewModelFactory
                 * must already be set. If the arguments or the key are absent, the null fails the
                 * cast to Params and this throws.
                 */
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    val params = arguments?.get("ASSISTED_KEY") as Params
                    @Suppress("UNCHECKED_CAST")
                    return viewModelFactory.create(
                        params.depotLeg.toSource(),
                        params.priceInfo.toSource(),
                    ) as T
                }
            }
        }
    )

    private val binding by viewBinding(DeliveryDepotBinding::bind)
    /**
     * The Repeater is tied to this fragment and holds the single running arrival countdown.
     */
    private val repeater = Repeater(this)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens here, before onViewCreated first touches viewModel and so triggers the
        // factory that reads viewModelFactory.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.root.init(this)

        viewModel.uiState
            .collectAsUi(this) { uiState ->
                updateHeader(uiState)
                updateDeliveryInfo(uiState)
                updateActionsView(uiState)
                updateMainButton(uiState)
            }
    }

    private fun updateHeader(uiState: DeliveryDepotViewModel.UiState) = with(binding.clHeader) {
        // Stopping the previous countdown first means a state change, such as reaching Arrived,
        // can't leave an old loop still writing text1.
        repeater.cancel()
        when (val pickupType = uiState.depotLegState) {
            is DeliveryDepotViewModel.DepotLegState.NotArrived -> {
                text2.text = uiState.depotDetails?.destinationName
                set(uiState.leg, R.string.drop_off) {
                    // The loop passes the current server instant and the leg's eta on every tick,
                    // so the arrival text keeps following server time rather than a value fixed
                    // once.
                    repeater.start {
                        updateArrivingTime(text1, R.string.arrival_in_s, serverTime.instantTime, pickupType.eta)
                    }
                }
            }

            is DeliveryDepotViewModel.DepotLegState.Arrived -> {
                text1.gone()
                text2.text = uiState.depotDetails?.destinationName
            }
        }
        // The call button is set up for every leg state, outside the when.
        callButton.set(uiState.leg, "DeliveryDepotFragment", "DELIVERY_DEPOT_CALL_SUPPORT")
    }

    private fun updateDeliveryInfo(uiState: DeliveryDepotViewModel.UiState) = with(binding.clBody.depotInfo) {
        render(uiState.noteForDriver, uiState.depotDetails, noteClickListener)
    }

    private fun updateActionsView(uiState: DeliveryDepotViewModel.UiState) = with(binding.clBody) {
        actions.init(priceType = uiState.priceType, leg = uiState.leg)
    }

    private fun updateMainButton(uiState: DeliveryDepotViewModel.UiState) = with(binding) {
        when (uiState.depotLegState) {
            is DeliveryDepotViewModel.DepotLegState.NotArrived -> {
                // While not arrived, the arriving button takes its behaviour from the leg's own
                // state and the view model, and the packages button is hidden.
                arrivingButton.asLegStateButton(uiState.leg.state, viewModel, this@DeliveryDepotFragment)
                arrivingButton.visible()
                showPackagesButton.gone()
            }

            is DeliveryDepotViewModel.DepotLegState.Arrived -> {
                // The button text comes from the Arrived state and is resolved against the context
                // only here, at render time.
                showPackagesButton.text = uiState.depotLegState.buttonText.getString(requireContext())
                // A single-click listener keeps a rapid double tap from calling
                // showBoxInstructions twice.
                showPackagesButton.setSingleClickListener { viewModel.showBoxInstructions() }
                showPackagesButton.visible()
                arrivingButton.gone()
            }
        }
    }
}
