/*
 * Gives the end-of-ride graph one CoroutineScope on the IO dispatcher, kept for the component's
 * lifetime under the background scope qualifier.
 */
package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.core.di.BackgroundCoroutineScope

import dagger.Module
import dagger.Provides

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module
object EndOfRideModule {

	@Provides
	@EndOfRideScope
	@BackgroundCoroutineScope
	fun provideComponentScope(): CoroutineScope = CoroutineScope(Dispatchers.IO)
}
