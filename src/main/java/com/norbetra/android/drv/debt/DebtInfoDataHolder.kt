/*
 * Debt-scoped holder for the debt info response, which stays null until a value is set.
 */
package com.norbetra.android.drv.debt

import com.norbetra.android.core.wire.DataHolder
import com.norbetra.android.drv_open_api.models.CollectOnDeliveryDebtInfoResponse
import javax.inject.Inject

@DebtScope
class DebtInfoDataHolder @Inject constructor() : DataHolder<CollectOnDeliveryDebtInfoResponse?>(null)
