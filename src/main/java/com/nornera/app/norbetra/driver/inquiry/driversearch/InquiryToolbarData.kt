/*
 * Holds what an inquiry toolbar shows: an optional themed icon, a name, an optional rating and
 * ride indicator data.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import com.norbetra.android.infra.open_api.models.ThemedIcon
import com.norbetra.android.newride.base.RideIndicatorsData
import java.math.BigDecimal

data class InquiryToolbarData(
    val icon: ThemedIcon?,
    val name: String,
    val rating: BigDecimal?,
    val rideIndicators: RideIndicatorsData
)
