/*
 * Pairs a list of primary indicator items with a list of secondary icon sources.
 */
package com.norbetra.android.newride.base

import com.norbetra.android.infra.base.components.IconSource

data class RideIndicatorsData(val primary: List<RideIndicatorDataItem>, val secondary: List<IconSource>)
