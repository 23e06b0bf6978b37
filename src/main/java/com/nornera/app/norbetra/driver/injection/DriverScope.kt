/*
 * Dagger scope annotation; bindings marked with it are built once per component.
 */
package com.nornera.app.norbetra.driver.injection

import javax.inject.Scope

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class DriverScope
