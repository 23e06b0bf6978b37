/*
 * Defines what the alerts list screen reads and calls: an unread counter, a paged stream of
 * display-ready rows, and a click handler keyed by alert id.
 */
package com.norbetra.android.drv.features.alerts.list

import androidx.paging.PagingData

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

internal interface AlertsListContract {

    val unreadCount: StateFlow<Int>

    fun onClick(id: String)

    val alerts: Flow<PagingData<AlertItem>>

    data class AlertItem(
        val id: String,
        val title: String,
        val read: Boolean,
        val date: String,
        val time: String
    )
}
