/*
 * Shows the pickup step of a delivery leg: a header with the contact name and a ticking time,
 * price actions, one action button, and a Compose panel with packages and the driver note.
 * Injection in onCreate must run before anything reads the view model or the other injected
 * fields. The view model is built from Params taken from the fragment arguments. In onViewCreated,
 * one collector of uiState redraws the warning, header, actions and button on each emission, while
 * the Compose panel collects the same flow on its own.
 */
package com.norbetra.android.newride.delivery

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.parcelable.DeliveryPickupWrapper
import com.norbetra.android.basedrv.parcelable.PriceInfoWrapper
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.basedrv.view.SwipeButton
import com.norbetra.android.core.coroutines.Repeater
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.color
import com.norbetra.android.core.utils.colorStateList
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.newride.R
import com.norbetra.android.newride.base.VisibleDetailsHeightImpl
import com.norbetra.android.newride.base.asLegStateButton
import com.norbetra.android.newride.base.updateArrivingTime
import com.norbetra.android.newride.base.updateNormalArrivedTime
import com.norbetra.android.newride.databinding.DeliveryPickupBinding
import com.norbetra.android.newride.delivery.DeliveryPickupViewModel.UiModel
import com.norbetra.android.newride.delivery.DeliveryPickupViewModel.UiState
import com.norbetra.android.newride.feature.component
import com.norbetra.android.newride.main.ListOfStopsOpenerUseCase
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import kotlinx.parcelize.Parcelize
import javax.inject.Inject

class DeliveryPickupFragment : LogFragment(R.layout.delivery_pickup) {

    private val binding by viewBinding(DeliveryPickupBinding::bind)

    @Inject
    lateinit var serverTime: ServerTime

    @Inject
    lateinit var listOfStopsScreen: ListOfStopsOpenerUseCase

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var viewModelFactory: DeliveryPickupViewModel.Factory

    @Inject
    lateinit var noteClickListener: NoteClickListenerImpl

    /**
     * Tied to this fragment; updateHeader cancels it before starting a new job, so at most one
     * ticking job writes to text1 at a time.
     */
    private val repeater = Repeater(this)

