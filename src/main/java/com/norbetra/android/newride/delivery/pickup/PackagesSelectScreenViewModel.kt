/*
 * Drives the package selection screen on top of the repository's selectable-package flow. User
 * actions are forwarded to the repository, and an init-time collector turns each new list into a
 * UiModel through merge. Picking up either finishes the pickup directly when every package is
 * selected, or hands off to the navigator's confirmation step.
 */
package com.norbetra.android.newride.delivery.pickup

import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.norbetra.android.core.di.BackgroundCoroutineScope
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.newride.R
import com.norbetra.android.newride.delivery.pickup.PickupPackagesFeature.InputParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class PackagesSelectScreenViewModel @Inject constructor(
    private val inputParams: InputParams,
    private val repository: PickupPackagesRepository,
    private val finishPickup: FinishPickupAndDeleteStorageUseCase,
    @BackgroundCoroutineScope private val scope: CoroutineScope,
    private val navigator: PickupPackagesNavigator,
) : LogViewModel() {

    /**
     * Seeded from the current snapshot so the screen has data before the collector below delivers
     * its first value.
     */
    val uiState: ContentUiState<UiModel> = ContentUiState(repository.packages.value.toUiModel())

    init {
        viewModelScope.launch {
            // Runs in viewModelScope, so collection stops when the ViewModel is cleared.
            repository.packages.collect { newValue -> uiState.merge { newValue.toUiModel() } }
        }
    }

    fun togglePackage(id: String) {
        repository.togglePackage(id)
    }

    fun onSelectionButtonClicked() {
        // Acts as a toggle: with 3 of 3 selected it clears all, with 2 of 3 it selects all.
        if (uiState.data.selectedCount == uiState.data.count) {
            repository.clearAll()
        } else {
            repository.selectAll()
        }
    }

    fun onPickedUpClicked() {
        if (uiState.data.selectedCount == uiState.data.count) {
            // No unpicked packages
            uiState.load(scope) {
                // Null is passed for the unpicked list because no package was left out.
                val ride = finishPickup(inputParams.pickup.id, null)
                PickupPackagesFeature.finishFeature(ride)
            }
        } else {
            // Some unpicked packages, ask for confirmation
            navigator.confirm()
        }
    }

    /**
     * For example, with 2 of 5 selected this yields selectedCount 2, count 5, the select-all text
     * and an enabled button. An empty list gives 0 == 0, so it shows clear-all and a disabled
     * button.
     */
    private fun List<SelectablePackage>.toUiModel(): UiModel {
        val selectedCount = this.count { it.isSelected }
        val isAllPackagesSelected = selectedCount == this.size
        // This one flag both reverses the display order and turns on the order-number label.
        val showPackageNumberLabel = inputParams.pickupListLatestFirst
        val packages =
            if (showPackageNumberLabel) {
                this.reversed()
            } else {
                this
            }

        return UiModel(
            selectionButtonText = if (isAllPackagesSelected) {
                R.string.pickup_packages_clear_all
            } else {
                R.string.pickup_packages_select_all
            },
            selectedCount = selectedCount,
            count = this.size,
            isButtonEnabled = selectedCount > 0,
            showOrderNumberLabel = showPackageNumberLabel,
            packages = packages
        )
    }

    data class UiModel(
        @StringRes val selectionButtonText: Int,
        val selectedCount: Int,
        val count: Int,
        val isButtonEnabled: Boolean,
        val showOrderNumberLabel: Boolean,
        val packages: List<SelectablePackage>,
    )
}
