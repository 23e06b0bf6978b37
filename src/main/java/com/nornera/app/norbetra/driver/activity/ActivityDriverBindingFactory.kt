/*
 * Builds the driver screen's view binding by binding ActivityDriverBinding to the activity's root
 * view, which findRootView looks up from the given activity.
 */
package com.nornera.app.norbetra.driver.activity

import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import by.kirich1409.viewbindingdelegate.internal.findRootView
import com.nornera.app.norbetra.driver.databinding.ActivityDriverBinding

internal class ActivityDriverBindingFactory : (ComponentActivity) -> ViewBinding {
    override fun invoke(activity: ComponentActivity): ViewBinding =
        ActivityDriverBinding.bind(findRootView(activity))
}
