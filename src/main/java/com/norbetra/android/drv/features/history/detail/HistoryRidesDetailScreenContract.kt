/*
 * Models a ride history detail screen: the implementer exposes one UiModel with payment rows,
 * stops, ride status and an optional receipt button, and showReceipt takes a Context and a URL.
 */
package com.norbetra.android.drv.features.history.detail

import android.content.Context
import androidx.annotation.StringRes
import com.norbetra.android.drv_open_api.models.HistoryRideStatus

interface HistoryRidesDetailScreenContract {
  val uiModel: UiModel

  fun showReceipt(context: Context, url: String)

  /**
   * Nullable fields allow a ride with no payment row, no collect-on-delivery list or no receipt
   * button.
   */
  data class UiModel(
    val payment: PaymentRowData?,
    val collectOnDelivery: List<PaymentRowData>?,
    val status: HistoryRideStatus,
    val stops: List<StopData>,
    val receiptUrl: ButtonData?,
  )

  data class PaymentRowData(
    @param:StringRes val title: Int,
    val price: String,
    val isBold: Boolean,
  )

  /**
   * firstEnd is ready-made text, while secondEnd is a string resource id; either may be null.
   */
  data class StopData(
    val label: String,
    val title: String,
    val subtitle: String,
    val firstEnd: String?,
    @StringRes val secondEnd: Int?,
  )

  data class ButtonData(
    val url: String,
    @StringRes val title: Int,
  )
}
