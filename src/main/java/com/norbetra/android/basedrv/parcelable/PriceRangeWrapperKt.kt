/*
 * Wraps a PriceRange by passing max and min positionally into PriceRangeWrapper.
 */
@file:JvmName("PriceRangeWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.PriceRange

fun PriceRange.toWrapper() = PriceRangeWrapper(max, min)
