/*
 * Extension properties that let activities, fragments, views, action providers and services reach
 * the DriverComponent held by DriverApp; each casts its application, so a different application
 * class throws ClassCastException.
 */
@file:JvmName("DriverComponentKt")

package com.nornera.app.norbetra.driver.injection

import android.app.Activity
import android.app.Service
import android.view.View

import androidx.core.view.ActionProvider
import androidx.fragment.app.Fragment

import com.nornera.app.norbetra.driver.DriverApp

val Activity.driverComponent get() = (application as DriverApp).driverComponent
/**
 * requireActivity throws IllegalStateException when the fragment is detached.
 */
val Fragment.driverComponent get() = (requireActivity().application as DriverApp).driverComponent
val View.driverComponent get() = (context.applicationContext as DriverApp).driverComponent
val ActionProvider.driverComponent get() = (context.applicationContext as DriverApp).driverComponent
val Service.driverComponent get() = (application as DriverApp).driverComponent
