package com.norbetra.android.core.utils

/**
 * Android system queries, behind an interface so they can be replaced in tests.
 */
interface AndroidUtils {

    fun isInternetAvailable(): Boolean

    /**
     * Null when the package is not installed.
     */
    fun getPackageInfo(packageName: String): SimplePackageInfo?
}
