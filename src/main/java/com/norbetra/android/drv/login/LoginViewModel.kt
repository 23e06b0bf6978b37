/*
 * Signs the user in with email and password and routes on the kind of access token the server
 * returns. login runs the request inside uiState.load on viewModelScope. A registration token is
 * stored in RegistrationTokenRepository and opens RegistrationScreen, while a user token ends
 * LoginFeature with the token and user id. A 401 response sets UiModel.isValid to false, and any
 * other failure puts uiState into its error state.
 */
package com.norbetra.android.drv.login

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv_open_api.apis.AuthControllerApi
import com.norbetra.android.drv_open_api.models.AccessTokenType
import com.norbetra.android.drv_open_api.models.LoginRequest

import javax.inject.Inject

import retrofit2.HttpException

class LoginViewModel @Inject constructor(
    private val api: AuthControllerApi,
    private val repository: RegistrationTokenRepository,
    private val navigator: LoginNavigator,
    private val inputParams: LoginFeature.InputParams,
) : ViewModel() {

    val uiState = ContentUiState(UiModel())

    fun login(email: String, password: String) {
        uiState.load(viewModelScope) {
            try {
                val response = api.login(
                    LoginRequest(
                        username = email,
                        password = password,
                    )
                )
                Logger.datadog(this@LoginViewModel::class, "Success (${response.type})")
                when (response.type) {
                    AccessTokenType.REGISTRATION -> {
                        // The token is stored here and also passed to RegistrationScreen, which
                        // later sets it as a cookie for the web page.
                        repository.save(response.accessToken)
                        navigator.go(
                            RegistrationScreen(
                                token = response.accessToken,
                                data = (inputParams as LoginFeature.InputParams.New).data,
                                appVersion = inputParams.appVersion,
                            )
                        )
                    }

                    AccessTokenType.USER -> {
                        // A user token ends the feature, handing the caller the access token and
                        // user id.
                        LoginFeature.finishFeature(
                            LoginFeature.OutputEvent(
                                response.accessToken,
                                response.userId
                            )
                        )
                    }
                }
            } catch (e: HttpException) {
                // The HttpException handler comes before the generic one, so HTTP failures are
                // handled here. Only 401 marks the credentials as rejected.
                when (e.code()) {
                    401 -> uiState.updateContent(UiModel(false))
                    else -> uiState.error()
                }
            } catch (e: Exception) {
                // Non-HTTP failures from the request get the same error state as HTTP codes other
                // than 401.
                uiState.error()
            }
        }
    }

    /**
     * isValid stays null until a 401 sets it to false; nothing in this class sets it to true.
     */
    data class UiModel(
        val isValid: Boolean? = null,
    )
}
