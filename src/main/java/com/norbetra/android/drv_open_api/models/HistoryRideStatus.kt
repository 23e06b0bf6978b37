/*
 * Lists the states a ride in the history can be in.
 */
package com.norbetra.android.drv_open_api.models

enum class HistoryRideStatus {
    IN_PROGRESS,
    AWAITING_ACCOUNTING,
    COMPLETED,
    CANCELLED,
}
