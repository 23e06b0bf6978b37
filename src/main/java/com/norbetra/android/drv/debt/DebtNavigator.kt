/*
 * Hosts the debt feature's Compose navigation graph with three destinations: the overview under
 * the start route the caller passes in, and the Sazka and bank transfer screens under fixed
 * routes. sazka and bankTransfer push those fixed routes onto navController, and the graph built
 * in initNavigation resolves them. Each destination sets the title from a string resource, then
 * shows its screen with a view model built by the injected factory.
 */
package com.norbetra.android.drv.debt

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.norbetra.android.core.navigation.ComposableNavigator
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.debt.bank.BankTransferScreen
import com.norbetra.android.drv.debt.bank.BankTransferViewModel
import com.norbetra.android.drv.debt.overview.DebtOverviewScreen
import com.norbetra.android.drv.debt.overview.DebtOverviewViewModel
import com.norbetra.android.drv.debt.sazka.SazkaScreen
import com.norbetra.android.drv.debt.sazka.SazkaViewModel
import com.norbetra.android.infra.base.navigation.NavHost
import javax.inject.Inject

/**
 * The navigate calls and the composable registrations both use these routes, so each push finds a
 * matching destination.
 */
private const val SAZKA_SCREEN = "sazkaScreen"
private const val BANK_TRANSFER_SCREEN = "bankTransferScreen"

/**
 * Dagger reuses one instance of this navigator within a component annotated with DebtScope.
 */
@DebtScope
class DebtNavigator @Inject constructor(
    private val overviewFactory: ViewModelFactory<DebtOverviewViewModel>,
    private val sazkaFactory: ViewModelFactory<SazkaViewModel>,
    private val bankTransferFactory: ViewModelFactory<BankTransferViewModel>,
    private val context: Context,
) : ComposableNavigator() {

    fun sazka() {
        navController.navigate(SAZKA_SCREEN)
    }

    fun bankTransfer() {
        navController.navigate(BANK_TRANSFER_SCREEN)
    }

    override fun emptyStack() = DebtFeature.finishFeature(null)

    @Composable
    override fun initNavigation(startDestination: String, setNavController: (NavHostController) -> Unit) {
        // The remembered controller goes to setNavController before NavHost reads navController,
        // and remembering keeps the same controller across recompositions.
        setNavController(rememberNavController())
        NavHost(
            navController = navController,
            startDestination = startDestination,
        ) {
            composable(startDestination) {
                changeTitle(context.getString(R.string.collect_on_delivery))
                // Inside a navigation destination, viewModel scopes the instance to that back
                // stack entry, so the view model lives as long as the screen stays on the stack.
                DebtOverviewScreen(
                    contract = viewModel<DebtOverviewViewModel>(factory = overviewFactory)
                )
            }
            composable(SAZKA_SCREEN) {
                changeTitle(context.getString(R.string.sazka_title))
                SazkaScreen(
                    contract = viewModel<SazkaViewModel>(factory = sazkaFactory)
                )
            }
            composable(BANK_TRANSFER_SCREEN) {
                changeTitle(context.getString(R.string.bank_transfer_title))
                BankTransferScreen(
                    contract = viewModel<BankTransferViewModel>(factory = bankTransferFactory)
                )
            }
        }
    }
}
