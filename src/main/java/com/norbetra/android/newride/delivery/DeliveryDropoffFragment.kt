/*
 * Shows the drop-off step of a delivery leg, using a view model built from the Params stored in
 * the fragment arguments. Dependencies are injected in onCreate, before the lazily created view
 * model is first read in onViewCreated. Each emitted UiState then refreshes the header, the
 * Compose details block, the actions view and the main button. The header also runs a one-second
 * ticker that rewrites the arrival countdown from server time and the state's ETA.
 */
package com.norbetra.android.newride.delivery

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.parcelable.DeliveryDropOffWrapper
import com.norbetra.android.basedrv.parcelable.PriceInfoWrapper
import com.norbetra.android.core.coroutines.Repeater
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.drv_open_api.models.DeliveryDropOffType
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.newride.R
import com.norbetra.android.newride.base.VisibleDetailsHeightImpl
import com.norbetra.android.newride.base.asLegStateButton
import com.norbetra.android.newride.base.set
import com.norbetra.android.newride.base.updateArrivingTime
import com.norbetra.android.newride.databinding.DeliveryDropoffBinding
import com.norbetra.android.newride.feature.component
import javax.inject.Inject
import java.time.Duration
import kotlinx.parcelize.Parcelize

class DeliveryDropoffFragment : LogFragment(R.layout.delivery_dropoff) {

    /**
     * Parcelable so it can travel in the arguments Bundle; its wrappers are turned back into
     * source models with toSource() before reaching the view model factory.
     */
    @Parcelize
    data class Params(
        val deliveryDropOff: DeliveryDropOffWrapper,
        val priceInfo: PriceInfoWrapper,
    ) : Parcelable

    private val binding by viewBinding(DeliveryDropoffBinding::bind)

    // The view model is created from the Params passed in the fragment arguments
    private val viewModel: DeliveryDropOffViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // Params must be present under the "ASSISTED_KEY" argument key, because the cast
                // assumes that entry holds a Params.
                val params = arguments?.get("ASSISTED_KEY") as Params
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(
                    params.deliveryDropOff.toSource(),
                    params.priceInfo.toSource()
                ) as T
            }
        }
    }

    @Inject
    lateinit var serverTime: ServerTime

    @Inject
    lateinit var noteClickListener: NoteClickListenerImpl

    @Inject
    lateinit var viewModelFactory: DeliveryDropOffViewModel.Factory

    /**
     * Shared by every header update, so the previous ticker can be stopped before a new one
     * starts.
     */
    private val repeater = Repeater(this)

    /**
     * One instance is read by the root's init lambda and also passed to the details composable, so
     * both work with the same height value.
     */
    private val visibleDetailsHeight by lazy { VisibleDetailsHeightImpl() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before anything reads viewModel, because its factory calls the injected
        // viewModelFactory.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(binding) {
            // Passed as a lambda so the root reads the current height whenever it needs it, not a
            // copy taken at init time.
            root.init(this@DeliveryDropoffFragment, { visibleDetailsHeight.value })

            viewModel.uiState.collectAsUi(this@DeliveryDropoffFragment) { uiState ->
                updateHeader(uiState)
                updateDeliveryInfo(uiState)
                updateActionsView(uiState)

                mainButton.asLegStateButton(uiState.leg.state, viewModel, this@DeliveryDropoffFragment)
            }
        }
    }

    private fun updateHeader(uiState: DeliveryDropOffViewModel.UiState) {
        val clHeader = binding.clHeader
        clHeader.text2.text = uiState.leg.contact?.name
        clHeader.end.setItems(uiState.headerIndicators)
        clHeader.callButton.set(uiState.leg, "DeliveryDropoffFragment")

        // HANDOVER gets the drop-off title; any other type gets the return title.
        val titleRes = if (uiState.dropoffType == DeliveryDropOffType.HANDOVER) {
            R.string.drop_off
        } else {
            R.string.return_title
        }

        // Every emission reaches this line, so cancelling first keeps only one ticker running
        // instead of one per received state.
        repeater.cancel()
        clHeader.set(uiState.leg, titleRes) {
            // Exhaustive over the two drop-off types, matching the title choice above.
            val textRes = when (uiState.dropoffType) {
                DeliveryDropOffType.HANDOVER -> R.string.drop_off_in_s
                DeliveryDropOffType.RETURN -> R.string.return_in_s
            }

            // Each tick recomputes the countdown from the current server instant and this
            // emission's eta, so the text keeps changing without new states.
            repeater.start(Duration.ofSeconds(1)) {
                updateArrivingTime(clHeader.text1, textRes, serverTime.instantTime, uiState.eta)
            }
        }
    }

    /**
     * Sets the Compose content again on every emission, passing the full state slice together with
     * the shared listener and height holder.
     */
    private fun updateDeliveryInfo(uiState: DeliveryDropOffViewModel.UiState): ComposeView =
        binding.clBody.indicatorsNote.withThemedContent {
            DeliveryDropOffDetailsView(
                uiState.expandedIndicators,
                uiState.requestedInterval,
                uiState.noteForDriver,
                uiState.noteByDriver,
                uiState.senderData,
                noteClickListener,
                visibleDetailsHeight
            )
        }

    private fun updateActionsView(uiState: DeliveryDropOffViewModel.UiState) {
        binding.clBody.actions.init(uiState.priceType, uiState.leg)
    }
}
