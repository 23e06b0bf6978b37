/*
 * Parcelable form of PriceInfo. toSource rebuilds the API model and converts the estimated price
 * from its MoneyWrapper back to the source money type.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable

import com.norbetra.android.drv_open_api.models.PriceInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class PriceInfoWrapper(
    private val estimatedPrice: MoneyWrapper,
    private val priceWillBeIncreased: Boolean
) : Parcelable {
    fun toSource(): PriceInfo = PriceInfo(
        estimatedPrice = this.estimatedPrice.toSource(),
        priceWillBeIncreased = this.priceWillBeIncreased,
    )
}
