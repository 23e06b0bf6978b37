/*
 * One-shot back-stack listener: on the first back-stack change it removes itself, then asks the
 * driver activity to handle a state change.
 */
package com.nornera.app.norbetra.driver.activity

import androidx.fragment.app.FragmentManager

internal class SwitchToMainFragmentBackStackListener(
    private val fragmentManager: FragmentManager,
    private val activity: DriverActivity
) : FragmentManager.OnBackStackChangedListener {

    override fun onBackStackChanged() {
        // Removing before the call means later back-stack changes never trigger handleStateChange
        // again.
        fragmentManager.removeOnBackStackChangedListener(this)
        activity.handleStateChange()
    }
}
