/*
 * Fronts the alert API for the alerts scope. The paged list comes from a Pager whose mediator
 * fills the shared in-memory source. Details are cached per alert id after their first fetch. A
 * response replaces its cached detail and then fires changes. unreadCount is recomputed from each
 * list the source emits.
 */
package com.norbetra.android.drv.features.alerts

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.norbetra.android.drv.features.alerts.di.AlertsScope
import com.norbetra.android.drv_open_api.apis.AlertControllerApi
import com.norbetra.android.drv_open_api.models.AlertCommentPayload
import com.norbetra.android.drv_open_api.models.DriverAlert
import com.norbetra.android.drv_open_api.models.DriverAlertDetail
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.mapLatest

@AlertsScope
class AlertsRepository @Inject internal constructor(
    private val api: AlertControllerApi,
    private val source: AlertInMemoryPagingSource
) {
    private val details = mutableMapOf<String, DriverAlertDetail>()

    // Changes in alerts, doesn't track read status changes
    private val _changes = MutableSharedFlow<Unit>()
    val changes: SharedFlow<Unit> = _changes.asSharedFlow()

    /**
     * Counts items whose read is false, so 5 alerts with 2 read give 3; with no replay upstream, a
     * collector sees a count only after the next change.
     */
    val unreadCount: Flow<Int> = source.data.mapLatest { items -> items.count { !it.read } }

    /**
     * Each call builds a new Pager; the factory returns source.pagingSource, which takes a fresh
     * snapshot every time Paging asks after an invalidation.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getItems(pageSize: Int): Flow<PagingData<DriverAlert>> = Pager(
        PagingConfig(pageSize = pageSize, initialLoadSize = pageSize),
        remoteMediator = AlertsMediator(api, source)
    ) {
        source.pagingSource
    }.flow

    /**
     * getOrPut skips the network for a cached id; if getAlert throws, nothing is stored, so the
     * next call fetches again.
     */
    suspend fun getDetail(alertId: String) = details.getOrPut(alertId) {
        api.getAlert(alertId)
    }

    suspend fun respondToAlert(alertId: String, payload: AlertCommentPayload) {
        val detail = api.respondToAlert(alertId, payload)
        // Storing the server's reply keeps later getDetail calls consistent with the response.
        details[alertId] = detail
        _changes.emit(Unit)
    }

    // Updates the cached item first, then reports the read status to the server
    suspend fun markRead(alertId: String) {
        // replace refreshes only when read was false; if the API call then throws, the local item
        // stays marked read.
        source.replace({ it.id == alertId }) { it.copy(read = true) }
        api.markAlertRead(alertId)
    }
}
