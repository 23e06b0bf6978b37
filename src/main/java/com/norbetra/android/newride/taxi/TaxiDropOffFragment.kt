/*
 * Shows a taxi drop-off screen with a header (ETA, call button, indicators), a body with actions
 * and a composed details-and-note view, and a main button that finishes the leg. onCreate injects
 * the note listener and view-model factory. The view model is built lazily on first access in
 * onViewCreated, from the Params in the arguments. The UI state is read once there and bound to
 * the views. visibleDetailsHeight is one object shared by the root layout's height lambda and the
 * details view.
 */
package com.norbetra.android.newride.taxi

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.parcelable.PassengerDropOffWrapper
import com.norbetra.android.basedrv.parcelable.PriceInfoWrapper
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.color
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.newride.base.VisibleDetailsHeightImpl
import com.norbetra.android.newride.base.moveCallButton
import com.norbetra.android.newride.databinding.TaxiDropoffBinding
import com.norbetra.android.newride.delivery.NoteClickListenerImpl
import com.norbetra.android.newride.feature.component
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class TaxiDropOffFragment : LogFragment(com.norbetra.android.newride.R.layout.taxi_dropoff) {

    private val binding by viewBinding(TaxiDropoffBinding::bind)

    // Creates the view model from the Params stored in the arguments under "ASSISTED_KEY".
    private val viewModel: TaxiDropOffViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                // The arguments must hold a Params under this key; if they are missing or hold
                // another type, the cast throws.
                val params = arguments?.get("ASSISTED_KEY") as Params
                @Suppress("UNCHECKED_CAST")
                return viewModelFactory.create(
                    params.pasDropOff.toSource(),
                    params.priceInfo.toSource(),
                    params.isLastLeg
                ) as T
            }
        }
    }

    @Inject
    lateinit var noteClickListener: NoteClickListenerImpl

    @Inject
    lateinit var viewModelFactory: TaxiDropOffViewModel.Factory

    /**
     * The same instance goes to TaxiDetailsView and is read by the root's height lambda, so both
     * work on one value.
     */
    private val visibleDetailsHeight by lazy { VisibleDetailsHeightImpl() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before viewModel is first read, because the factory block uses the
        // injected viewModelFactory.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val binding = binding
        super.onViewCreated(view, savedInstanceState)

        val uiState = viewModel.uiState

        // The first lambda reads the current details height on each call; the second moves the
        // header's call button by the given offset.
        binding.root.init(
            this,
            { visibleDetailsHeight.value },
            { offset -> binding.clHeader.moveCallButton(offset) }
        )

        // Inside apply, buttonStyle resolves to uiState.buttonStyle.
        uiState.apply {
            updateHeader(uiState)
            updateActionsView(uiState)
            updateUserInfo(uiState)

            binding.mainButton.apply {
                // A tap on the main button asks the view model to finish the leg.
                init(this@TaxiDropOffFragment) { viewModel.finishLeg() }
                text = getString(buttonStyle.title)
                setBackColor(this@TaxiDropOffFragment.color(buttonStyle.color))
            }
        }
    }

    private fun updateHeader(uiState: TaxiDropOffViewModel.UiState): Unit = binding.clHeader.run {
        callButton.set(uiState.leg, "TaxiDropOffFragment")
        text1.setText(com.norbetra.android.newride.R.string.eta)
        text2.setText(uiState.eta)
        end.setItems(uiState.headerIndicators)
    }

    private fun updateUserInfo(uiState: TaxiDropOffViewModel.UiState) = with(binding.clBody.indicatorsNote) {
        withThemedContent {
            TaxiDetailsView(
                uiState.expandedIndicators,
                uiState.noteForDriver,
                noteClickListener,
                visibleDetailsHeight
            )
        }
    }

    private fun updateActionsView(uiState: TaxiDropOffViewModel.UiState) {
        binding.clBody.actions.init(uiState.priceType, uiState.leg)
    }

    /**
     * Params is Parcelable so that it can be stored in the fragment's argument bundle under
     * "ASSISTED_KEY".
     */
    @Parcelize
    data class Params(
        val pasDropOff: PassengerDropOffWrapper,
        val priceInfo: PriceInfoWrapper,
        val isLastLeg: Boolean
    ) : Parcelable
}
