/*
 * Holds one stop row for the list of stops. Appearance picks the colour resources, Data holds the
 * leg's text and flags, and icon and actions go along with them. StopItem and Data are both
 * @Parcelize, so every constructor property must be a type Parcelize can write.
 */
package com.norbetra.android.newride.list_of_stops

import android.os.Parcelable
import androidx.annotation.StringRes
import com.nornera.app.norbetra.common.util.StringHolder
import com.norbetra.android.basedrv.parcelable.MoneyWrapper
import com.norbetra.android.newride.R
import com.norbetra.android.newride.api.LegType
import kotlinx.parcelize.Parcelize

@Parcelize
data class StopItem(
    val appearance: Appearance,
    val data: Data,
    val icon: Icon?,
    val actions: List<StopAction>
) : RowItem(1), Parcelable {
    /**
     * Each constant gives four colour resource ids in this order: badge background, badge text,
     * address, description.
     */
    enum class Appearance(
        val orderBgColorResId: Int,
        val orderColorResId: Int,
        val addressColorResId: Int,
        val descriptionColorResId: Int
    ) {
        NOT_AVAILABLE(
            R.color.light_accent,
            R.color.secondary_text,
            R.color.secondary_text,
            R.color.secondary_text
        ),
        CURRENT(R.color.brand_blue, R.color.surface_1, R.color.brand_blue, R.color.primary_text),
        AVAILABLE(R.color.light_accent, R.color.primary_text, R.color.primary_text, R.color.secondary_text)
    }

    /**
     * currentTotal is the only var here and defaults to null, so callers can leave it out at
     * construction and set it later.
     */
    @Parcelize
    data class Data(
        val legId: String,
        val address: String,
        val description: StringHolder,
        val recipientEta: String?,
        val collectOnDelivery: MoneyWrapper?,
        val note: String?,
        val order: String?,
        @StringRes val titleResId: Int,
        val type: LegType,
        val showStartRide: Boolean,
        val increasesFinalPrice: Boolean,
        var currentTotal: String? = null
    ) : Parcelable
}
