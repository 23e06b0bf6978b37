/*
 * Drives the screen for a driver-search inquiry by deriving UI state, bids, a countdown progress
 * value and arrival-time data from the current `DriverSearchInquiry` that `InquiryService`
 * publishes, ignoring nulls and other inquiry kinds. `inquiry` keeps the latest value so that the
 * synchronous user actions can forward it to `DriverSearchInquiryService`; until the first inquiry
 * arrives, these actions do nothing. Each new inquiry restarts the progress animation and resets
 * `arrivalTime` to the inquiry's default, which discards any earlier edits. Status changes run in
 * `appScope`, while everything else runs in the view model's own scope.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import android.content.Context
import androidx.lifecycle.ViewModel
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.nornera.app.norbetra.common.util.StringTemplate
import com.nornera.app.norbetra.common.util.ViewModelCoroutineScopeProvider
import com.nornera.app.norbetra.driver.inquiry.ArrivalTimeDialog
import com.nornera.app.norbetra.driver.inquiry.DriverSearchDeliveryInquiry
import com.nornera.app.norbetra.driver.inquiry.DriverSearchInquiry
import com.nornera.app.norbetra.driver.inquiry.DriverSearchTaxiInquiry
import com.nornera.app.norbetra.driver.inquiry.InquiryService
import com.nornera.app.norbetra.driver.model.DrvEvent
import com.nornera.app.norbetra.driver.server.LogEventClient
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient
import com.norbetra.android.drv_open_api.models.Inquiry
import com.norbetra.android.drv_open_api.models.PriceBid
import com.norbetra.android.drv_open_api.models.RideType
import com.norbetra.android.drv_open_api.models.TaxiStatus
import com.norbetra.android.infra.core.time.ServerTime
import java.time.Duration
import javax.inject.Inject
import kotlin.math.max
import kotlin.math.min
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class DriverSearchInquiryViewModel @Inject constructor(
    private val inquiryService: InquiryService,
    private val driverSearchInquiryService: DriverSearchInquiryService,
    private val eventClient: LogEventClient,
    private val moneyFormatter: MoneyFormatter,
    private val serverTime: ServerTime,
    viewModelCoroutineScopeProvider: ViewModelCoroutineScopeProvider,
    private val taxiStatusClient: TaxiStatusClient,
    private val driverStateRepository: DriverStateRepository,
    private val appScope: CoroutineScope,
    private val context: Context,
) : ViewModel() {
    private val scope = viewModelCoroutineScopeProvider.getScope(this)
    private val inquiryFlow =
        inquiryService.currentInquiry.filterNotNull().filterIsInstance<DriverSearchInquiry>()
    /**
     * Collected eagerly so that `inquiry.value` is already filled when the action methods read it
     * synchronously; it stays null until the first matching inquiry is emitted.
     */
    private val inquiry = inquiryFlow.stateIn(scope, SharingStarted.Eagerly, null)
    private val innerInquiry = inquiryFlow.map { it.inquiryData }

    /**
     * Delivery data needs the `Context` to build its model, while taxi data needs the money
     * formatter instead.
     */
    val uiState = inquiryFlow.map {
        when (it) {
            is DriverSearchDeliveryInquiry -> it.data.toUiModel(context)
            is DriverSearchTaxiInquiry -> it.data.toUiModel(moneyFormatter)
        }
    }

    /**
     * The flow is cold, so each collector of `bids` sees every bid disabled for its first 500 ms.
     * A new inquiry does not restart this window, because `combine` keeps collecting the same
     * instance.
     */
    private val allBidsDisabledFlow = flow {
        emit(true)
        delay(500)
        emit(false)
    }
    val bids = combine(innerInquiry, allBidsDisabledFlow) { inquiry, disabled ->
        inquiry.toBids(disabled)
    }

    val progress = MutableStateFlow(0)

    private var progressJob: Job? = null

    private val arrivalTime = MutableStateFlow(0L)
    /**
     * A bid is editable only when the range is non-empty; for example, a min and max of 5 minutes
     * each give `editable = false`. The `Duration` bounds are shown to the dialog as whole
     * minutes.
     */
    val arrivalViewData =
        combine(arrivalTime, innerInquiry) { arrivalTime, inquiry ->
            ArrivalViewData(
                arrivalTimeMinutes = arrivalTime.toString(),
                editable = inquiry.minArrival < inquiry.maxArrival,
                highlighted = inquiry.pickupTimeSpecified && !inquiry.emergency,
                dialogParams = ArrivalTimeDialog.Params(
                    minMinutes = inquiry.minArrival.toMinutes().toInt(),
                    maxMinutes = inquiry.maxArrival.toMinutes().toInt(),
                    selected = arrivalTime.toInt(),
                ),
            )
        }

    data class UiModel(
        val toolbarData: InquiryToolbarData,
        val rideType: RideType,
        val stops: InquiryStops,
        val incentive: StringTemplate?,
    )

    /**
     * `collectLatest` cancels the previous handler when a newer inquiry arrives, so the progress
     * bar and the default arrival time always follow the newest inquiry.
     */
    init {
        scope.launch {
            inquiryFlow.collectLatest { startUpdatingProgress(it) }
        }
        scope.launch {
            innerInquiry.collectLatest { arrivalTime.value = it.defaultArrivalTime }
        }
    }

    fun getPauseInquiriesMode(): PauseInquiriesMode {
        return if (driverStateRepository.state.status == TaxiStatus.SERVING) {
            PauseInquiriesMode.IN_RIDE
        } else {
            PauseInquiriesMode.NORMAL
        }
    }

    /**
     * With no inquiry yet, this answers true.
     */
    fun getDecreasesAcceptance(): Boolean {
        val inq = inquiry.value ?: return true
        return when (inq) {
            is DriverSearchDeliveryInquiry -> inq.data.inquiry.decreasesAcceptance
            is DriverSearchTaxiInquiry -> inq.data.inquiry.decreasesAcceptance
        }
    }

    /**
     * The minutes the driver chose are turned into a `Duration`; when no inquiry is present,
     * nothing is sent.
     */
    fun acceptBid(bid: PriceBid) {
        inquiry.value?.let {
            driverSearchInquiryService.acceptInquiry(
                inquiry = it,
                bidId = bid.id,
                arrivalTime = Duration.ofMinutes(arrivalTime.value),
            )
        }
    }

    fun rejectInquiry() {
        inquiry.value?.let {
            driverSearchInquiryService.rejectInquiry(it)
        }
    }

    fun rejectToEndOfRide() {
        inquiryService.rejectToEndOfRide()
    }

    /**
     * The value is clamped at the inquiry's minimum; for example, with a current value of 5 and a
     * minimum of 5 minutes, it stays 5.
     */
    fun minusMinute() {
        val inq = inquiry.value?.inquiryData ?: return
        arrivalTime.value = max(arrivalTime.value - 1, inq.minArrival.toMinutes())
    }

    fun plusMinute() {
        val inq = inquiry.value?.inquiryData ?: return
        arrivalTime.value = min(arrivalTime.value + 1, inq.maxArrival.toMinutes())
    }

    /**
     * The value is stored as given; only `minusMinute` and `plusMinute` clamp it to the inquiry's
     * range.
     */
    fun setArrivalMinutes(minutes: Long) {
        arrivalTime.value = minutes
    }

    /**
     * The status change is launched in `appScope` so that it can outlive this view model, and the
     * rejection runs at once without waiting for it.
     */
    fun goToOffDuty() {
        appScope.launch {
            taxiStatusClient.goOffDuty(withProgress = true)
        }
        rejectInquiry()
    }

    fun goToOccupied() {
        appScope.launch {
            taxiStatusClient.goStreetPickup(true)
        }
        rejectInquiry()
    }

    /**
     * The previous job is cancelled first so that only one animation writes to `progress`.
     */
    private fun startUpdatingProgress(inquiry: com.nornera.app.norbetra.driver.inquiry.Inquiry) {
        progressJob?.cancel()
        progressJob = scope.launch {
            val frames = 80L
            // The remaining time until the response deadline is clamped at zero and split into 80
            // ms frames. For example, 8000 ms left gives 100 rounds, and progress steps from 0 to
            // 100 in units of 1, one step every 80 ms.
            val rounds =
                ((inquiry.displayStartAt.toEpochMilli() + inquiry.responseTime.toMillis() - serverTime.timeMillis()).coerceAtLeast(
                    0L
                ) / frames).toInt()
            (0..rounds).forEach {
                // When `rounds` is 0, this computes 0.0/0, which is NaN, and NaN converts to 0, so
                // progress stays at 0.
                progress.value = (100 * it.toDouble() / rounds).toInt()
                delay(frames)
            }
        }
    }

    /**
     * The event carries the search id and the inquiry id; nothing is logged before an inquiry
     * exists.
     */
    fun logInquiryDisplayed() {
        val inqui = inquiry.value ?: return
        val drvEvent = DrvEvent(
            "INQUIRY_DISPLAYED",
            searchId = inqui.inquiryData.driverSearchId
        )
        drvEvent.addParam("inquiryId", inqui.id)
        eventClient.logEvent(drvEvent)
    }
}
