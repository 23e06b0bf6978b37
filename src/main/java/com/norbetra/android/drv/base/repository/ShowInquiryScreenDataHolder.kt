/*
 * Holds three inquiry-screen flags, all false initially, in a DataHolder created with logging
 * enabled. One instance is shared per BaseDrvScope.
 */
package com.norbetra.android.drv.base.repository

import com.norbetra.android.basedrv.di.BaseDrvScope
import com.norbetra.android.core.wire.DataHolder
import javax.inject.Inject

@BaseDrvScope
class ShowInquiryScreenDataHolder @Inject constructor() : DataHolder<ShowInquiryScreenDataHolder.Data>(
    initialValue = Data(
        canBeShown = false,
        repeatSound = false,
        watchdog = false
    ),
    enableLogs = true
) {

    data class Data(
        val canBeShown: Boolean,
        val repeatSound: Boolean,
        val watchdog: Boolean,
    )
}
