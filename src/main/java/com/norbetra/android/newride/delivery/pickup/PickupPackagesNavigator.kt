/*
 * Builds the navigation graph for picking up packages: a full-screen package selection screen at
 * the caller's start route and a cancel screen shown as a bottom sheet. Each screen gets its view
 * model from an injected provider and passes user actions to it. Calling confirm opens the sheet,
 * and an empty back stack ends the feature.
 */
package com.norbetra.android.newride.delivery.pickup

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController

import com.google.accompanist.navigation.material.ExperimentalMaterialNavigationApi
import com.google.accompanist.navigation.material.bottomSheet
import com.norbetra.android.core.navigation.ComposableNavigator
import com.norbetra.android.core.utils.viewModel
import com.norbetra.android.infra.base.components.StyledModalBottomSheetLayout
import com.norbetra.android.infra.base.components.rememberBottomSheetNavigator
import com.norbetra.android.infra.base.navigation.NavHost

import javax.inject.Inject
import javax.inject.Provider

/**
 * Route shared by the bottom sheet destination and confirm, so both refer to the same screen.
 */
private const val CONFIRM_SCREEN = "confirmScreen"

@PickupPackagesScope
class PickupPackagesNavigator @Inject constructor(
	private val selectScreenProvider: Provider<PackagesSelectScreenViewModel>,
	private val cancelScreenProvider: Provider<PackagesCancelScreenViewModel>,
) : ComposableNavigator() {

	@OptIn(ExperimentalMaterialNavigationApi::class)
	@Composable
	override fun initNavigation(startDestination: String, setNavController: (NavHostController) -> Unit) {
		// The nav controller is built on this bottom sheet navigator and passed to
		// setNavController before NavHost reads navController, and the same navigator drives the
		// sheet layout.
		val bottomSheetNavigator = rememberBottomSheetNavigator()
		setNavController(
			rememberNavController(bottomSheetNavigator)
		)

		StyledModalBottomSheetLayout(bottomSheetNavigator = bottomSheetNavigator) {
			NavHost(
				navController = navController,
				startDestination = startDestination,
			) {
				// Whatever route the caller passes as startDestination becomes the select screen's
				// route.
				composable(startDestination) {
					val vm = viewModel(selectScreenProvider)
					PackagesSelectScreen(
						uiState = vm.uiState,
						onSelectionButtonClicked = vm::onSelectionButtonClicked,
						onPackageClicked = vm::togglePackage,
						onPickedUpClicked = vm::onPickedUpClicked
					)
				}

				bottomSheet(CONFIRM_SCREEN) {
					val vm = viewModel(cancelScreenProvider)
					// The sheet's close action calls back, while cancelling is handled by the view
					// model.
					PackagesCancelScreen(
						uiState = vm.uiState,
						onCloseClicked = ::back,
						onCancelClicked = vm::onCancelButtonClicked
					)
				}
			}
		}
	}

	override fun emptyStack() {
		// Ends the feature with a null result once the back stack is empty.
		PickupPackagesFeature.finishFeature(null)
	}

	fun confirm() = navController.navigate(CONFIRM_SCREEN)
}
