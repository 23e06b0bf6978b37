package com.norbetra.android.base.di

import javax.inject.Scope

/**
 * One instance per BaseComponent.
 */
@Scope
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BaseScope
