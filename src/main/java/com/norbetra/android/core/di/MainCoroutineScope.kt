/*
 * Runtime-retained Dagger qualifier separating bindings tagged MainCoroutineScope from unqualified
 * ones.
 */
package com.norbetra.android.core.di

import javax.inject.Qualifier
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Qualifier
@Retention(AnnotationRetention.RUNTIME)
annotation class MainCoroutineScope
