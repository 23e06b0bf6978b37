/*
 * Marks objects kept once per HistoryRidesComponent instance.
 */
package com.norbetra.android.drv.features.history

import javax.inject.Scope

@Scope
@Retention(AnnotationRetention.RUNTIME)
internal annotation class HistoryRidesScope
