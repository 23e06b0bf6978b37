/*
 * Shows a bottom sheet where the user enters a licence plate, waits while it is looked up, then
 * confirms the car found or starts a new search. FleetCarScreen collects the contract's viewState
 * StateFlow and shows the Loading, FindCar or SelectCar body for the current state. Every user
 * action goes back to the contract through dismiss, findCar, pickUpCar or onNewSearch, and the
 * contract moves the screen along by emitting a new state. previewContract builds a stub contract
 * whose state never changes, so previews can render each body on its own.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.fleetcar

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DirectionsCar
import androidx.compose.material.icons.filled.Search
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp

import com.nornera.app.norbetra.driver.R
import com.zalnoria.android.bottomsheetdialog.compose.BottomSheetBehaviorProperties
import com.zalnoria.android.bottomsheetdialog.compose.BottomSheetDialogProperties
import com.norbetra.android.base.utils.Space
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.SelectableFleetCar
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.Input
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.components.ThemedBottomSheetDialog
import com.norbetra.android.infra.base.components.ValidationInfo
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.utils.DayNightPreview

import kotlinx.coroutines.flow.MutableStateFlow

@Composable
internal fun FleetCarScreen(
	contract: FleetCarScreenContract,
) {
	// Reading the value of collectAsState recomposes this screen on every new emission, which
	// swaps the sheet body and its properties together.
	val viewState = contract.viewState.collectAsState().value
	// The sheet properties are remembered with viewState as the key, so they are rebuilt only when
	// the state changes; every state other than Loading uses the default properties.
	ThemedBottomSheetDialog(
		onDismissRequest = contract::dismiss,
		properties = remember(viewState) {
			when (viewState) {
				// While loading, the sheet can neither be dismissed nor dragged
				is FleetCarScreenContract.ViewState.Loading -> BottomSheetDialogProperties(
					false,
					false,
					behaviorProperties = BottomSheetBehaviorProperties(isDraggable = false),
				)
				else -> BottomSheetDialogProperties()
			}
		}
	) {
		// This padding wraps whichever body is shown, so all three states share the same insets.
		Box(
			modifier = Modifier.padding(
				start = 16.dp,
				end = 16.dp,
				top = 24.dp,
				bottom = 16.dp,
			)
		) {
			when (viewState) {
				// Loading is matched here by equality, while the properties block above checks it
				// with `is`.
				FleetCarScreenContract.ViewState.Loading -> Loading()
				is FleetCarScreenContract.ViewState.FindCar -> FindCar(
					info = viewState.validationInfo,
					onDismiss = contract::dismiss,
					onConfirm = contract::findCar,
				)
				is FleetCarScreenContract.ViewState.SelectCar -> SelectCar(
					car = viewState.car,
					onSelectCar = contract::pickUpCar,
					onNewSearch = contract::onNewSearch,
				)
			}
		}
	}
}

/**
 * Fills the width at a fixed 150dp height so the sheet keeps a stable size while the request runs.
 */
@Composable
private fun Loading() {
	Box(
		modifier = Modifier
			.fillMaxWidth()
			.height(150.dp),
	) {
		CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
	}
}

/**
 * The typed plate lives only in this composable's remembered state. It starts empty again each
 * time FindCar re-enters composition, for example after Loading or SelectCar has been shown in
 * between.
 */
