/*
 * Makes a HeaderOrderIndicator parcelable. The group flag and the optional label are copied
 * directly, while the icon goes through ThemedIconWrapper in both directions.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.HeaderOrderIndicator
import kotlinx.parcelize.Parcelize

@Parcelize
data class HeaderOrderIndicatorWrapper(
    private val group: Boolean,
    private val icon: ThemedIconWrapper,
    private val label: String?,
) : Parcelable {

    /**
     * A null label stays null, since the label is copied unchanged.
     */
    fun toSource(): HeaderOrderIndicator {
        return HeaderOrderIndicator(group = group, icon = icon.toSource(), label = label)
    }
}

fun HeaderOrderIndicator.toWrapper(): HeaderOrderIndicatorWrapper {
    return HeaderOrderIndicatorWrapper(group = group, icon = icon.toWrapper(), label = label)
}
