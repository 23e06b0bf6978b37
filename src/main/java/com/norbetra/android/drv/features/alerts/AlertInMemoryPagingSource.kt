/*
 * AlertsScope-bound in-memory DriverAlert source; AlertsMediator fills it with fetched pages and
 * next keys.
 */
package com.norbetra.android.drv.features.alerts

import com.norbetra.android.drv.features.alerts.di.AlertsScope
import com.norbetra.android.drv_open_api.models.DriverAlert
import javax.inject.Inject

@AlertsScope
internal class AlertInMemoryPagingSource @Inject constructor() :
    InMemoryPagingSource<DriverAlert>()
