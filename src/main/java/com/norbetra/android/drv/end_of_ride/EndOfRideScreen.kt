/*
 * Each end-of-ride screen names its fragment class, and by default does not allow going back and
 * passes no params.
 */
package com.norbetra.android.drv.end_of_ride

import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.norbetra.android.core.features.Screen

import kotlin.reflect.KClass

/**
 * End of the ride screens
 * */
sealed class EndOfRideScreen(override val clazz: KClass<out Fragment>) : Screen {
	override val canGoBack = false

	override val params: Parcelable? = null
}
