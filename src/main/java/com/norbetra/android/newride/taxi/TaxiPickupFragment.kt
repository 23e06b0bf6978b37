/*
 * Shows the driver's pickup screen for a taxi ride and moves it through its states. Dependencies
 * are injected in onCreate, the view model is built from the Params in the arguments, and
 * onViewCreated collects its UiState, redrawing the header, actions and details on each emission.
 * The header text and main button change with the pickup type (StartLeg, Going or Arrived), while
 * a repeater keeps the time text refreshing. Pressing the main button asks the view model for the
 * next ride state, and a PoB reminder pulses the button until a touch stops it.
 */
package com.norbetra.android.newride.taxi

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.ColorRes
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.base.sound.SoundService
import com.norbetra.android.base.utils.animateAlpha
import com.norbetra.android.basedrv.parcelable.PassengerPickupWrapper
import com.norbetra.android.basedrv.parcelable.PriceInfoWrapper
import com.norbetra.android.core.coroutines.Repeater
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.color
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.newride.R
import com.norbetra.android.newride.base.VisibleDetailsHeightImpl
import com.norbetra.android.newride.base.updateArrivingTime
import com.norbetra.android.newride.base.updateNormalArrivedTime
import com.norbetra.android.newride.base.updatePreRideArrivedTime
import com.norbetra.android.newride.base.updatePreRideTime
import com.norbetra.android.newride.databinding.TaxiPickupBinding
import com.norbetra.android.newride.delivery.NoteClickListenerImpl
import com.norbetra.android.newride.feature.component
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class TaxiPickupFragment : LogFragment(R.layout.taxi_pickup) {

  @Parcelize
  data class Params(
    val pasPickup: PassengerPickupWrapper,
    val priceInfo: PriceInfoWrapper
  ) : Parcelable

  @Inject
  lateinit var vmFactory: TaxiPickupViewModel.Factory

  // The view model is created from the Params stored in the fragment arguments.
  private val viewModel: TaxiPickupViewModel by viewModels {
    object : ViewModelProvider.Factory {
      override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        // The arguments must hold a Params under this key, or this cast fails when the view model
        // is first created.
        val params = arguments?.get("ASSISTED_KEY") as Params
        @Suppress("UNCHECKED_CAST")
        return vmFactory.create(
          params.pasPickup.toSource(),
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
  lateinit var poBReminder: PoBReminder

  @Inject
  lateinit var soundService: SoundService


  private val binding by viewBinding(TaxiPickupBinding::bind)
  private val repeater = Repeater(this)

  /**
   * This one instance is read by the root view's height lambda and passed to TaxiDetailsView, so
   * both work from the same value.
   */
  internal val visibleDetailsHeight by lazy { VisibleDetailsHeightImpl() }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // Injection must run before onViewCreated first reads viewModel, because the factory above
    // uses vmFactory.
    component.inject(this)
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    // The height is passed as a lambda, so the root reads the current value each time rather than
    // a copy taken at init.
    binding.root.init(this, { visibleDetailsHeight.value })
    viewModel.uiState.collectAsUi(this) { uiState ->
      updateState(uiState)
      updateUserInfo(uiState)
      updateActionsView(uiState)
    }
    binding.mainButton.onTouchDownListener = { poBReminder.stop() }
    // Each warning tick fades the button to 0.7 and back to 1, each step over 250 ms.
    poBReminder.warningTickFlow.collectAsUi(this) {
      binding.mainButton.apply {
        animateAlpha(0.7f, 250L)
        animateAlpha(1f, 250L)
      }
    }
    // The button only asks for the next state, and the screen redraws when the new UiState is
    // collected above.
    binding.mainButton.init(this) { viewModel.goToNextRideState() }
  }

  private fun updateState(uiState: TaxiPickupViewModel.UiState) {
    binding.clHeader.apply {
      // Stops the ticker started for the previous state, so an earlier state's time text does not
      // keep overwriting the header.
      repeater.cancel()
      when (val pickupType = uiState.pickupType) {
        is TaxiPickupViewModel.PickupType.StartLeg -> {
          // For StartLeg, text1 holds the title and text2 holds the ticking time. The other two
          // states swap these slots: the contact name goes in text2 and the time in text1.
          text1.text = pickupType.title.getString(requireContext())
          repeater.start {
            updatePreRideTime(text2, serverTime.instantTime, pickupType.eta)
          }
          updateButton(R.string.start_arrival, R.color.teal)
        }
        is TaxiPickupViewModel.PickupType.Going -> {
          text2.text = uiState.leg.contact?.name
          repeater.start {
            updateArrivingTime(text1, R.string.pickup_in_s, serverTime.instantTime, pickupType.eta)
          }
          updateButton(R.string.i_have_arrived, R.color.brand_blue)
        }
        is TaxiPickupViewModel.PickupType.Arrived -> {
          text2.text = uiState.leg.contact?.name
          repeater.start {
            // The arrived time is formatted as a pre-order or a normal arrival, depending on the
            // Eta variant.
            when (val eta = pickupType.eta) {
              is TaxiPickupViewModel.PickupType.Arrived.Eta.PreOrder -> {
                updatePreRideArrivedTime(text1, serverTime.instantTime, eta.at)
              }
              is TaxiPickupViewModel.PickupType.Arrived.Eta.Normal -> {
                updateNormalArrivedTime(text1, serverTime.instantTime, eta.at)
              }
            }
          }
          updateButton(R.string.start_ride, R.color.teal)
        }
      }
    }
    // The indicators and call button do not depend on the pickup type, so they are set for every
    // state.
    binding.clHeader.apply {
      end.setItems(uiState.headerIndicators)
      callButton.set(uiState.leg, "TaxiPickupFragment")
    }
  }

  private fun updateButton(textId: Int, @ColorRes colorRes: Int) {
    binding.mainButton.apply {
      this.text = getString(textId)
      // Turns the colour resource into a colour value before setting it on the button.
      this.setBackColor(this@TaxiPickupFragment.color(colorRes))
    }
  }

  private fun updateActionsView(uiState: TaxiPickupViewModel.UiState) {
    binding.clBody.actions.init(uiState.priceType, uiState.leg)
  }

  private fun updateUserInfo(uiState: TaxiPickupViewModel.UiState): ComposeView {
    // The composable content is set again on every UiState, so the indicators and driver note
    // always show the latest state.
    return binding.clBody.indicatorsNote.withThemedContent {
      TaxiDetailsView(
        uiState.expandedIndicators,
        uiState.noteForDriver,
        noteClickListener,
        visibleDetailsHeight
      )
    }
  }
}
