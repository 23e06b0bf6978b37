/*
 * Runs the end-of-ride flow as a single-instance feature with an EndOfRideComponent and a Unit
 * result. The start overload passes the base class a builder that creates the component from the
 * input parameters and the base ride component, then invokes its initialization use case. Opening
 * shows EndOfRideContainer as a dialog, and closing hides the dialog of that class.
 */
package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.drv_open_api.models.DriverCompany

object EndOfRideFeature : SingleInstanceFeature<EndOfRideComponent, Unit>() {

	suspend fun start(inputParams: InputParams, baseRideComponent: BaseRideComponent, navigator: MainNavigator) =
		start(navigator = navigator) {
			DaggerEndOfRideComponent.factory()
				.create(baseRideComponent, inputParams)
				.also { component -> component.initEndOfRideUseCase.invoke() }
		}

	override fun openScreen(mainNavigator: MainNavigator) = EndOfRideContainer::class.also {
		// Open container fragment
		mainNavigator.showDialog(EndOfRideContainer())
	}

	override fun closeScreen(
		mainNavigator: MainNavigator,
		runAfterTransaction: AfterRemovedRunnable,
	) = mainNavigator.hideDialog(EndOfRideContainer::class, runAfterTransaction)

	data class InputParams(
		val rideId: String,
		val driverCompany: DriverCompany?,
	)
}
