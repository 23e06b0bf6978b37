/*
 * Defines the end-of-ride Dagger graph, built from the two end-of-ride modules plus a
 * BaseRideComponent dependency, with the ride's input parameters bound as an instance through the
 * factory. The feature object builds it with that factory and invokes initEndOfRideUseCase right
 * after creation. The container, the price and payment screens, the rating screen and the two
 * price dialogs each have their own inject overload for field injection.
 */
package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.drv.end_of_ride.dialogs.ConfirmPriceDialogFragment
import com.norbetra.android.drv.end_of_ride.dialogs.WarningPriceDialogFragment
import com.norbetra.android.drv.end_of_ride.screens.EditableRidePriceFragment
import com.norbetra.android.drv.end_of_ride.screens.FixedPriceFragment
import com.norbetra.android.drv.end_of_ride.screens.PaymentFragment
import com.norbetra.android.drv.end_of_ride.screens.RatingFragment
import com.norbetra.android.drv.ride_base.BaseRideComponent

import dagger.BindsInstance
import dagger.Component

@EndOfRideScope
@Component(
	modules = [EndOfRideModule::class, EndOfRideBindsModule::class],
	dependencies = [BaseRideComponent::class],
)
abstract class EndOfRideComponent {

	@Component.Factory
	interface Factory {
		fun create(
			baseRideComponent: BaseRideComponent,
			@BindsInstance inputParams: EndOfRideFeature.InputParams,
		): EndOfRideComponent
	}

	/**
	 * Exposed so the feature can run initialization as soon as the component is built.
	 */
	internal abstract val initEndOfRideUseCase: InitEndOfRideUseCase

	internal abstract fun inject(fragment: EndOfRideContainer)

	internal abstract fun inject(fragment: ConfirmPriceDialogFragment)

	internal abstract fun inject(fragment: WarningPriceDialogFragment)

	internal abstract fun inject(fragment: EditableRidePriceFragment)

	internal abstract fun inject(fragment: FixedPriceFragment)

	internal abstract fun inject(fragment: PaymentFragment)

	internal abstract fun inject(fragment: RatingFragment)
}
