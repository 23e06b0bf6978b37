/*
 * Converts a NoteByDriver into its parcelable wrapper, copying both nullable fields.
 */
package com.norbetra.android.basedrv.parcelable

import com.norbetra.android.drv_open_api.models.NoteByDriver

public fun NoteByDriver.toWrapper(): NoteByDriverWrapper =
    NoteByDriverWrapper(description, photoUrl)
