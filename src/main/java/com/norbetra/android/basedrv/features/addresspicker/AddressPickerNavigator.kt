/*
 * Switches fragments inside the picker. initScreen adds the search screen with no back stack
 * entry, and map pushes the map screen. mapToPicker stores the suggestion in the scoped params
 * before popping, so the search screen's onResume picks it up.
 */
package com.norbetra.android.basedrv.features.addresspicker

import androidx.fragment.app.commit
import androidx.fragment.app.commitNow
import com.norbetra.android.core.features.FeatureNavigator
import javax.inject.Inject

@AddressPickerScope
internal class AddressPickerNavigator @Inject constructor(
    private val params: AddressPickerFeature.ComponentParams,
) : FeatureNavigator() {

    fun map() {
        fragmentManager.commit {
            addToBackStack(null)
            replace(container.id, PickOnMapFragment())
        }
    }

    fun mapToPicker(suggestion: String) {
        params.apply {
            selectedAddress = suggestion
        }
        fragmentManager.popBackStackImmediate()
    }

    override fun initScreen() {
        fragmentManager.commitNow {
            add(container.id, AddressPickerFragment())
        }
    }

    fun handleBack() {
        // Nothing is popped while only the search screen is showing, so back then ends the feature
        // with a null result.
        if (!fragmentManager.popBackStackImmediate()) {
            AddressPickerFeature.finishFeature(null)
        }
    }
}
