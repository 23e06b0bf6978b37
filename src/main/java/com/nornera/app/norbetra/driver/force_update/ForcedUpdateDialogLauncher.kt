/*
 * Watches the forced-update state for the activity's lifetime and shows the dialog whenever it
 * emits true.
 */
package com.nornera.app.norbetra.driver.force_update

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope

import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder

import javax.inject.Inject

class ForcedUpdateDialogLauncher @Inject constructor(
    private val forcedUpdateHolder: ForcedUpdateHolder,
) {

    fun init(activity: FragmentActivity) {
        // The flow is collected only while the activity is at least started.
        activity.lifecycleScope.launchWhenStarted {
            forcedUpdateHolder.state.collect { visible ->
                if (visible) {
                    // Every true emission shows a new instance with no tag; a false emission does
                    // not dismiss an open dialog.
                    ForcedUpdateDialog.newInstance().show(activity.supportFragmentManager, null)
                }
            }
        }
    }
}
