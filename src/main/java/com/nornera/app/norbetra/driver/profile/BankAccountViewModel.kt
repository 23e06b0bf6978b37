/*
 * Lets a driver view and save bank account details. The screen reads the starting account from
 * uiModel, calls save, and listens on actions, which receives CLOSE after a successful update or
 * WARNING when the update fails.
 */
package com.nornera.app.norbetra.driver.profile

import androidx.lifecycle.viewModelScope
import com.norbetra.android.base.utils.SingleAction
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import com.norbetra.android.drv_open_api.models.DriverBankAccount
import com.norbetra.android.drv_open_api.models.UpdateDriverBankAccountRequest
import javax.inject.Inject
import kotlinx.coroutines.launch

class BankAccountViewModel @Inject constructor(
    private val profileRepository: DriverProfileRepository,
) : LogViewModel() {

    /**
     * Built once when the view model is created, from the profile the repository holds at that
     * moment.
     */
    val uiModel = UiModel(profileRepository.profile.bankAccount)
    val actions = SingleAction<Actions>()

    fun save(name: String, number: String) {
        viewModelScope.launch {
            val result = profileRepository.updateAccount(UpdateDriverBankAccountRequest(number, name))
            result.onSuccess { profile ->
                actions.send(Actions.CLOSE)
            }
            // A result carrying an exception is a failure, so each save call sends exactly one
            // action.
            if(result.exceptionOrNull() != null) {
                actions.send(Actions.WARNING)
            }

        }
    }

    enum class Actions {
        WARNING, CLOSE
    }

    data class UiModel(
        val bankAccount: DriverBankAccount,
    )
}