@Composable
private fun FindCar(
	info: ValidationInfo?,
	onDismiss: () -> Unit,
	onConfirm: (licencePlate: String) -> Unit,
) {
	var licencePlate by remember { mutableStateOf("") }
	val focusRequester = remember { FocusRequester() }
	// Keyed on Unit, so this runs once each time FindCar enters composition. The focusRequester is
	// attached through the Input modifier in that same composition, which lets requestFocus find
	// its target.
	LaunchedEffect(Unit) {
		focusRequester.requestFocus()
	}
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Text(
			text = stringResource(R.string.dialog_search_car_title),
			style = AppTheme.typography.text20.medium(),
			color = AppTheme.colors.primaryText
		)
		Space(8.dp)
		// Whatever validation info the current FindCar state carries goes straight to the field,
		// so a failed lookup can be reported here.
		Input(
			modifier = Modifier.focusRequester(focusRequester),
			value = licencePlate,
			onValueChange = { licencePlate = it },
			info = info,
			keyboardOptions = KeyboardOptions(
				keyboardType = KeyboardType.Text,
				imeAction = ImeAction.Done
			),
			keyboardActions = KeyboardActions(onDone = { onConfirm(licencePlate) })
		)
		Space(16.dp)
		Row(
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.Top,
		) {
			// Both buttons have weight 1f, so they split the row width equally after the 8dp
			// spacer.
			StyledBaseButton(
				modifier = Modifier.weight(1f),
				text = stringResource(R.string.common_cancel),
				style = BaseButtonStyle.Secondary,
				isLoading = false,
				onClick = onDismiss,
			)
			Space(8.dp)

			StyledBaseButton(
				modifier = Modifier.weight(1f),
				text = stringResource(R.string.common_ok),
				style = BaseButtonStyle.Brand,
				isLoading = false,
				onClick = { onConfirm(licencePlate) },
			)
		}
	}
}

/**
 * Offers two rows: tapping the car row passes the same car back through onSelectCar, and tapping
 * the row below asks for a new search.
 */
@Composable
private fun SelectCar(
	car: SelectableFleetCar,
	onSelectCar: (SelectableFleetCar) -> Unit,
	onNewSearch: () -> Unit,
) {
	Column(
		verticalArrangement = Arrangement.Top,
		horizontalAlignment = Alignment.Start
	) {
		Text(
			text = stringResource(R.string.select_your_car),
			style = AppTheme.typography.text20.medium(),
			color = AppTheme.colors.primaryText
		)
		Space(8.dp)
		Row(
			modifier = Modifier
				.heightIn(min = 56.dp)
				.fillMaxWidth()
				.clickable { onSelectCar(car) }
				.padding(horizontal = 16.dp, vertical = 8.dp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			Icon(
				imageVector = Icons.Default.DirectionsCar,
				contentDescription = "",
				modifier = Modifier.size(24.dp),
				tint = AppTheme.colors.primaryText
			)
			Space(8.dp)
			Column(
				verticalArrangement = Arrangement.Top,
				horizontalAlignment = Alignment.Start
			) {
				Text(
					text = car.licencePlate,
					style = AppTheme.typography.text20,
					color = AppTheme.colors.primaryText
				)
				// Built by plain concatenation, so a blank brand or model leaves a stray leading
				// or trailing space.
				Text(
					text = car.brand + " " + car.model,
					style = AppTheme.typography.text16,
					color = AppTheme.colors.secondaryText
				)
			}
		}
		// Separates the found car from the new-search action.
		Divider(thickness = 1.dp, color = AppTheme.colors.surface0)
		Row(
			modifier = Modifier
				.heightIn(min = 56.dp)
				.fillMaxWidth()
				.clickable(onClick = onNewSearch)
				.padding(horizontal = 16.dp, vertical = 4.dp),
			horizontalArrangement = Arrangement.Start,
			verticalAlignment = Alignment.CenterVertically
		) {
			Icon(
				imageVector = Icons.Default.Search,
				contentDescription = "",
				modifier = Modifier.size(24.dp),
				tint = AppTheme.colors.secondaryText
			)
			Space(8.dp)
			Text(
				text = stringResource(R.string.different_car),
				style = AppTheme.typography.text20,
				color = AppTheme.colors.secondaryText
			)
		}
	}
}

/**
 * Renders the full screen inside DrvTheme once for each contract that ContractProvider supplies.
 */
@DayNightPreview
@Composable
private fun FleetCarScreenPreview(
	@PreviewParameter(ContractProvider::class)
	contract: FleetCarScreenContract,
) {
	DrvTheme {
		FleetCarScreen(contract)
	}
}

/**
 * Every action is a no-op and the flow holds the single state it was given, so a preview stays on
 * that one body.
 */
internal fun previewContract(viewState: FleetCarScreenContract.ViewState) =
	object : FleetCarScreenContract {
		override val viewState = MutableStateFlow(viewState)
		override fun dismiss() = Unit
		override fun findCar(licencePlate: String) = Unit
		override fun pickUpCar(car: SelectableFleetCar) = Unit
		override fun onNewSearch() = Unit
	}
