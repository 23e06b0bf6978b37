/*
 * Mirrors the watchdog service's running and stopped states as UI state, showing a minutes:seconds
 * countdown that updates every second while the watchdog runs. A collector started in init calls
 * show on RUNNING and hide on STOPPED, and ignores any other state. Both show and hide dispose the
 * previous countdown first, so only one timer writes to the flow at a time. onWatchdogTimeOuted
 * passes the service's flow through unchanged.
 */
package com.nornera.app.norbetra.driver.activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.util.IGNORE
import com.nornera.app.norbetra.driver.watchdog.WatchdogService
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class WatchdogViewModel @Inject constructor(
    private val watchdogService: WatchdogService
) : ViewModel() {

    private val disposables = CompositeDisposable()

    /**
     * Active countdown subscription; it is replaced on each show and disposed in hide and
     * onCleared.
     */
    private var countdownToSelection : Disposable? = null

    private val _watchdogState = MutableStateFlow<WatchDogState>(WatchDogState.Hidden)
    val watchdogState: StateFlow<WatchDogState> = _watchdogState

    val onWatchdogTimeOuted: SharedFlow<Unit> = watchdogService.onWatchdogTimeOuted

    init {
        viewModelScope.launch {
            watchdogService.watchdogState.collect {
                when (it) {
                    WatchdogService.WatchdogState.RUNNING -> show()
                    WatchdogService.WatchdogState.STOPPED -> hide()
                    else -> {}
                }
            }
        }
    }

    fun heartBeat() {
        watchdogService.stop()
    }

    internal fun hide() {
        countdownToSelection?.dispose()
        _watchdogState.value = WatchDogState.Hidden
    }

    internal fun show() {
        countdownToSelection?.dispose()

        // Whole seconds left, truncated by the division; a negative remainder is clamped to 0 on
        // the next line.
        val countDown = watchdogService.getRemainingTime() / 1000
        val endTime = countDown.coerceAtLeast(0)


        countdownToSelection = Observable
            .intervalRange(0, endTime.inc(), 0, 1, TimeUnit.SECONDS)
            .map {
                val time = endTime - it
                val min = time / 60
                val sec = time % 60
                // For example, time 125 gives min 2 and sec 5, so the text is "2:05".
                // countdownFinished stays false while ticks are still arriving.
                val s = String.format("%d:%02d", min, sec)

                WatchDogState.Visible(s, false)
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = IGNORE,
                onComplete = {
                    _watchdogState.value =
                        WatchDogState.Visible("00:00")
                },
                onNext = { watchDogState ->
                    _watchdogState.value = watchDogState
                })
    }

    override fun onCleared() {
        super.onCleared()

        countdownToSelection?.dispose()
        disposables.dispose()
    }

    /**
     * Hidden while the service is stopped; Visible carries the countdown text and whether the
     * countdown has completed.
     */
    sealed class WatchDogState {
        object Hidden : WatchDogState()

        data class Visible(val remainingTime: String, val countdownFinished: Boolean = true) :
            WatchDogState()
    }
}
