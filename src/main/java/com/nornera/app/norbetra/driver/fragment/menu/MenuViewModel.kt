/*
 * Builds the driver's side-menu state and handles logout requests. driverData combines the live
 * taxi status with a rating, then turns the current profile into DriverInMenuData through
 * toMenuItem. The rating comes from the profile until menu statistics arrive. logout decides
 * between signing out at once, going off duty first, or sending a one-shot action that asks the UI
 * to show a confirmation dialog.
 */
package com.nornera.app.norbetra.driver.fragment.menu

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.driver.fragment.menu.stats.StatsRepository
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient
import com.nornera.app.norbetra.driver.util.SignOutClient
import com.norbetra.android.base.utils.SingleAction
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import com.norbetra.android.drv_open_api.models.Profile
import com.norbetra.android.drv_open_api.models.TaxiStatus
import com.norbetra.android.utils.WhileSubscribedOrRetained
import java.math.BigDecimal
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

class MenuViewModel @Inject constructor(
    private val driverStateRepository: DriverStateRepository,
    private val profileRepository: DriverProfileRepository,
    private val statsRepository: StatsRepository,
    private val taxiStatusClient: TaxiStatusClient,
    private val signOutClient: SignOutClient
) : LogViewModel() {

    private val _showLogoutDialogAction = SingleAction<Boolean>()
    val showLogoutDialogAction: Flow<Boolean> = _showLogoutDialogAction.actions

    /**
     * A getter rather than a stored value, so each combine emission reads the repository's current
     * profile instead of the one present at construction.
     */
    private val profile get() = profileRepository.profile

    /**
     * Before the upstream emits, subscribers see status OFF with the profile rating. Null
     * statistics are dropped, so the profile rating stays in place until a real statistics value
     * arrives.
     */
    val driverData: StateFlow<DriverInMenuData> = driverStateRepository.stateFlow
        .map { it.status }
        .combine(
            statsRepository.menuStatistics
                .filterNotNull()
                .map { it.rating }
                // Use the profile rating until menu statistics arrive
                .onStart { emit(profile.rating) }
        ) { status, rating ->
            profile.toMenuItem(status, rating)
        }
        .stateIn(
            viewModelScope,
            WhileSubscribedOrRetained,
            profile.toMenuItem(TaxiStatus.OFF, profile.rating)
        )

    fun logout(forced: Boolean) {
        // The OFF check comes first, so a driver who is already off duty signs out directly
        // whatever the forced flag says.
        when {
            driverStateRepository.state.status == TaxiStatus.OFF -> logout()
            // If the driver is on duty and forced is false, no status change happens; the dialog
            // action is sent with true instead.
            forced -> goOffAndLogout()
            else -> viewModelScope.launch { _showLogoutDialogAction.send(true) }
        }
    }

    private fun goOffAndLogout() {
        viewModelScope.launch {
            // Sign-out follows only a Success result; any other result ends here and leaves the
            // driver signed in.
            val result = taxiStatusClient.goOffDuty(withProgress = true, forced = true)
            if (result is TaxiStatusClient.Result.Success) logout()
        }
    }

    private fun logout() {
        signOutClient.signOut()
    }
}

/**
 * Car chips come before basic-info chips; only chips marked visibleInMenu are kept, and only their
 * names are kept.
 */
private fun Profile.toMenuItem(status: TaxiStatus, rating: BigDecimal) = DriverInMenuData(
    basicInfo.profilePhotoUrl,
    basicInfo.name,
    (car.chips + basicInfo.chips).filter { it.visibleInMenu }.map { it.name },
    rating,
    status
)
