package com.norbetra.android.core.utils

import android.content.Context
import android.os.Build
import android.provider.Settings

class SettingsCompat {
    companion object {
        /**
         * Before Android M the permission is granted at install time.
         */
        fun canDrawOverlays(context: Context): Boolean =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) Settings.canDrawOverlays(context) else true
    }
}
