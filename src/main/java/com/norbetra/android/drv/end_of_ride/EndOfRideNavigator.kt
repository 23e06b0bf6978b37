package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.core.di.BackgroundCoroutineScope
import com.norbetra.android.core.features.BetterFeatureNavigator
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.wire.UiState
import com.norbetra.android.drv.end_of_ride.data.FinalizeRideUseCase

import javax.inject.Inject

import kotlinx.coroutines.CoroutineScope

@EndOfRideScope
class EndOfRideNavigator @Inject constructor(
	@BackgroundCoroutineScope private val componentScope: CoroutineScope,
	private val finalizeRideUseCase: FinalizeRideUseCase,
) : BetterFeatureNavigator<EndOfRideScreen>(LoadingScreen) {

	/**
	 * Popping the last screen is an error; the flow ends only by finalizing the ride.
	 */
	override fun poppedLastScreen() {
		error("Can't be closed")
	}

	/**
	 * In case you need to navigate manually. Just be aware of using this method in
	 * combination with [proceed] because you can break the existing navigation.
	 */
	fun go(screen: EndOfRideScreen) {
		Logger.datadog(this::class, "go: ${screen.clazz.simpleName}")
		runSafely {
			// The newest screen goes to the front of the stack.
			stack.addFirst(screen)
			changeFragment(screen.clazz, screen.params, true)
		}
	}

	/**
	 * A null screen means no step is left: finalize the ride, then finish the feature, or show an
	 * error if finalizing returns null.
	 */
	fun proceed(screen: EndOfRideScreen?, uiState: UiState<*>) {
		if (screen != null) {
			go(screen)
		} else {
			uiState.load(componentScope) {
				if (finalizeRideUseCase.invoke() != null) {
					EndOfRideFeature.finishFeature(Unit)
				} else {
					uiState.error()
				}
			}
		}
	}
}
