/*
 * Builds a ContainerComponent subcomponent from the injected factory and publishes it through a
 * static property. It also handles two UI actions: opening the active leg's instructions as a
 * dialog, and a backdrop tap that either closes the dialog or collapses the bottom sheet.
 */
package com.norbetra.android.newride.main

import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.navigation.DialogScreen
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.newride.api.activeLeg
import com.norbetra.android.newride.navigation.DialogScreenFlow
import com.norbetra.android.newride.taxi.createInstructionsScreen
import javax.inject.Inject

class RideContainerViewModel @Inject constructor(
    private val rideDataSource: RideDataSource,
    private val navigator: Navigator,
    private val dialogScreenFlow: DialogScreenFlow,
    factory: ContainerComponent.Factory,
) : LogViewModel() {

    val component = factory.subcomponent()

    private val bottomSheetWrapper = component.bottomSheetWrapper

    /**
     * Each new view model overwrites the static value, so readers get the component of the latest
     * instance. Reading it before any instance exists throws UninitializedPropertyAccessException.
     */
    init {
        containerComponent = component
    }

    fun onInstructionsClicked() {
        // Does nothing if no ride is loaded yet or the ride has no active leg.
        val activeLeg = rideDataSource.currentRide.value?.activeLeg ?: return
        dialogScreenFlow.showDialog(createInstructionsScreen(activeLeg))
    }

    fun backdropShadowClicked() {
        // The backdrop closes a dialog first, and it collapses the sheet only when no dialog
        // screen is current.
        if (navigator.currentScreen.value is DialogScreen) {
            dialogScreenFlow.hideDialog()
        } else {
            bottomSheetWrapper.collapse()
        }
    }

    companion object {
        // Component of the most recently created view model
        lateinit var containerComponent: ContainerComponent
            private set
    }
}
