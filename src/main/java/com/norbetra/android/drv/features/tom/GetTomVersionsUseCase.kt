/*
 * Reads the configured package name and app version code, looks up that package's info and returns
 * both in AppsVersions, whose isTomAvailable is false when the lookup gives null.
 */
package com.norbetra.android.drv.features.tom

import com.norbetra.android.core.utils.AndroidUtils
import dagger.Reusable
import javax.inject.Inject

@Reusable
internal class GetTomVersionsUseCase @Inject constructor(
    private val androidUtils: AndroidUtils,
    private val configProvider: TomConfigProvider,
) {

    operator fun invoke(): AppsVersions {
        val config = configProvider()
        val packageInfo = androidUtils.getPackageInfo(config.packageName)
        return AppsVersions(config.appVersionCode, packageInfo)
    }
}
