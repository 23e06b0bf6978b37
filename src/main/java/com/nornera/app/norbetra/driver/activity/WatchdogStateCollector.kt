/*
 * Renders each watchdog state onto the watchdog layout inside the driver screen's binding. Hidden
 * collapses the layout. Visible shows the remaining time and, once the countdown has finished,
 * blinks that text. The heartbeat button's visibility follows countdownFinished, and a click on it
 * sends a heartbeat to the activity's watchdog view model.
 */
package com.nornera.app.norbetra.driver.activity

import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import com.nornera.app.norbetra.driver.databinding.ActivityDriverBinding
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

internal class WatchdogStateCollector(
    private val binding: ActivityDriverBinding,
    private val activity: DriverActivity
) : suspend (WatchdogViewModel.WatchDogState) -> Unit {
    override suspend fun invoke(state: WatchdogViewModel.WatchDogState) {
        when (state) {
            is WatchdogViewModel.WatchDogState.Hidden -> {
                binding.watchdogLayout.root.gone()
            }
            is WatchdogViewModel.WatchDogState.Visible -> {
                with(binding.watchdogLayout) {
                    remainingTime.text = state.remainingTime
                    if (state.countdownFinished) {
                        // startAnimation replaces any animation already running on the view, so
                        // repeated finished states restart the blink rather than stacking it.
                        remainingTime.startAnimation(
                            AlphaAnimation(0f, 1f).apply {
                                duration = 300L
                                repeatMode = Animation.REVERSE
                                repeatCount = Animation.INFINITE
                            }
                        )
                    }
                    heartbeatButton.gone(state.countdownFinished)
                    // Each Visible emission sets a new listener, which replaces the previous one.
                    heartbeatButton.setOnClickListener {
                        activity.watchdogViewModel.heartBeat()
                    }
                    // The root is made visible last, after its text and button have been updated.
                    root.visible()
                }
            }
        }
    }
}
