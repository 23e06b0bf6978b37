/*
 * Chooses at most one action the workspace should take when it opens, checked by priority: overlay
 * permission, terminal settings, unsuccessful-delivery info, then a ride-cancel notice. Every
 * check except the overlay one consumes its flag when it fires, so those actions are reported
 * once. A higher-priority match short-circuits the later checks, which keeps their flags for a
 * later call.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import com.nornera.app.norbetra.driver.DriverApp
import com.nornera.app.norbetra.driver.DriverPreferencer
import com.nornera.app.norbetra.driver.endofride.delivery.UnsuccessfulDeliveryDialogStateHolder
import com.nornera.app.norbetra.driver.model.LastCancelInfoHolder
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.norbetra.android.core.utils.SettingsCompat
import com.norbetra.android.drv_open_api.models.CancelType
import javax.inject.Inject

class WorkspaceInitialActionHelper @Inject constructor(
    private val lastCancelInfoHolder: LastCancelInfoHolder,
    private val driverApp: DriverApp,
    private val unsuccessfulDeliveryDialogStateHolder: UnsuccessfulDeliveryDialogStateHolder,
    private val driverPreferencer: DriverPreferencer,
    private val driverStateRepository: DriverStateRepository
) {

    fun checkInitialInfo(): InitialAction? {
        val cancelBy = lastCancelInfoHolder.cancelBy
        return when {
            // When overlay permission is missing, no later check runs, so none of the one-shot
            // flags are consumed.
            !SettingsCompat.canDrawOverlays(driverApp) -> InitialAction.ShowDrawOverlaysPermission
            shouldShowTerminalSettings() -> InitialAction.ShowTerminalSettings
            shouldShowUnsuccessfulDeliveryDialog() -> InitialAction.ShowUnsuccessfulDeliveryInfo
            cancelBy != null -> {
                // The holder is reset before the action is returned, so the same cancellation is
                // not reported on the next call.
                lastCancelInfoHolder.reset()
                RideCanceledAction(cancelBy)
            }
            else -> null
        }
    }

    /**
     * Fires only when the dialog was never marked shown and the driver state reports missing
     * terminal info; it marks the preference immediately, so later calls return false.
     */
    private fun shouldShowTerminalSettings() =
        (!driverPreferencer.wasTerminalDialogShown() && driverStateRepository.state.missingCardTerminalInfo)
            .also {
                if (it) {
                    driverPreferencer.setTerminalDialogShown()
                }
            }

    /**
     * Reads the holder flag and clears it in the same step, so it returns true once per time the
     * flag is set.
     */
    private fun shouldShowUnsuccessfulDeliveryDialog() =
        unsuccessfulDeliveryDialogStateHolder.shouldShow.also {
            if (it) {
                unsuccessfulDeliveryDialogStateHolder.shouldShow = false
            }
        }

    sealed class InitialAction {
        object ShowDrawOverlaysPermission: InitialAction()
        object ShowTerminalSettings: InitialAction()
        object ShowUnsuccessfulDeliveryInfo: InitialAction()
    }

    /**
     * Declared outside the sealed class but still extends InitialAction, which Kotlin allows
     * because it is in the same file and package.
     */
    data class RideCanceledAction(val cancelBy: CancelType): InitialAction()

}
