/*
 * Scope annotation for login-feature singletons such as LoginNavigator, kept at runtime.
 */
package com.norbetra.android.drv.login

import javax.inject.Scope
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Scope
@Retention(AnnotationRetention.RUNTIME)
annotation class LoginScope
