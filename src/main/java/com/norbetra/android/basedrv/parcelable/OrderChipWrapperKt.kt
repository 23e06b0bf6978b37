/*
 * Converts an OrderChip into its parcelable wrapper, wrapping each of the three parts only when
 * present.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.OrderChip

public fun OrderChip.toWrapper(): OrderChipWrapper {
    return OrderChipWrapper(
        backgroundColor = backgroundColor?.toWrapper(),
        icon = icon?.toWrapper(),
        label = label?.toWrapper()
    )
}
