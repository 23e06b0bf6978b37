/*
 * Holds either a list of normal price bids or a single emergency bid.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import com.norbetra.android.drv_open_api.models.PriceBid

sealed class Bids {
    data class Normal(val bids: List<PriceBid>) : Bids()
    data class Emergency(val bid: PriceBid) : Bids()
}
