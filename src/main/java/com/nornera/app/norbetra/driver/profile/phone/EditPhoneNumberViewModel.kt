/*
 * Holds the state of a screen where a driver edits their phone number and a lite-app setting, and
 * submits both to the server. The initial UiModel comes from the driver's stored phone and the
 * cached app configuration. On submit the number is validated and turned into E.164, and the input
 * error is shown or cleared. If the number is valid, the profile patch and the lite-app update run
 * side by side. onGoBack fires only after both have finished without failure.
 */
package com.nornera.app.norbetra.driver.profile.phone

import androidx.lifecycle.viewModelScope
import com.nornera.api.taxi.value2.UserDriverPatch
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.app.norbetra.common.util.StringResource
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.model.Driver
import com.norbetra.android.base.utils.SingleAction
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.await
import com.norbetra.android.drv.base.repository.AppConfigurationRepository
import com.norbetra.android.drv_open_api.models.LiteAppConfiguration
import com.norbetra.android.infra.base.components.ValidationInfo
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import javax.inject.Inject
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class EditPhoneNumberViewModel @Inject constructor(
    private val phoneNumberUtil: PhoneNumberUtil,
    private val driver: Driver,
    private val userManagementApi: UserManagementApi,
    private val apiProcessor: ApiProcessor,
    private val progressCounter: ProgressCounter,
    private val appConfigurationRepository: AppConfigurationRepository,
) : LogViewModel() {
    /**
     * Built once at construction. If the configuration or its lite-app part is null, the screen
     * starts with the option off and an empty download URL.
     */
    private val _uiState = MutableStateFlow(
        UiModel(
            phoneNumber = driver.phone ?: "",
            phoneNumberValidation = null,
            useLiteApp = getLiteAppConfiguration()?.enabled ?: false,
            liteAppDownloadUrl = getLiteAppConfiguration()?.downloadUrl ?: "",
        ),
    )
    val uiState: StateFlow<UiModel> = _uiState.asStateFlow()

    private val _onGoBack = SingleAction<Unit>()
    val onGoBack: Flow<Unit> = _onGoBack.actions

    private fun getLiteAppConfiguration(): LiteAppConfiguration? =
        appConfigurationRepository.config?.liteAppConfiguration

    /**
     * The input error is set before any request, so an invalid number leaves the screen open and
     * makes no network call.
     */
    fun onSubmit(phone: String, useLiteApp: Boolean) {
        val phoneNumber = validateAndFormatPhoneNumber(phone)
        setInputError(phoneNumber == null)

        if (phoneNumber != null) {
            val patch = UserDriverPatch().apply {
                this.phoneNumber = phoneNumber
            }

            viewModelScope.launch {
                // Both updates run in parallel; go back only if neither of them failed
                var success = true
                progressCounter.load {
                    awaitAll(
                        async {
                            // A failed request or await is caught here. driver.update only runs on
                            // a response that arrived, so the local driver keeps its old phone
                            // when the call fails.
                            runCatching {
                                userManagementApi
                                    .updateDriverProfile(driver.userId, patch)
                                    .await(apiProcessor)
                                    .also { driver.update(it.data) }
                            }
                                .onFailure { success = false }
                        },
                        async {
                            // handleError is the only place this branch reports failure into the
                            // shared success flag.
                            apiProcessor.launch(handleError = { success = false }) {
                                appConfigurationRepository.updateLiteAppUsage(useLiteApp)
                            }
                        },
                    )

                    // awaitAll returns only after both tasks end, so success holds the result of
                    // both here.
                    if (success) {
                        _onGoBack.send(Unit)
                    }
                }
            }
        }
    }

    /**
     * Returns null when parsing throws or the number is invalid. A number without a leading plus
     * is read against the driver's current country code. A valid one comes back as a plus, the
     * country code and digits, with no spaces.
     */
    private fun validateAndFormatPhoneNumber(phoneNumberString: String): String? {
        return runCatching {
            phoneNumberUtil.parse(phoneNumberString, driver.currentCountryCode)
        }
            .mapCatching { phoneNumber ->
                if (phoneNumberUtil.isValidNumber(phoneNumber)) {
                    phoneNumberUtil.format(
                        phoneNumber,
                        PhoneNumberUtil.PhoneNumberFormat.E164,
                    )
                } else {
                    null
                }
            }
            .getOrNull()
    }

    /**
     * copy keeps the phone and lite-app fields. Only the validation part changes, and null means
     * no error is shown.
     */
    private fun setInputError(show: Boolean) {
        _uiState.value = _uiState.value.copy(
            phoneNumberValidation = if (show) {
                ValidationInfo(
                    isValid = false,
                    isHintShown = false,
                    isErrorShown = true,
                    hint = StringResource(R.string.error_phone_number),
                )
            } else {
                null
            },
        )
    }

    /**
     * Immutable snapshot pushed through uiState, and every change replaces the whole value.
     */
    data class UiModel(
        val phoneNumber: String,
        val phoneNumberValidation: ValidationInfo?,
        val useLiteApp: Boolean,
        val liteAppDownloadUrl: String,
    )
}
