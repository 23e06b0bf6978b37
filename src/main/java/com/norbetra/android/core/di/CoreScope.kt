package com.norbetra.android.core.di

import javax.inject.Scope

/**
 * One instance per CoreComponent.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class CoreScope
