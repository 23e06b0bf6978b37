/*
 * Answers device queries through the injected Context: whether the active network is connected or
 * connecting, and the version name and code of an installed package.
 */
package com.norbetra.android.core.utils

import android.content.Context
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import dagger.Reusable
import javax.inject.Inject

@Reusable
class DefaultAndroidUtils @Inject constructor(
    private val context: Context,
) : AndroidUtils {
    override fun isInternetAvailable(): Boolean {
        @Suppress("DEPRECATION") val network =
            (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo
        // A missing active network gives null info, which counts as offline.
        return network?.isConnectedOrConnecting ?: false
    }

    override fun getPackageInfo(packageName: String): SimplePackageInfo? {
        return try {
            val info = context.packageManager.getPackageInfo(packageName, 0)
            SimplePackageInfo(
                versionName = info.versionName.orEmpty(),
                versionCode = info.versionCode,
            )
        } catch (_: PackageManager.NameNotFoundException) {
            // An unknown package name returns null instead of throwing.
            null
        }
    }
}
