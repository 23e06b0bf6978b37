/*
 * Tells Dagger to supply DefaultPayRideUseCase wherever the end-of-ride graph asks for a
 * PayRideUseCase.
 */
package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.drv.end_of_ride.data.DefaultPayRideUseCase
import com.norbetra.android.drv.end_of_ride.data.PayRideUseCase

import dagger.Binds
import dagger.Module

@Module
interface EndOfRideBindsModule {
	@Binds
	fun bindPayRideUseCase(payRideUseCase: DefaultPayRideUseCase): PayRideUseCase
}
