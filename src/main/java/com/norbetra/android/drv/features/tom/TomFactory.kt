/*
 * Builds a Tom for a bound service by reading the current config and passing its status flag and
 * API key to the v2 factory.
 */
package com.norbetra.android.drv.features.tom

import cn.nexgo.smartconnect.ISmartconnectService
import javax.inject.Inject

internal class TomFactory @Inject constructor(
    private val v2: TomV2.Factory,
    private val configProvider: TomConfigProvider
) {

    fun create(smartService: ISmartconnectService): Tom = configProvider().run {
        v2.create(
            smartService = smartService,
            statusEnabled = statusCallEnabled,
            apiKey = apiKey,
        )
    }

    fun tag(tag: String) = tag + "_v2"

}
