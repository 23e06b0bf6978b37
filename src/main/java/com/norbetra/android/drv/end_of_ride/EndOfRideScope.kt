/*
 * Dagger scope marking objects created once per end-of-ride component.
 */
package com.norbetra.android.drv.end_of_ride

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class EndOfRideScope
