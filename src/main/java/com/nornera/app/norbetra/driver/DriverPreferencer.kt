package com.nornera.app.norbetra.driver

import android.content.SharedPreferences

import androidx.appcompat.app.AppCompatDelegate
import androidx.core.content.edit

import com.google.gson.Gson

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

private const val PREFIX = "com.nornera.app.norbetra.common.util"
/**
 * PREFIX has no trailing separator, so the stored key is
 * "com.nornera.app.norbetra.common.utilDRIVER_CALL_BUTTON_OVERLAY". Changing the prefix or any
 * key name leaves earlier stored values unread.
 */
private const val DRIVER_CALL_BUTTON_OVERLAY = "${PREFIX}DRIVER_CALL_BUTTON_OVERLAY"
private const val DRIVER_TERMINAL_AVAILABLE_DIALOG = "${PREFIX}DRIVER_TERMINAL_AVAILABLE_DIALOG"
private const val NIGHT_MODE = "NIGHT_MODE"
private const val PROBLEM_REPORT_MESSAGE = "PROBLEM_REPORT_MESSAGE"
private const val USER_JSON = "USER_JSON"
private const val FCM_ENABLED = "FCM_ENABLED"
private const val TOM_PROD_KEY_ENABLED = "TOM_PROD_KEY_ENABLED"
private const val LAST_USED_FLEET_CAR_ID = "LAST_USED_FLEET_CAR_ID"
private const val LAST_USED_FLEET_CAR_TIMESTAMP = "LAST_USED_FLEET_CAR_TIMESTAMP"

/**
 * Utility class for saving and reading various key/value pairs to/from shared preferences
 */
class DriverPreferencer(
    private val preferences: SharedPreferences,
    private val gson: Gson,
) {

    /**
     * Indicates whether the help that explains what the driver call button should do was already shown.
     *
     */
    fun wasDriverCallButtonOverlayShown() = preferences.getBoolean(DRIVER_CALL_BUTTON_OVERLAY, false)

    /**
     * Sets that the call button overlay was already shown
     */
    fun setDriverCallButtonOverlayShown() {
        preferences.edit { putBoolean(DRIVER_CALL_BUTTON_OVERLAY, true) }
    }


    /**
     * Indicates whether the dialog that informs the driver that terminal is now available
     * was already shown.
     */
    fun wasTerminalDialogShown() = preferences.getBoolean(DRIVER_TERMINAL_AVAILABLE_DIALOG, false)

    /**
     * Sets that the terminal available dialog was shown
     */
    fun setTerminalDialogShown() {
        preferences.edit {
            putBoolean(DRIVER_TERMINAL_AVAILABLE_DIALOG, true)
        }
    }

    /**
     * Read once when this object is built, defaulting to MODE_NIGHT_FOLLOW_SYSTEM. Writes to
     * NIGHT_MODE that bypass setNightMode do not reach this flow.
     */
    private val _nightMode = MutableStateFlow(preferences.getInt(NIGHT_MODE, AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM))
    val nightMode: StateFlow<Int> = _nightMode.asStateFlow()

    /**
     * Stores [modeId] as a preferred night mode.
     * @see AppCompatDelegate.MODE_NIGHT_NO
     * @see AppCompatDelegate.MODE_NIGHT_YES
     * @see AppCompatDelegate.MODE_NIGHT_AUTO_BATTERY
     * @see AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
     */
    fun setNightMode(modeId: Int) {
        // The value is persisted first and then published, so collectors never see a mode that is
        // not yet stored.
        preferences.edit { putInt(NIGHT_MODE, modeId) }
        _nightMode.value = modeId
    }

    /**
     * Save message about some current problem with report some user
     */
    fun setProblemReportMessage(problemReportMessage: String?) {
        // A null message removes the key, and getProblemReportMessage then returns null.
        preferences.edit { putString(PROBLEM_REPORT_MESSAGE, problemReportMessage) }
    }

    /**
     * Fetches message about some current problem with report some user
     */
    fun getProblemReportMessage() = preferences.getString(PROBLEM_REPORT_MESSAGE, null)

    /**
     * Save user JSON to the SharedPreferences
     */
    fun saveUserJson(userJson: String) {
        preferences.edit {
            putString(USER_JSON, userJson)
        }
    }

    /**
     * Fetches current user JSON from SharedPreferences
     */
    fun getUserJson() = preferences.getString(USER_JSON, null)

    /**
     * Defaults to true when never stored.
     */
    fun isFcmEnabled() = preferences.getBoolean(FCM_ENABLED, true)

    fun setFcmEnabled(enabled: Boolean) {
        preferences.edit {
            putBoolean(FCM_ENABLED, enabled)
        }
    }

    fun isDevTomEnabled() = preferences.getBoolean(TOM_PROD_KEY_ENABLED, false)

    fun setDevTomEnabled(value: Boolean) {
        preferences.edit {
            putBoolean(TOM_PROD_KEY_ENABLED, value)
        }
    }

    fun setLastUsedFleetCar(fleetCarId: String, timestamp: Long) {
        // The id and the timestamp are written in two separate edits.
        preferences.edit {
            putString(LAST_USED_FLEET_CAR_ID, fleetCarId)
        }
        preferences.edit {
            putLong(LAST_USED_FLEET_CAR_TIMESTAMP, timestamp)
        }
    }

    fun getLastUsedFleetCarId() = preferences.getString(LAST_USED_FLEET_CAR_ID, null)

    /**
     * Returns 0 when no fleet car was ever stored, while getLastUsedFleetCarId returns null in
     * that case.
     */
    fun getLastUsedFleetCarTimestamp() = preferences.getLong(LAST_USED_FLEET_CAR_TIMESTAMP, 0)
}
