/*
 * Reports the installed app's version name and code. It reads PackageInfo from the package manager
 * once, on first access, and reuses it.
 */
package com.nornera.app.norbetra.common.util

import android.content.Context
import android.content.pm.PackageInfo
import android.os.Build
import javax.inject.Inject

/**
 * Version of the installed app, as the package manager gives it.
 */
class VersionProvider @Inject constructor(private val context: Context) {

    private val packageInfo: PackageInfo by lazy {
        context.packageManager.getPackageInfo(context.packageName, 0)
    }

    val versionName: String
        get() = packageInfo.versionName.orEmpty()

    val versionCode: Int
        get() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // From API 28 the version code is a long whose high 32 bits hold the major part. toInt
            // keeps only the low 32 bits, which match the older int versionCode.
            packageInfo.longVersionCode.toInt()
        } else {
            @Suppress("DEPRECATION")
            packageInfo.versionCode
        }
}
