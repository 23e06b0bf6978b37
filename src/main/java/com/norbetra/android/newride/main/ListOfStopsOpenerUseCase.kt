/*
 * Opens the list-of-stops dialog, either on request or when the active leg must be started from
 * that list.
 */
package com.norbetra.android.newride.main

import android.os.Handler
import android.os.Looper
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.newride.list_of_stops.ListOfStopsFragment
import javax.inject.Inject

class ListOfStopsOpenerUseCase @Inject constructor(
    private val navigator: Navigator,
) {

    private val handler = Handler(Looper.getMainLooper())

    fun execute(activeLeg: Leg?) {
        if (activeLeg.isStartRideInListOfStopsRequired()) {
            // Posted to the main looper, so the dialog is shown later on the main thread even if
            // execute runs elsewhere.
            handler.post {
                show("execute")
            }
        }
    }

    fun show(origin: String) {
        navigator.showDialog(ListOfStopsFragment(), "$origin (LoSOpener - show)")
    }
}
