/*
 * Holds a ThemedIcon's dark and light URLs in a Parcelable form that @Parcelize generates.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcelable
import com.norbetra.android.infra.open_api.models.ThemedIcon
import kotlinx.parcelize.Parcelize

@Parcelize
data class ThemedIconWrapper(
    private val darkUrl: String,
    private val lightUrl: String,
) : Parcelable {
    /**
     * The fields are private, so this is the only way to read them back out.
     */
    fun toSource(): ThemedIcon = ThemedIcon(
        darkUrl = darkUrl,
        lightUrl = lightUrl,
    )
}
