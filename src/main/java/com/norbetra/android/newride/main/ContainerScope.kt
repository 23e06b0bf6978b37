/*
 * Dagger scope giving one instance per container subcomponent.
 */
package com.norbetra.android.newride.main

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class ContainerScope
