/*
 * Holds display state for an arrival-time field: minutes text, edit and highlight flags, and
 * dialog parameters.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import com.nornera.app.norbetra.driver.inquiry.ArrivalTimeDialog

data class ArrivalViewData(
    val arrivalTimeMinutes: String,
    val editable: Boolean,
    val highlighted: Boolean,
    val dialogParams: ArrivalTimeDialog.Params,
)
