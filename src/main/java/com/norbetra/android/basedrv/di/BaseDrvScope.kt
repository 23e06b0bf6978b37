/*
 * Dagger scope annotation that ties a binding to the lifetime of one BaseDrvComponent instance.
 */
package com.norbetra.android.basedrv.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseDrvScope
