/*
 * Bundles a driver's avatar URL, name, chip strings, rating and taxi status into one immutable
 * value.
 */
package com.nornera.app.norbetra.driver.fragment.menu

import com.norbetra.android.drv_open_api.models.TaxiStatus
import java.math.BigDecimal

/**
 * Only avatarUrl may be null; data-class equality uses BigDecimal.equals, so ratings 4.5 and 4.50
 * compare unequal.
 */
data class DriverInMenuData(val avatarUrl: String?, val name: String, val chips: List<String>, val rating: BigDecimal, val status: TaxiStatus)
