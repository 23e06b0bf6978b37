/*
 * Wraps the Compose Navigation NavHost so every destination switches without animation. The
 * caller's controller, start route, modifier, graph route and builder pass straight through, and
 * only the four transition lambdas are fixed.
 */
package com.norbetra.android.infra.base.navigation

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost as ComposeNavHost

/**
 * The app's NavHost: destinations switch at once, without the default cross-fade.
 */
@Composable
fun NavHost(
    navController: NavHostController,
    startDestination: String,
    modifier: Modifier = Modifier,
    route: String? = null,
    builder: NavGraphBuilder.() -> Unit,
) {
    // All four lambdas return None, so both forward navigation and back-pops switch instantly with
    // no transition.
    ComposeNavHost(
        navController = navController,
        startDestination = startDestination,
        modifier = modifier,
        route = route,
        enterTransition = { EnterTransition.None },
        exitTransition = { ExitTransition.None },
        popEnterTransition = { EnterTransition.None },
        popExitTransition = { ExitTransition.None },
        builder = builder,
    )
}
