package com.norbetra.android.newride.navigation

import com.norbetra.android.core.navigation.Screen
import com.norbetra.android.newride.di.NewRideScope
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Flow emitting dialogs to be shown to the driver during the active ride.
 *
 * The dialogs are queued, so the order of showing dialogs is deterministic.
 *
 * After the dialog is dismissed, the next dialog is shown.
 */
@NewRideScope
class DialogScreenFlow @Inject constructor() : ScreenFlow {

    private val _screen = MutableStateFlow<Screen?>(null)
    override val screen: StateFlow<Screen?> = _screen.asStateFlow()

    /**
     * Dialogs waiting behind the one on screen, oldest first.
     */
    private var followingDialogs = mutableListOf<Screen>()

    fun showDialog(vararg dialogs: Screen?) {
        val toShow = dialogs.filterNotNull()

        // A call with no dialogs, or only nulls, leaves both the shown dialog and the queue
        // unchanged.
        if (toShow.isEmpty()) return

        _screen.value = toShow.first()

        // Several dialogs replace the whole queue. A single dialog keeps the existing queue.
        if (toShow.size > 1) {
            followingDialogs = toShow.drop(1).toMutableList()
        }
    }

    /**
     * Returns false only when no dialog is shown. Otherwise it moves to the next queued dialog, or
     * to null when the queue is empty.
     */
    fun hideDialog(): Boolean {
        if (_screen.value == null) {
            return false
        }

        _screen.value = followingDialogs.removeFirstOrNull()
        return true
    }
}
