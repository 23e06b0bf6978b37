/*
 * Hosts the alerts feature as a Compose navigation graph with a list at the caller-given start
 * route, plus an alert detail screen and a comment screen that are both keyed by an alert id.
 * Screens receive this navigator and call detail or comment, which push routes on navController,
 * so initNavigation must run first to store that controller. View models come from injected
 * factories, and the two id-bound ones are built per back stack entry from that entry's argument.
 */
package com.norbetra.android.drv.features.alerts

import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.norbetra.android.core.navigation.ComposableNavigator
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.features.alerts.comment.CommentScreen
import com.norbetra.android.drv.features.alerts.comment.CommentViewModel
import com.norbetra.android.drv.features.alerts.detail.AlertDetailScreen
import com.norbetra.android.drv.features.alerts.detail.AlertDetailViewModel
import com.norbetra.android.drv.features.alerts.di.AlertsFeature
import com.norbetra.android.drv.features.alerts.di.AlertsScope
import com.norbetra.android.drv.features.alerts.list.AlertsListView
import com.norbetra.android.drv.features.alerts.list.AlertsListViewModel

import javax.inject.Inject

/**
 * Every screen gets this same instance as its navigation handle.
 */
@AlertsScope
class AlertsNavigator @Inject internal constructor(
    private val listScreenFactory: ViewModelFactory<AlertsListViewModel>,
    private val detailScreenFactory: AlertDetailViewModel.Factory,
    private val commentScreenFactory: CommentViewModel.Factory,
) : ComposableNavigator() {

    /**
     * Both destinations take one argument named id, and comment's route text nests under detail's
     * path.
     */
    internal val detail = Destination("detail", "id")
    internal val comment = Destination("detail/comment", "id")

    /**
     * Each call pushes a new back stack entry, so back returns to the screen that called it.
     */
    fun detail(id: String) {
        navController.navigate(detail.route(id))
    }

    fun comment(alertId: String) {
        navController.navigate(comment.route(alertId))
    }

    /**
     * Ends the whole feature with a null result once nothing is left to show.
     */
    override fun emptyStack() {
        AlertsFeature.finishFeature(null)
    }

    @Composable
    override fun initNavigation(startDestination: String, setNavController: (NavHostController) -> Unit) {
        // This must run before NavHost reads navController, and rememberNavController keeps one
        // controller across recompositions.
        setNavController(rememberNavController())

        // System back goes through the navigator's own back logic instead of the default handling.
        BackHandler { back() }

        NavHost(navController, startDestination) {
            composable(startDestination) {
                AlertsListView(
                    viewModel<AlertsListViewModel>(factory = listScreenFactory),
                    this@AlertsNavigator
                )
            }
            // Inside a NavHost destination the current store owner is the back stack entry, so
            // each opened alert keeps its own model.
            composable(detail.route, detail.arguments) { backStack ->
                val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // Assisted factory: the alert id comes from the back stack entry arguments
                val model = viewModel(
                    AlertDetailViewModel::class.java,
                    owner,
                    factory = object : ViewModelProvider.Factory {
                        // The factory ignores modelClass, and the cast holds because viewModel
                        // asks only for AlertDetailViewModel here. It runs only when this entry
                        // has no model yet: opening alert 42 twice pushes two entries and builds
                        // two models.
                        @Suppress("UNCHECKED_CAST")
                        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                            detailScreenFactory.create(detail.arg(backStack)) as VM
                    }
                )
                AlertDetailScreen(
                    model,
                    this@AlertsNavigator
                )
            }
            composable(comment.route, comment.arguments) { backStack ->
                val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                    "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                }
                // Assisted factory: the alert id comes from the back stack entry arguments
                val model = viewModel(
                    CommentViewModel::class.java,
                    owner,
                    factory = object : ViewModelProvider.Factory {
                        // As with detail, the id is read from this entry once, when the model is
                        // first built, and recompositions reuse the stored model.
                        @Suppress("UNCHECKED_CAST")
                        override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                            commentScreenFactory.create(comment.arg(backStack)) as VM
                    }
                )
                CommentScreen(
                    model,
                    this@AlertsNavigator
                )
            }
        }
    }
}
