package com.norbetra.android.core.di

import javax.inject.Qualifier

/**
 * Marks a CoroutineScope that lives as long as its component and runs work off the UI.
 */
@Qualifier
@MustBeDocumented
@Retention(AnnotationRetention.RUNTIME)
annotation class BackgroundCoroutineScope
