/*
 * Fetches alert pages from AlertControllerApi and stores them in the shared in-memory source. A
 * refresh starts without a key and replaces stored alerts, appends continue from the last saved
 * next key, and prepends never fetch.
 */
package com.norbetra.android.drv.features.alerts

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.norbetra.android.drv_open_api.apis.AlertControllerApi
import com.norbetra.android.drv_open_api.models.DriverAlert

@OptIn(ExperimentalPagingApi::class)
internal class AlertsMediator(
    private val api: AlertControllerApi,
    private val source: AlertInMemoryPagingSource,
) : RemoteMediator<Int, DriverAlert>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, DriverAlert>
    ): MediatorResult =
        try {
            val next = when (loadType) {
                LoadType.REFRESH -> null
                LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
                LoadType.APPEND -> source.next ?: return MediatorResult.Success(endOfPaginationReached = true)
            }

            val alerts = api.getAlertList(state.config.pageSize, next)

            // Cleared only after the fetch succeeds, so a failed refresh keeps the old alerts.
            if (loadType == LoadType.REFRESH) {
                source.clear()
            }

            source.save(alerts.alerts, alerts.next)

            MediatorResult.Success(endOfPaginationReached = alerts.next == null)
        } catch (exception: Exception) {
            // Any API failure becomes an Error result instead of propagating.
            MediatorResult.Error(exception)
        }

}