    // Params are read from the fragment arguments under "ASSISTED_KEY"
    private val viewModel: DeliveryPickupViewModel by createViewModelLazy(
        DeliveryPickupViewModel::class,
        storeProducer = { viewModelStore },
        extrasProducer = { defaultViewModelCreationExtras },
        factoryProducer = {
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST", "DEPRECATION")
                override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
                    // Precondition: the arguments must hold a Params under this key, because
                    // casting a missing value to the non-null Params type throws.
                    val params = arguments?.get("ASSISTED_KEY") as Params
                    // viewModelFactory is lateinit and only set by inject in onCreate, so the lazy
                    // view model must not be read before that.
                    return viewModelFactory.create(params) as T
                }
            }
        }
    )

    /**
     * One holder is shared by two readers: the root view reads it through a lambda, and the
     * Compose details view receives the same instance.
     */
    private val visibleDetailsHeight by lazy { VisibleDetailsHeightImpl() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs after super.onCreate and before onViewCreated, which reads the injected fields and
        // the view model.
        component.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The lambda reads the current value on each call instead of capturing one value when init
        // runs.
        binding.root.init(this, { visibleDetailsHeight.value })

        // Every emission reapplies all four sections, so each update method must give the same
        // result when it gets the same state twice.
        viewModel.uiState.collectAsUi(this) { uiState ->
            showMultiWarning(uiState.isWarningVisible)
            updateHeader(uiState)
            updateActionsView(uiState)
            updateMainButtonAndPackages(uiModel = uiState.uiModel)
        }

        binding.notePackages.withThemedContent {
            val uiState = viewModel.uiState.collectAsStateWithLifecycle()

            // Package info and the identification contract exist only in the Arrived model, so in
            // the other states the details view gets null for both.
            val packageInfo = uiState.value.uiModel.let {
                (it as? UiModel.Arrived)?.packageInfo
            }
            val noteForDriver = uiState.value.noteForDriver
            val packageContract = (uiState.value.uiModel as? UiModel.Arrived)?.packageIdentificationContract

            DeliveryPickupDetailsView(
                packageInfo,
                noteForDriver,
                noteClickListener,
                visibleDetailsHeight,
                packageContract
            )
        }
    }

    private fun showMultiWarning(isVisible: Boolean) {
        binding.clHeader.multiWarning.visible(isVisible)
        // Each emission sets the listener again, which replaces the earlier one instead of adding
        // another.
        binding.clHeader.multiWarning.setOnClickListener {
            listOfStopsScreen.show("multi warning")
        }
    }

    private fun updateHeader(uiState: UiState) {
        binding.clHeader.apply {
            // Cancelling first stops a timer from an earlier state from overwriting text1.
            // NotStarted then shows fixed text and starts no timer.
            repeater.cancel()
            text2.text = uiState.leg.contact?.name
            when (val uiModel = uiState.uiModel) {
                is UiModel.NotStarted -> text1.text = this@DeliveryPickupFragment.getString(R.string.pickup)

                is UiModel.NotArrived -> {
                    // For NotArrived, text1 is recomputed on each tick from the current server
                    // time and the eta.
                    repeater.start {
                        updateArrivingTime(
                            textView = text1,
                            positiveText = R.string.pickup_in_s,
                            now = serverTime.instantTime,
                            at = uiModel.eta
                        )
                    }
                }

                is UiModel.Arrived -> {
                    repeater.start {
                        // For Arrived, each tick recomputes the time since arrivedAt, using server
                        // time rather than the device clock.
                        updateNormalArrivedTime(
                            textView = text1,
                            now = serverTime.instantTime,
                            arrivedAt = uiModel.arrivedAt
                        )
                    }
                }
            }
            // Refreshed with the current leg on every emission, whatever the model type.
            callButton.set(
                leg = uiState.leg,
                origin = "DeliveryPickupFragment"
            )
        }
    }

    private fun updateActionsView(uiState: UiState) {
        binding.actions.init(uiState.priceType, uiState.leg)
    }

    private fun updateMainButtonAndPackages(uiModel: UiModel) {
        when (uiModel) {
            is UiModel.NotStarted -> {
                withCorrectButton(binding.mainButton) {
                    // NotStarted always passes the fixed NOT_STARTED state, while NotArrived
                    // passes the leg's own state.
                    asLegStateButton(LegState.NOT_STARTED, viewModel, this@DeliveryPickupFragment)
                }
            }

            is UiModel.NotArrived -> {
                withCorrectButton(binding.mainButton) {
                    asLegStateButton(uiModel.leg.state, viewModel, this@DeliveryPickupFragment)
                }
            }

            is UiModel.Arrived -> when (uiModel.packageInfo) {
                is DeliveryPickupPackageInfo.OnePackage -> {
                    // With a single package, the swipe button finishes the pickup directly and is
                    // restyled as the on-board action.
                    withCorrectButton(binding.mainButton) {
                        init(this@DeliveryPickupFragment) {
                            viewModel.onPickupFinishedClicked()
                        }
                        text = getString(R.string.on_board)
                        setFrontColor(colorStateList(R.color.inverted_text))
                        setBackColor(color(R.color.teal))
                    }
                }

                is DeliveryPickupPackageInfo.MultiplePackages -> {
                    // With several packages, the plain click button is used instead, and it opens
                    // the package list rather than finishing the pickup.
                    withCorrectButton(binding.clickButton) {
                        setOnClickListener {
                            viewModel.onShowPackagesClicked()
                        }
                    }
                }
            }
        }
    }

    private fun <T : View> withCorrectButton(
        button: T,
        block: T.() -> Unit
    ) {
        // The choice depends on the runtime type. Passing binding.mainButton gives true and
        // passing binding.clickButton gives false, and the visibility of both buttons is set from
        // this one flag.
        val isSwipeButton = button is SwipeButton

        binding.mainButton.visible(isSwipeButton)
        binding.clickButton.gone(isSwipeButton)

        // The block runs after the visibility change, so it configures the button that was just
        // chosen.
        button.block()
    }

    /**
     * Parcelable so the fragment can keep it in its arguments Bundle, where the view-model factory
     * reads it back under "ASSISTED_KEY".
     */
    @Parcelize
    data class Params(
        val deliveryPickup: DeliveryPickupWrapper,
        val priceInfo: PriceInfoWrapper,
        val isMultiMultiStart: Boolean,
        val isMultiMulti: Boolean,
        val pickupListLatestFirst: Boolean
    ) : Parcelable
}
