/*
 * Builds an ExpandedOrderIndicatorWrapper from the API model, converting the icon to its wrapper
 * and passing the label through.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.ExpandedOrderIndicator

fun ExpandedOrderIndicator.toWrapper(): ExpandedOrderIndicatorWrapper =
    ExpandedOrderIndicatorWrapper(
        icon = icon.toWrapper(),
        label = label
    )
