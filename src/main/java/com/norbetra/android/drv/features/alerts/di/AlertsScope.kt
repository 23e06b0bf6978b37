/*
 * Dagger scope that gives one shared instance per AlertsComponent, kept at runtime.
 */
package com.norbetra.android.drv.features.alerts.di

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class AlertsScope
