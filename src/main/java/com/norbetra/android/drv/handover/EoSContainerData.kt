/*
 * Title and package-info visibility that each child fragment pushes when resumed.
 */
package com.norbetra.android.drv.handover

data class EoSContainerData(
    val title: String,
    val isPackageInfoVisible: Boolean,
)
