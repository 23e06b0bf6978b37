package com.norbetra.android.drv.base.usecases

import android.content.Context
import com.norbetra.android.basedrv.R
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.utils.startPhoneIntent
import com.norbetra.android.drv.base.repository.AppConfigurationRepository
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.infra.core.utils.ToastService
import dagger.Reusable
import kotlinx.coroutines.CoroutineScope
import javax.inject.Inject

/**
 * Dagger may share one instance between users, which works because this class holds no mutable
 * state of its own.
 */
@Reusable
class CallCustomerUseCase @Inject constructor(
    private val api: RideControllerApi,
    private val apiProcessor: ApiProcessor,
    private val coroutineScope: CoroutineScope,
    private val appConfigurationRepository: AppConfigurationRepository,
    private val toastService: ToastService,
    private val context: Context,
) {
    /**
     * Read again on every call, so a configuration change applies to the next call. A missing
     * configuration or lite section counts as disabled.
     */
    private val liteAppEnabled: Boolean
        get() = appConfigurationRepository.config?.liteAppConfiguration?.enabled == true

    /**
     * Initiate call to customer of the current leg.
     *
     * For full app, start the phone intent with the customer's phone number.
     * For lite app, call the [RideControllerApi.call] endpoint and display a toast on success.
     *
     * @param legId Id of the current leg.
     * @param phoneNumber Phone number of the customer.
     * @param origin Label specifying origin of the call.
     */
    fun currentLeg(
        legId: String,
        phoneNumber: String,
        origin: String,
    ) {
        when {
            liteAppEnabled -> with(apiProcessor) {
                // showErrorDialog = true lets the ApiProcessor launch report a failed request with
                // an error dialog.
                launch(coroutineScope) {
                    api.call(legId)
                    // Reached only when api.call returns without throwing, so the toast marks a
                    // successful request.
                    showToast()
                }
            }
            else -> startPhoneIntent(context, phoneNumber, origin)
        }
    }

    /**
     * Initiate call to customer of the next ride.
     *
     * For full app, start the phone intent with the customer's phone number.
     * For lite app, call the [RideControllerApi.initiateNextRideCall] endpoint and display a toast on success.
     *
     * @param phoneNumber Phone number of the next ride customer.
     */
    fun nextRide(phoneNumber: String) {
        when {
            liteAppEnabled -> with(apiProcessor) {
                launch(coroutineScope) {
                    api.initiateNextRideCall()
                    showToast()
                }
            }
            else -> startPhoneIntent(context, phoneNumber, "NextRideStop")
        }
    }

    private fun showToast() {
        toastService.show(R.string.lite_app_call_success)
    }
}
