/*
 * Runs the scheduled-auction feature as a Compose navigation host with two bottom-sheet routes: a
 * detail sheet for one auction and a list sheet for several. The starting route comes from the
 * input auction's initialScreen. The shared detail field holds the auction the detail sheet shows.
 * It is set in init for a single-auction input, or when a list item is tapped. The navigator also
 * acts as the detail contract, formatting times through the resource, and it finishes the feature
 * once the back stack is empty.
 */
package com.norbetra.android.drv.scheduled_auctions

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.norbetra.android.core.navigation.ComposableNavigator
import com.norbetra.android.drv_open_api.models.ScheduledAuctionDetail
import com.norbetra.android.drv_open_api.models.ScheduledMultipleAuctions
import com.norbetra.android.drv_open_api.models.ScheduledSingleAuction
import com.norbetra.android.infra.base.components.StyledModalBottomSheetLayout
import com.norbetra.android.infra.base.components.rememberBottomSheetNavigator
import com.norbetra.android.infra.base.navigation.NavHost
import javax.inject.Inject

@ScheduledAuctionsScope
class ScheduledAuctionsNavigator @Inject constructor(
    private val inputParams: ScheduledAuctionsFeature.InputParams,
    private val scheduledAuctionsResource: ScheduledAuctionsResource
) : ComposableNavigator(startDestination = inputParams.auction.initialScreen), ScheduledAuctionDetailContract {

    /**
     * For a multiple-auctions input this stays unset until a list item is chosen, so reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var detail: ScheduledAuctionDetail

    init {
        if (inputParams.auction is ScheduledSingleAuction) {
            this.detail = (inputParams.auction as ScheduledSingleAuction).info
        }

        // Logs the input auction once per navigator, whether it holds one auction or several.
        ScheduledAuctionsAnalytics.logScheduledAuctionSelected(inputParams.auction)
    }

    override fun emptyStack() {
        // The feature ends with a null result when nothing is left to go back to.
        ScheduledAuctionsFeature.finishFeature(null)
    }

    override fun formatTime(detail: ScheduledAuctionDetail, lowercase: Boolean): String =
        scheduledAuctionsResource.formatTimeWithDay(detail, lowercase)

    @OptIn(ExperimentalMaterialNavigationApi::class)
    @Composable
    override fun initNavigation(
        startDestination: String,
        setNavController: (NavHostController) -> Unit
    ) {
        val bottomSheetNavigator = rememberBottomSheetNavigator()
        // The controller is built with the bottom-sheet navigator so that the bottomSheet routes
        // below render inside the styled sheet layout.
        setNavController(rememberNavController(bottomSheetNavigator))

        StyledModalBottomSheetLayout(bottomSheetNavigator = bottomSheetNavigator) {
            NavHost(
                navController = navController,
                startDestination = startDestination,
            ) {
                // bottom sheet with single auction detail
                bottomSheet(route = "singleScreen") {
                    ScheduledAuctionDetailBottomSheet(
                        detail = detail,
                        contract = this@ScheduledAuctionsNavigator,
                        canGoBack = inputParams.auction is ScheduledMultipleAuctions
                    ) {
                        back()
                    }
                }

                // bottom sheet with multiple auctions list
                bottomSheet(
                    route = "multipleScreen"
                ) {
                    // Selecting an item assigns detail before navigating, so the detail sheet
                    // reads the chosen auction, and then logs that selection.
                    ScheduledAuctionsListBottomSheet(
                        details = (inputParams.auction as ScheduledMultipleAuctions).items,
                        contract = this@ScheduledAuctionsNavigator,
                        navigateToDetail = {
                            detail = it
                            navController.navigate("singleScreen")
                            ScheduledAuctionsAnalytics.logScheduledAuctionSelected(it)
                        },
                        onBack = {
                            back()
                        }
                    )
                }
            }
        }
    }
}
