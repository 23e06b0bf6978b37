/*
 * Exposes the login feature's current component as a top-level property.
 */
@file:JvmName("LoginFeatureKt")

package com.norbetra.android.drv.login

val loginComponent: LoginComponent get() = LoginFeature.component
