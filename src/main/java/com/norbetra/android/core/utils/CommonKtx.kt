package com.norbetra.android.core.utils

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.navigation.NavHostController

fun <T> T.oneOf(vararg values: T): Boolean = this in values

/**
 * "key1: value1, key2: value2"; empty for an empty map.
 */
fun Map<String, Any?>.buildString(): String = entries.joinToString(", ") { (key, value) -> "$key: $value" }

/**
 * Key of the params [navigate] hands to the destination, read from the back stack entry's
 * arguments.
 */
const val NAV_BUNDLE_KEY = "BUNDLE_KEY"

/**
 * Navigates to [route] passing [params] in the destination's arguments under [NAV_BUNDLE_KEY].
 */
fun NavHostController.navigate(route: String, params: Parcelable) {
    val destination = checkNotNull(graph.findNode(route)) { "no destination for route $route" }
    navigate(destination.id, bundleOf(NAV_BUNDLE_KEY to params))
}
