/*
 * Turns an Int into a Money amount in CZK, e.g. 150 becomes 150 CZK.
 */
package com.norbetra.android.drv.base.previewdata

import com.norbetra.android.drv_open_api.models.Money
import java.math.BigDecimal

fun Int.toMoney(): Money = Money(BigDecimal.valueOf(this.toLong()), "CZK")
