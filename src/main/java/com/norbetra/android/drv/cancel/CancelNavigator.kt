/*
 * Hosts the cancel flow's navigation in a modal bottom-sheet layout with three destinations: a
 * chooser sheet, the general reason list and the detail screen. Its start route comes from the
 * leg. The chooser leads to either the whole-ride detail or the general screen. The general screen
 * reaches the detail screen through detail(). When the back stack empties, the feature finishes
 * with a null output.
 */
package com.norbetra.android.drv.cancel

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.norbetra.android.core.navigation.ComposableNavigator
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.navigate
import com.norbetra.android.drv.cancel.views.CancelBottomSheet
import com.norbetra.android.drv_open_api.models.DeliveryPickup
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.infra.base.components.NavigationIcon
import com.norbetra.android.infra.base.components.StyledModalBottomSheetLayout
import com.norbetra.android.infra.base.components.rememberBottomSheetNavigator
import com.norbetra.android.infra.base.layouts.SimpleScreenWithToolbar
import com.norbetra.android.infra.base.navigation.NavHost
import com.norbetra.android.infra.base.utils.TestTag
import javax.inject.Inject

/**
 * The route strings here must match the literals used in NavHost and navigate calls below.
 */
private const val GENERAL_SCREEN = "generalScreen"

private const val DETAIL_SCREEN = "detailScreen"

private const val CANCEL_CHOOSER_BOTTOM_SHEET = "cancelChooserBottomSheet"


/**
 * Example: a DeliveryPickup with showCancelChooser true starts on the chooser sheet. A
 * PassengerPickup, or a pickup with the flag false, starts on the general screen.
 */
internal fun getStartDest(leg: Leg): String {
    val pickup = leg as? DeliveryPickup

    return if (pickup != null && pickup.showCancelChooser) {
        CANCEL_CHOOSER_BOTTOM_SHEET
    } else GENERAL_SCREEN
}

@CancelScope
class CancelNavigator @Inject constructor(
    private val generalScreenFactory: ViewModelFactory<CancelGeneralScreenViewModel>,
    private val detailScreenFactory: CancelDetailScreenViewModel.Factory,
    inputParams: CancelFeature.InputParams,
) : ComposableNavigator(getStartDest(inputParams.leg)) {

    /**
     * Params go to the core navigate extension. The detail destination rebuilds its view model
     * from them.
     */
    fun detail(params: CancelDetailScreenViewModel.Params) =
        navController.navigate("detailScreen", params)

    /**
     * Backing out of the first destination ends the feature without an output event.
     */
    override fun emptyStack() = CancelFeature.finishFeature(null)

    @OptIn(ExperimentalMaterialNavigationApi::class)
    @Composable
    override fun initNavigation(startDestination: String, setNavController: (NavHostController) -> Unit) {
        // The nav controller must be built around the sheet navigator so that the bottomSheet
        // destination can render. setNavController has to run before NavHost reads navController.
        val sheetNavigator = rememberBottomSheetNavigator()
        setNavController(rememberNavController(sheetNavigator))

        StyledModalBottomSheetLayout(bottomSheetNavigator = sheetNavigator) {
            NavHost(
                navController = navController,
                startDestination = startDestination
            ) {
                // The chooser's detail callback receives whether the driver came from a problem.
                // true opens the whole-ride detail, false opens the general reason list. The
                // trailing lambda finishes the feature with no output.
                bottomSheet(route = "cancelChooserBottomSheet") {
                    CancelBottomSheet(navigateToDetail = { fromProblem ->
                        if (fromProblem) {
                            detail(CancelDetailScreenViewModel.Params.WholeRide)
                        } else {
                            navController.navigate("generalScreen")
                        }
                    }) {
                        CancelFeature.finishFeature(null)
                    }
                }
                composable(route = "generalScreen") {
                    // The view model is built by the injected factory and reuses the instance
                    // stored for this destination.
                    val viewModel = viewModel<CancelGeneralScreenViewModel>(factory = generalScreenFactory)
                    WithToolbar(toolbarTitle = title.collectAsState().value) {
                        CancelGeneralScreen(
                            uiState = viewModel.uiState,
                            onCancelClicked = viewModel::reasonClicked,
                            title = this@CancelNavigator
                        )
                    }
                }
                // The view model is created with the explicit owner taken from
                // LocalViewModelStoreOwner. If none is provided, checkNotNull throws
                // IllegalStateException with the given message.
                composable(route = "detailScreen") { backStackEntry ->
                    val owner = checkNotNull(LocalViewModelStoreOwner.current) {
                        "No ViewModelStoreOwner was provided via LocalViewModelStoreOwner"
                    }
                    // The factory runs only when the owner holds no view model of this class yet,
                    // so the params are read once per instance.
                    val viewModel = viewModel(
                        modelClass = CancelDetailScreenViewModel::class.java,
                        viewModelStoreOwner = owner,
                        factory = object : ViewModelProvider.Factory {
                            // The detail params travel in the back stack entry's arguments under "BUNDLE_KEY".
                            @Suppress("UNCHECKED_CAST")
                            override fun <VM : ViewModel> create(modelClass: Class<VM>): VM =
                                detailScreenFactory.create(
                                    backStackEntry.arguments?.get("BUNDLE_KEY") as CancelDetailScreenViewModel.Params
                                ) as VM
                        }
                    )
                    // Both screens show the navigator's title flow in the toolbar and receive the
                    // navigator itself as their title.
                    WithToolbar(toolbarTitle = title.collectAsState().value) {
                        CancelDetailScreen(
                            uiState = viewModel.uiState,
                            onCancelClicked = viewModel::onCancelClicked,
                            title = this@CancelNavigator
                        )
                    }
                }
            }
        }
    }

    /**
     * Shared toolbar wrapper: the back icon calls back(), and content is tagged "cancel_screen"
     * for tests.
     */
    @Composable
    private fun WithToolbar(toolbarTitle: String, composableBlock: @Composable () -> Unit) {
        SimpleScreenWithToolbar(
            title = toolbarTitle,
            navigationIcon = NavigationIcon.BACK,
            onNavigationClick = { back() },
            modifier = TestTag("cancel_screen"),
            content = { composableBlock() }
        )
    }
}
