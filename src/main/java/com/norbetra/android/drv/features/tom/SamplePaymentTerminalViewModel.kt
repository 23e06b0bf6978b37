/*
 * Drives a sample screen that exercises a PaymentTerminal: each click handler calls one terminal
 * operation and merges the outcome into a single ContentUiState holding UiModel. A random payment
 * reference is created at construction and is shared by the payment, check and finish calls, and
 * finishUsageClicked replaces it afterwards. Only the payment coroutine is kept in job, so a new
 * payment or cancelRunningTransaction cancels it; check coroutines are not tracked.
 */
package com.norbetra.android.drv.features.tom

import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.util.SimpleString
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.infra.base.components.ValidationInfo
import java.math.BigDecimal
import kotlin.random.Random
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SamplePaymentTerminalViewModel(
    private val paymentTerminal: PaymentTerminal,
) : LogViewModel() {

    /**
     * Holds the latest payment coroutine from payClicked.
     */
    private var job: Job? = null

    data class UiModel(
        val paymentReference: String,
        val isAvailable: Boolean,
        val canMakeTransactions: PaymentResult?,
        val inputValidation: ValidationInfo?,
        val state: String?,
    )

    val uiState = ContentUiState(
        UiModel(
            paymentReference = generatePaymentReference(),
            isAvailable = paymentTerminal.isAvailable,
            canMakeTransactions = null,
            inputValidation = null,
            state = null,
        )
    )

    fun canMakeTransactionsClicked() {
        uiState.load(viewModelScope) {
            val result = paymentTerminal.canMakeTransactions()
            uiState.merge { it.copy(canMakeTransactions = result) }
        }
    }

    fun payClicked(amount: String) {
        try {
            // Cancelling comes before parsing, so even invalid input stops a running payment.
            job?.cancel()
            // Parsed before launching so that invalid input is handled by the catch below
            val decimal = BigDecimal(amount)
            job = viewModelScope.launch {
                uiState.merge { it.copy(state = "working") }
                // The reference is read when the coroutine runs, from the current UI state.
                val result = paymentTerminal.makePayment(decimal, uiState.data.paymentReference)
                uiState.merge { it.copy(state = result.toString()) }
            }
        } catch (e: Throwable) {
            uiState.merge {
                it.copy(
                    state = e.message,
                    inputValidation = createValidationInfo(true, "Invalid amount")
                )
            }
        }
    }

    fun cancelRunningTransaction() {
        job?.cancel()
    }

    fun checkTransactionClicked() {
        viewModelScope.launch {
            uiState.merge { it.copy(state = "working") }
            val result = paymentTerminal.checkPayment(uiState.data.paymentReference)
            // A null result means no transaction exists for this reference yet.
            uiState.merge { it.copy(state = result?.toString() ?: "not started") }
        }
    }

    fun finishUsageClicked() {
        // Finishes using the current reference, and a fresh one is generated right after.
        paymentTerminal.finishUsage(uiState.data.paymentReference,false, false)
        uiState.merge { it.copy(paymentReference = generatePaymentReference()) }
    }

    private fun generatePaymentReference(): String {
        // nextInt(100000) excludes its bound, giving "ref__0" up to "ref__99999".
        return "ref__${Random.nextInt(100000)}"
    }

    /**
     * Only the error flag and message vary; the first two arguments are always false.
     */
    private fun createValidationInfo(isError: Boolean, error: String): ValidationInfo = ValidationInfo(
        false,
        false,
        isError,
        SimpleString(error),
    )
}
