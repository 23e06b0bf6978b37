/*
 * Copies a Contact's name and phone number into a new ContactWrapper.
 */
@file:JvmName("ContactWrapperKt")

package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.Contact

fun Contact.toWrapper(): ContactWrapper {
    return ContactWrapper(
        name = name,
        phoneNumber = phoneNumber,
    )
}
