/*
 * Copies each map entry into a new Bundle as a string value.
 */
package com.norbetra.android.core.utils

import android.os.Bundle

fun Map<String, String>.toBundle(): Bundle {
    val bundle = Bundle()
    entries.forEach { (key, value) ->
        bundle.putString(key, value)
    }
    return bundle
}
