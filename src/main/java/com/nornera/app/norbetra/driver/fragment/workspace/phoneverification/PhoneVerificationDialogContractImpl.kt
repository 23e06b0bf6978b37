/*
 * Backs the phone verification dialog with a state flow holding the driver's phone and whether the
 * confirm or edit view shows. Editing and going back only switch the view. Continuing goes on duty
 * directly, while confirming first validates and formats the typed number, patches the driver
 * profile and updates the local driver. Both paths then close the dialog through the
 * factory-supplied callback.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.phoneverification

import com.nornera.api.taxi.value2.UserDriverPatch
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.app.norbetra.common.util.StringResource
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.await
import com.norbetra.android.infra.base.components.ValidationInfo

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class PhoneVerificationDialogContractImpl @AssistedInject constructor(
    @Assisted private val scope: CoroutineScope,
    @Assisted private val onDismiss: () -> Unit,
    private val driver: Driver,
    private val phoneNumberUtil: PhoneNumberUtil,
    private val api: UserManagementApi,
    private val progressCounter: ProgressCounter,
    private val apiProcessor: ApiProcessor,
    private val goOnDutyUseCase: GoOnDutyUseCase,
) : PhoneVerificationScreenContract {

    /**
     * Starts in Confirm with the driver's stored phone, or an empty string when none is known;
     * nothing here later changes this phone field.
     */
    private val _data = MutableStateFlow(
        PhoneVerificationScreenContract.PhoneVerificationData(
            driver.phone ?: "",
            PhoneVerificationScreenContract.ViewState.Confirm,
        )
    )

    override val data: StateFlow<PhoneVerificationScreenContract.PhoneVerificationData> = _data.asStateFlow()

    override fun onEdit() {
        // Entering edit mode clears any earlier validation error.
        _data.value = _data.value.copy(viewState = PhoneVerificationScreenContract.ViewState.Edit(null))
    }

    override fun onBack() {
        _data.value = _data.value.copy(viewState = PhoneVerificationScreenContract.ViewState.Confirm)
    }

    /**
     * Goes on duty with the number unchanged; onDismiss runs only after execute returns inside the
     * progress-counted block.
     */
    override fun onContinue() {
        scope.launch {
            progressCounter.load {
                goOnDutyUseCase.execute(true, true)
                onDismiss()
            }
        }
    }

    override fun onConfirm(phone: String) {
        val formattedPhone = validateAndFormatPhoneNumber(phone)

        // Runs before any request, so the edit view shows or clears the error at once; a valid
        // number leaves Edit(null).
        setInputError(formattedPhone == null)

        formattedPhone?.let { formattedPhoneNumber ->
            val userDriverPatch = UserDriverPatch().apply { phoneNumber = formattedPhoneNumber }

            scope.launch {
                progressCounter.load {
                    // A failed update is caught and dropped, so the dialog stays open in Edit with
                    // no error shown and no duty change.
                    runCatching {
                        api.updateDriverProfile(driver.userId, userDriverPatch)
                            .await(apiProcessor)
                    }.onSuccess { data ->
                        driver.update(data.data)

                        goOnDutyUseCase.execute(true, true)
                        onDismiss()
                    }
                }
            }
        }
    }

    private fun validateAndFormatPhoneNumber(
        phoneNumberString: String,
    ): String? {
        return try {
            // Numbers without a leading plus are read as national numbers of the driver's current
            // country, so with region GB an 07... entry formats as +44 and the digits without the
            // 0.
            val phoneNumber = phoneNumberUtil.parse(phoneNumberString, driver.currentCountryCode)
            if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                phoneNumberUtil.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.E164)
            } else {
                null
            }
        } catch (_: Throwable) {
            null
        }
    }

    private fun setInputError(error: Boolean) {
        val resource = if (error) {
            ValidationInfo(
                false,
                false,
                true,
                StringResource(R.string.error_phone_number),
            )
        } else {
            null
        }

        // Always leaves the screen in Edit, whether or not an error is attached.
        _data.value = _data.value.copy(viewState = PhoneVerificationScreenContract.ViewState.Edit(resource))
    }

    @AssistedFactory
    interface Factory {
        fun create(scope: CoroutineScope, onDismiss: () -> Unit): PhoneVerificationDialogContractImpl
    }
}
