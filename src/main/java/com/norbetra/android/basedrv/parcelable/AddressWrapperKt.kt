/*
 * Converts an Address into its parcelable AddressWrapper, copying each field and keeping a null
 * geometry as null.
 */
@file:JvmName("AddressWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.Address

fun Address.toWrapper(): AddressWrapper {
    return AddressWrapper(
        formattedAddress = formattedAddress,
        id = id,
        title = title,
        geometry = geometry?.toWrapper(),
    )
}
