/*
 * Pairs a path with an optional string argument: route is the registered pattern, route("42")
 * builds "path/42", and arg reads the value back, throwing if it is absent.
 */
package com.norbetra.android.drv.features.alerts

import androidx.navigation.NamedNavArgument
import androidx.navigation.NavBackStackEntry
import androidx.navigation.navArgument

internal class Destination(private val path: String, private val navArg: String?) {
    val route = "$path/{$navArg}"

    val arguments: List<NamedNavArgument> = navArg?.let { listOf(navArgument(navArg) {}) } ?: emptyList()

    fun route(arg: String) = "$path/$arg"

    fun arg(backStackEntry: NavBackStackEntry) = backStackEntry.arguments!!.getString(navArg)!!
}
