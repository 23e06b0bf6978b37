/*
 * Reports the payment terminal's state to the server and records whether collect-on-delivery is
 * available for the driver. checkAvailability reads the terminal's app versions, transaction
 * capability and completed transactions, then sends them through setCollectOnDelivery for the
 * current driver. It combines the server's answer with the local terminal state into an Info and
 * publishes it. info starts as null and returns to null on clear().
 */
package com.nornera.app.norbetra.driver.features.cod_availibility

import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.model.Driver
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.value
import com.norbetra.android.drv.features.tom.AppsVersions
import com.norbetra.android.drv.features.tom.PaymentTerminal
import com.norbetra.api.client.UserManagementApi
import dagger.Lazy
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

@DriverScope
class SetCollectOnDeliveryAvailabilityUseCase @Inject constructor(
    private val userManagementApi: UserManagementApi,
    private val driver: Driver,
    private val paymentTerminal: Lazy<PaymentTerminal>,
    private val apiProcessor: ApiProcessor,
) {
    private val _info = MutableStateFlow<Info?>(null)
    val info: StateFlow<Info?> = _info.asStateFlow()

    fun clear() {
        _info.value = null
    }

    suspend fun checkAvailability(): Info {
        // Dagger's Lazy creates the terminal on the first get(), so building this use case does
        // not create it.
        val terminal = paymentTerminal.get()

        val appsVersions = terminal.versions
        val paymentResult = terminal.canMakeTransactions()
        val collectOnDeliveryAvailability = com.norbetra.api.model.value.CollectOnDeliveryAvailability(
            null,
            null,
            appsVersions.appVersionCode,
            tomVersion = appsVersions.tom?.versionCode,
            transactions = terminal.completedTransactions.map { it.toRaml() },
            terminalStatus = paymentResult.canGenerateTrx(),
        )
        // A null response or a null available flag counts as unavailable, and a null driver.userId
        // throws before any request is sent.
        val info = userManagementApi
            .setCollectOnDelivery(driver.userId!!, collectOnDeliveryAvailability)
            .value(apiProcessor.coroutineContext, null)
            ?.available
            ?: false
        val result = Info(
            versions = appsVersions,
            tomInvalidState = paymentResult.toTomInvalidState(),
            isAvailable = info
        )
        // Published only after the server call returns, so observers never see a partly built
        // result.
        _info.emit(result)
        return result
    }

    data class Info(
        val versions: AppsVersions,
        val tomInvalidState: TomInvalidState?,
        val isAvailable: Boolean
    )

    enum class TomInvalidState {
        NO_USER,
        INVALID_USER,
    }
}
