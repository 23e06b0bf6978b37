/*
 * Scope annotation tying bindings to one HandoverComponent instance, retained at runtime.
 */
package com.norbetra.android.drv.handover.di

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.RUNTIME)
@Scope
annotation class HandoverScope
