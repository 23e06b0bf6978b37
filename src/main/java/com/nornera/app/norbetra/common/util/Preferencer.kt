package com.nornera.app.norbetra.common.util

import android.content.Context
import android.content.SharedPreferences
import androidx.core.content.edit
import androidx.preference.PreferenceManager
import com.nornera.app.norbetra.common.injection.CommonScope
import javax.inject.Inject

private const val PREFIX = "com.nornera.app.norbetra.common.util"
private const val RECOMMENDED_DIALOG_DISPLAYED_VERSION = "${PREFIX}RECOMMENDED_DIALOG_DISPLAYED_VERSION"

/**
 * The app's settings in the default shared preferences, the file the app modules share.
 */
@CommonScope
class Preferencer @Inject constructor(context: Context) {

    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /**
     * Removes every stored setting, as on logout.
     */
    fun clear() {
        preferences.edit { clear() }
    }

    /**
     * True when the recommended-update dialog was shown for this version or a later one.
     */
    fun wasRecommendedDialogDisplayed(versionCode: Int): Boolean =
        preferences.getInt(RECOMMENDED_DIALOG_DISPLAYED_VERSION, Int.MIN_VALUE) >= versionCode

    fun setRecommendedDialogDisplayed(versionCode: Int) {
        preferences.edit { putInt(RECOMMENDED_DIALOG_DISPLAYED_VERSION, versionCode) }
    }
}
