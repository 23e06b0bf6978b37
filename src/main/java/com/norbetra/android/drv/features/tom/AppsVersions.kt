/*
 * Holds the app version code and the tom package info, which is null when none was found.
 */
package com.norbetra.android.drv.features.tom

import com.norbetra.android.core.utils.SimplePackageInfo

data class AppsVersions(
    val appVersionCode: Int,
    val tom: SimplePackageInfo?,
) {
    val isTomAvailable: Boolean = tom != null
}
