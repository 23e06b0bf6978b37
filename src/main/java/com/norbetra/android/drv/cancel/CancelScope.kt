/*
 * Runtime-retained scope annotation applied to CancelNavigator and CancelInfoDataHolder.
 */
package com.norbetra.android.drv.cancel

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class CancelScope
