package com.nornera.app.norbetra.common.util

import android.content.Context
import android.os.Parcelable

/**
 * A text that is resolved only when a Context is at hand (resources, formats, plain strings).
 */
interface StringHolder : Parcelable {

    fun getString(context: Context): String
}
