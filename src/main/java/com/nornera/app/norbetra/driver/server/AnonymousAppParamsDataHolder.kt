/*
 * Provides one injectable, driver-scoped DataHolder for nullable AnonymousAppParams, constructed
 * with null.
 */
package com.nornera.app.norbetra.driver.server

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.drv_open_api.models.AnonymousAppParams
import javax.inject.Inject

@DriverScope
class AnonymousAppParamsDataHolder @Inject constructor() : DataHolder<AnonymousAppParams?>(null)
