/*
 * Dagger scope for bindings shared within one SettingsComponent instance.
 */
package com.norbetra.android.drv.features.settings.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class SettingsScope
