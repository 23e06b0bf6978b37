/*
 * Lazily supplies the activity's default ViewModelProvider.Factory, read from the activity at the
 * moment of each call.
 */
package com.nornera.app.norbetra.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelProvider

internal class ViewModelProviderFactoryLambda1(
    private val activity: ComponentActivity
) : () -> ViewModelProvider.Factory {
   override fun invoke(): ViewModelProvider.Factory = activity.defaultViewModelProviderFactory
}
