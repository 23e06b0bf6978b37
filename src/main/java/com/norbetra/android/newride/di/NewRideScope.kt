package com.norbetra.android.newride.di

import javax.inject.Scope

/** Indicate, that the component should be lived inside [RideFeature] */
@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class NewRideScope
