/*
 * Holder for the container's title and package-info flag, starting with an empty title and the
 * flag set.
 */
package com.norbetra.android.drv.handover

import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.drv.handover.di.HandoverScope
import javax.inject.Inject

@HandoverScope
class EoSContainerDataHolder @Inject constructor() : DataHolder<EoSContainerData>(
    EoSContainerData("", true)
)
