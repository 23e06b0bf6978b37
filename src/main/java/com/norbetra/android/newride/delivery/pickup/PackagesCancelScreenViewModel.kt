/*
 * Lists the packages the user left unselected and, when cancel is pressed, finishes the pickup
 * while reporting those packages as not picked up. The displayed list is taken once from the
 * repository at construction, while the ids sent on cancel are read again at click time.
 */
package com.norbetra.android.newride.delivery.pickup

import com.norbetra.android.core.di.BackgroundCoroutineScope
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv_open_api.models.Package
import com.norbetra.android.newride.delivery.pickup.PickupPackagesFeature.InputParams
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class PackagesCancelScreenViewModel @Inject constructor(
    private val repository: PickupPackagesRepository,
    private val inputParams: InputParams,
    private val finishPickup: FinishPickupAndDeleteStorageUseCase,
    @BackgroundCoroutineScope private val scope: CoroutineScope,
) : LogViewModel() {

    /**
     * Built from a single snapshot of the repository and never refreshed, so later selection
     * changes are not reflected here.
     */
    val uiState: ContentUiState<List<Package>> =
        ContentUiState(repository.packages.value.filterNot { it.isSelected }.map { it.packageModel })

    fun onCancelButtonClicked() {
        uiState.load(scope) {
            // Despite its name, this is the pickup's id, passed as the first argument to
            // finishPickup.
            val packageId = inputParams.pickup.id
            // Every package still unselected counts as not picked up.
            val unpickedUpPackages = repository.packages.value.filterNot { it.isSelected }.map { it.id }
            val ride = finishPickup(packageId, unpickedUpPackages)
            PickupPackagesFeature.finishFeature(ride)
        }
    }
}
