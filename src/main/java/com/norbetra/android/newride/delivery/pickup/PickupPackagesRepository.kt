/*
 * Holds the pickup's packages as selectable entries keyed by handover id and publishes a list
 * snapshot of them through packages. Selected ids are stored as a string set in key-value storage,
 * reached through asyncStorage.use on the background scope, and read back at creation to preselect
 * matching packages. Every mutation runs inside updateData, which republishes the map's values
 * afterwards.
 */
package com.norbetra.android.newride.delivery.pickup

import com.norbetra.android.core.di.AsyncDependency
import com.norbetra.android.core.di.BackgroundCoroutineScope
import com.norbetra.android.drv_open_api.models.Package
import com.norbetra.android.infra.core.utils.KeyValueStorage
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow

@PickupPackagesScope
class PickupPackagesRepository @Inject constructor(
    inputParams: PickupPackagesFeature.InputParams,
    private val asyncStorage: AsyncDependency<KeyValueStorage>,
    @BackgroundCoroutineScope private val scope: CoroutineScope,
) {

    /**
     * Insertion-ordered map, so snapshots follow the input list; a later package with a repeated
     * handover id replaces the earlier one's value but keeps its position.
     */
    private val data: MutableMap<String, SelectablePackage> =
        inputParams.pickup.details.packages
            .mapIndexed { index, pckg ->
                pckg.handoverId to SelectablePackage(
                    id = pckg.handoverId,
                    isSelected = false,
                    packageModel = pckg,
                    order = index,
                )
            }
            .toMap(mutableMapOf())
    private val mutablePackages = MutableStateFlow(data.values.toList())
    val packages = mutablePackages.asStateFlow()

    init {
        asyncStorage.use(scope) {
            // Stored ids with no matching package are skipped, and restoring only ever turns
            // selection on.
            updateData {
                it.getStringSet(KEY_CANCELLED_IDS, emptySet())
                    .forEach { id ->
                        data[id]?.let { selectablePackage ->
                            data[id] = selectablePackage.copy(isSelected = true)
                        }
                    }
            }
        }
    }

    fun togglePackage(id: String) {
        updateData {
            // Storage is updated from the selection state before the flip below.
            if (data[id]?.isSelected == true) {
                // Remove from saved
                asyncStorage.use(scope) { it.removeValueFromSet(KEY_CANCELLED_IDS, id) }
            } else {
                // Add into saved list
                asyncStorage.use(scope) { it.addValueToSet(KEY_CANCELLED_IDS, id) }
            }

            data[id]?.let { selectablePackage ->
                data[id] = selectablePackage.copy(
                    isSelected = !selectablePackage.isSelected
                )
            }
        }
    }

    fun selectAll() {
        changeSelection(isSelected = true)
    }

    fun clearAll() {
        changeSelection(isSelected = false)
    }

    private fun changeSelection(isSelected: Boolean) {
        updateData {
            asyncStorage.use(scope) {
                // Select all stores every current id, while clear all stores an empty set.
                it.save(KEY_CANCELLED_IDS, if (isSelected) data.keys else emptySet<String>())
            }
            // Only values of existing keys are replaced, so the map's structure does not change
            // during iteration.
            data.forEach { (id) ->
                data[id]?.let { selectablePackage ->
                    data[id] = selectablePackage.copy(isSelected = isSelected)
                }
            }
        }
    }

    private fun updateData(block: () -> Unit) {
        block()
        // StateFlow emits only if the new list differs by equals from the current value.
        mutablePackages.value = data.values.toList()
    }
}

private const val KEY_CANCELLED_IDS = "KEY_CANCELLED_IDS"
