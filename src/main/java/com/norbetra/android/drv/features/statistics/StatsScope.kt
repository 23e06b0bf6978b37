/*
 * Dagger scope marker for statistics bindings, kept at runtime.
 */
package com.norbetra.android.drv.features.statistics

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class StatsScope
