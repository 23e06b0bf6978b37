/*
 * Turns a ThemedIcon into its Parcelable wrapper, the reverse of toSource.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.infra.open_api.models.ThemedIcon

fun ThemedIcon.toWrapper() = ThemedIconWrapper(
    darkUrl = darkUrl,
    lightUrl = lightUrl,
)
