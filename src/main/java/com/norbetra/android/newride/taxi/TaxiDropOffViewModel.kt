/*
 * Builds a fixed display state for one passenger drop-off leg and reports arrival at that leg's
 * destination. Dagger assisted injection takes the per-leg drop-off, price and last-leg flag
 * through Factory, while the data source, scope and formatter come from the graph. uiState is
 * computed once at construction and never changes, and finishLeg sends the arrival call.
 */
package com.norbetra.android.newride.taxi

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.drv_open_api.models.ExpandedOrderIndicator
import com.norbetra.android.drv_open_api.models.HeaderOrderIndicator
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.PassengerDropOff
import com.norbetra.android.drv_open_api.models.PriceInfo
import com.norbetra.android.drv_open_api.models.TaxiLegDestinationArrived
import com.norbetra.android.newride.R
import com.norbetra.android.newride.api.getPriceType
import com.norbetra.android.newride.base.PriceType
import com.norbetra.android.newride.main.RideDataSource

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TaxiDropOffViewModel @AssistedInject constructor(
    @Assisted private val dropOff: PassengerDropOff,
    @Assisted private val priceInfo: PriceInfo,
    @Assisted isLastLeg: Boolean,
    private val rideDataSource: RideDataSource,
    private val componentScope: CoroutineScope,
    dateTimeFormatter: DateTimeFormatter,
) : LogViewModel() {

  /**
   * Computed once from constructor values, so it does not follow later changes to the drop-off.
   * eta stays null when the drop-off has none, and a null or blank note becomes null.
   */
  val uiState = UiState(
    eta = dropOff.eta?.let(dateTimeFormatter::formatTime),
    priceType = priceInfo.getPriceType(),
    headerIndicators = dropOff.headerIndicators,
    expandedIndicators = dropOff.expandedIndicators,
    noteForDriver = dropOff.noteForDriver.takeIf { !it.isNullOrBlank() },
    leg = dropOff,
    buttonStyle = if (isLastLeg) UiState.ButtonStyle.LAST else UiState.ButtonStyle.WAYPOINT,
  )

  /**
   * Returns at once without waiting for the data source, and reports no result or failure to the
   * caller.
   */
  fun finishLeg() {
    // runs in the component scope, not the view model scope
    componentScope.launch {
      rideDataSource.arrivedAtDestination(
        dropOff.id,
        TaxiLegDestinationArrived(),
      )
    }
  }

  data class UiState(
    val eta: String?,
    val priceType: PriceType,
    val headerIndicators: List<HeaderOrderIndicator>,
    val expandedIndicators: List<ExpandedOrderIndicator>,
    val noteForDriver: String?,
    val leg: Leg,
    val buttonStyle: ButtonStyle,
  ) {

    @Suppress("unused")
    enum class ButtonStyle(@StringRes val title: Int, @ColorRes val color: Int) {
      WAYPOINT(R.string.i_have_arrived, R.color.brand_blue),
      LAST(R.string.finish_ride, R.color.destructive_primary),
    }

  }

  @AssistedFactory
  interface Factory {

    /**
     * Only these three per-leg values are passed in here; Dagger supplies the other constructor
     * parameters.
     */
    fun create(
      dropOff: PassengerDropOff,
      priceInfo: PriceInfo,
      isLastLeg: Boolean,
    ): TaxiDropOffViewModel

  }

}
