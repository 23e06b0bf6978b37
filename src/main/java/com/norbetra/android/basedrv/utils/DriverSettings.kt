/*
 * Stores three driver toggles as booleans in the app's default shared preferences: each getter
 * reads its key fresh, and each setter writes it back asynchronously.
 */
package com.norbetra.android.basedrv.utils

import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import com.norbetra.android.basedrv.di.BaseDrvScope
import javax.inject.Inject

@BaseDrvScope
class DriverSettings @Inject constructor(
    context: Context
) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Defaults to true until first set, and is stored under the RideNavigationActive key.
     */
    var rideCompassActive: Boolean
        get() = preferences.getBoolean(RIDE_NAVIGATION_ACTIVE_KEY, true)
        set(value) {
            // apply() updates memory at once and writes to disk in the background, so the next get
            // already sees the value.
            preferences.edit().putBoolean(RIDE_NAVIGATION_ACTIVE_KEY, value).apply()
        }

    var textToSpeechInitialized: Boolean
        get() = preferences.getBoolean(TEXT_TO_SPEECH_INITIALIZED_KEY, false)
        set(value) {
            preferences.edit().putBoolean(TEXT_TO_SPEECH_INITIALIZED_KEY, value).apply()
        }

    var androidAutoActive: Boolean
        get() = preferences.getBoolean(ANDROID_AUTO_ACTIVE, false)
        set(value) {
            preferences.edit().putBoolean(ANDROID_AUTO_ACTIVE, value).apply()
        }

    companion object {
        private const val RIDE_NAVIGATION_ACTIVE_KEY = "RideNavigationActive"
        private const val TEXT_TO_SPEECH_INITIALIZED_KEY = "TextToSpeechInitialized"
        private const val ANDROID_AUTO_ACTIVE = "AndroidAutoActive"
    }
}
