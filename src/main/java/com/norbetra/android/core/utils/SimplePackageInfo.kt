/*
 * Holds an app's version name and integer version code together.
 */
package com.norbetra.android.core.utils

data class SimplePackageInfo(
    val versionName: String,
    val versionCode: Int,
)
