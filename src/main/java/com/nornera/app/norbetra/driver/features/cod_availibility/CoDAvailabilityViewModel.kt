/*
 * Checks whether this device can take the collect-on-delivery payments and publishes the outcome
 * as a UI state flow. On creation it runs checkConditions once. makeTestPayment shows Loading,
 * charges one unit through the payment terminal, releases the terminal and then runs
 * checkConditions again with any payment error. checkConditions combines the Android version, the
 * presence of an NFC adapter and the terminal versions into the button flag. It also picks a
 * single text resource and adds a support URL only for listed or blank manufacturers.
 */
package com.nornera.app.norbetra.driver.features.cod_availibility

import android.content.Context
import android.nfc.NfcManager
import android.os.Build
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.util.StringHolder
import com.nornera.app.norbetra.common.util.StringResource
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.model.Driver
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.SimplePackageInfo
import com.norbetra.android.drv.base.repository.AppConfigurationRepository
import com.norbetra.android.drv.features.tom.PaymentResult
import com.norbetra.android.drv.features.tom.PaymentTerminal
import java.math.BigDecimal
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class CoDAvailabilityViewModel @Inject constructor(
    private val paymentTerminal: PaymentTerminal,
    private val setCoDAvailabilityUseCase: SetCollectOnDeliveryAvailabilityUseCase,
    private val driver: Driver,
    private val configurationRepository: AppConfigurationRepository,
    private val context: Context
) : LogViewModel() {
    /**
     * Starts as Loading until the first checkConditions in init finishes; after that every value
     * is either Loading or a Content built by checkConditions.
     */
    private val _state: MutableStateFlow<UiState> = MutableStateFlow(UiState.Loading)
    val state: StateFlow<UiState> = _state.asStateFlow()
    /**
     * Compared against the lowercased manufacturer; a match, or an empty manufacturer, makes
     * checkConditions read the support URL from the configuration.
     */
    private val problemManufacturers = setOf(
        "oppo",
        "generic_android",
        "xiaomi",
        "realme"
    )
    private val manufacturer = Build.MANUFACTURER.lowercase(Locale.getDefault())

    init {
        viewModelScope.launch {
            _state.value = checkConditions(null)
        }

        if (manufacturer.isNotEmpty()) {
            Logger.datadog("manufacturer", manufacturer, 2)
        }
    }

    private suspend fun checkConditions(paymentResult: PaymentResult.Error?): UiState.Content {
        val androidCheckPassed = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
        // An exception from the system service lookup counts the same as a missing adapter, so the
        // check fails instead of crashing.
        val nfcCheckPassed = kotlin.runCatching {
            (context.getSystemService(Context.NFC_SERVICE) as? NfcManager)?.defaultAdapter
        }.getOrNull() != null


        val versions = paymentTerminal.versions
        val requirementsFulfilled =
            (androidCheckPassed && nfcCheckPassed && versions.isTomAvailable)
        // Any completed transaction the terminal holds counts as a passed test payment, even if
        // none was made in this session.
        val testPayment = paymentTerminal.completedTransactions.isNotEmpty()

        // Text priority without an error: a completed transaction leads to a server check and
        // gives the success or server-failed text; with no transaction but the requirements met,
        // it prompts a test payment; otherwise it gives the basic-conditions text.
        val textId = if (paymentResult == null) {
            if (testPayment) {
                val isServerSectionSuccess = setCoDAvailabilityUseCase.checkAvailability().isAvailable
                if (isServerSectionSuccess) {
                    R.string.cod_check_text_success
                } else {
                    R.string.cod_check_text_server_failed
                }
            } else if (requirementsFulfilled) {
                R.string.cod_check_text_test_payment
            } else {
                R.string.cod_check_text_basic_condition
            }
        } else {
            // Server availability is refreshed, but the failed payment decides the text
            setCoDAvailabilityUseCase.checkAvailability()
            // The title of the error's reason wins; a null reason or a null title falls back to
            // the generic failure text.
            paymentResult.reason?.titleId
                ?: R.string.cod_check_text_test_payment_failed
        }

        val text = StringResource(textId)

        val tomSupportUrl = if (manufacturer in problemManufacturers || manufacturer.isEmpty()) {
            configurationRepository.config?.collectOnDeliveryConfiguration?.tomSupportUrl
        } else {
            null
        }
        // The raw error string appears only when no titled reason explains the failure, so the
        // user never sees both.
        val additionalInfo = if (paymentResult != null && paymentResult.reason?.titleId == null) {
            paymentResult.toString()
        } else {
            null
        }

        return UiState.Content(
            androidChecked = androidCheckPassed,
            nfcChecked = nfcCheckPassed,
            tom = versions.tom,
            testPaymentChecked = testPayment,
            tomSupportUrl = tomSupportUrl,
            buttonEnabled = requirementsFulfilled,
            text = text,
            additionalInfo = additionalInfo
        )
    }


    fun makeTestPayment() {
        viewModelScope.launch {
            _state.value = UiState.Loading
            // The reference is built only from the driver's userId, so every test payment by the
            // same driver shares it, and finishUsage releases that same reference.
            val referenceId = "init_${driver.userId}"
            val result = paymentTerminal.makePayment(BigDecimal.ONE, referenceId)
            paymentTerminal.finishUsage(referenceId, cashUsed = false, sendMetrics = false)

            // A successful result becomes null here and takes the normal no-error branch.
            _state.value = checkConditions(result as? PaymentResult.Error)
        }
    }

    sealed class UiState {

        data object Loading : UiState()

        data class Content(
            val androidChecked: Boolean,
            val nfcChecked: Boolean,
            val tom: SimplePackageInfo?,
            val testPaymentChecked: Boolean,
            val tomSupportUrl: String?,
            val buttonEnabled: Boolean,
            val text: StringHolder,
            val additionalInfo: String?,
        ) : UiState()
    }
}
