/*
 * Returns the activity's ViewModelStore, read from the activity on each invocation.
 */
package com.nornera.app.norbetra.driver.activity

import androidx.activity.ComponentActivity
import androidx.lifecycle.ViewModelStore

internal class ViewModelStoreLambda2(
    private val activity: ComponentActivity
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = activity.viewModelStore
}
