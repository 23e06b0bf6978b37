/*
 * Defines a javax.inject scope annotation, retained at runtime, for scoped bindings.
 */
package com.norbetra.android.drv.ride_base

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class RideBaseScope
