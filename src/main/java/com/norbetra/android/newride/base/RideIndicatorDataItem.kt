/*
 * Holds one indicator's icon and its optional text, null by default.
 */
package com.norbetra.android.newride.base

import com.norbetra.android.infra.base.components.IconSource

data class RideIndicatorDataItem(
    val icon: IconSource,
    val text: String? = null,
)
