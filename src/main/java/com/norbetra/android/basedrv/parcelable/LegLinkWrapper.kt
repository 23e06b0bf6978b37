/*
 * Makes a LegLink parcelable by copying its required url and optional title unchanged in both
 * directions.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.LegLink
import kotlinx.parcelize.Parcelize

@Parcelize
data class LegLinkWrapper(
    private val url: String,
    private val title: String?,
) : Parcelable {

    fun toSource(): LegLink {
        return LegLink(url = url, title = title)
    }
}

fun LegLink.toWrapper(): LegLinkWrapper {
    return LegLinkWrapper(url = url, title = title)
}
