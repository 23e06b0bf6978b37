/*
 * Loads the end-of-ride state from the server in the background and routes the driver to the
 * matching end-of-ride screen. invoke starts a job through apiProcessor on the background scope
 * with the default retry config. The job fetches the info, maps its concrete subtype to a screen
 * object and hands that screen to the navigator.
 */
package com.norbetra.android.drv.end_of_ride

import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.core.di.BackgroundCoroutineScope
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.RetryConfig
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi
import com.norbetra.android.drv_open_api.models.EndOfRideInfo
import com.norbetra.android.drv_open_api.models.FinishingEndOfRideInfo
import com.norbetra.android.drv_open_api.models.NoPaymentRequiredEndOfRideInfo
import com.norbetra.android.drv_open_api.models.PaymentRequiredEndOfRideInfo
import com.norbetra.android.drv_open_api.models.RidePriceMode
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope

class InitEndOfRideUseCase @Inject constructor(
    private val api: EndOfRideControllerApi,
    @BackgroundCoroutineScope private val scope: CoroutineScope,
    private val apiProcessor: ApiProcessor,
    private val navigator: EndOfRideNavigator,
) {
    /**
     * Returns without waiting: the fetch and the navigation happen later inside the launched job,
     * so the caller gets no result back.
     */
    operator fun invoke() {
        apiProcessor.launch(
            scope = scope,
            retryConfig = RetryConfig.DEFAULT,
        ) {

            val endOfRideInfo: EndOfRideInfo = api.getEndOfRideInfo1()

            // Any subtype other than the three handled here throws before navigator.go runs, so
            // the screen does not change.
            val destination = when (endOfRideInfo) {
                is PaymentRequiredEndOfRideInfo -> {
                    // Only READ price mode goes to the fixed-price screen; any other mode goes to
                    // EnterPriceScreen with the whole info wrapped.
                    if (endOfRideInfo.ridePriceMode == RidePriceMode.READ) {
                        FixedPriceScreen(
                            params = endOfRideInfo.toFixedParams()
                        )
                    } else {
                        EnterPriceScreen(endOfRideInfo.toWrapper())
                    }
                }
                is FinishingEndOfRideInfo -> {
                    PaymentScreen(endOfRideInfo.toWrapper())
                }
                is NoPaymentRequiredEndOfRideInfo -> {
                    FixedPriceScreen(
                        params = endOfRideInfo.toFixedParams()
                    )
                }
                else -> error("Not supported type")
            }

            navigator.go(destination)
        }
    }
}
