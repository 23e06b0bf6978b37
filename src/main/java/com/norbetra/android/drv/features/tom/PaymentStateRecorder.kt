/*
 * Collects state across the attempts of one payment, then logs it and may add a summary to the
 * stored history. Callers call startRequest before each attempt, then requestFailed or
 * requestSucceeded, and finishPayment last. The fields carry state between these calls.
 */
package com.norbetra.android.drv.features.tom

import com.norbetra.android.core.logger.Logger
import java.time.Instant
import javax.inject.Inject

@TomScope
internal class PaymentStateRecorder @Inject constructor(
    private val dataStore: PaymentTransactionStorage
) {
    private var attempts = 0
    private var isSuccess = false
    private var tid: String? = null
    private val errors = mutableListOf<String>()

    fun startRequest() {
        // Logs the start only on the first call, while attempts is still zero.
        if (attempts == 0) Logger.datadog(this::class, "startPayment")
        attempts++
    }

    fun requestFailed(tid: String?, error: String?) {
        // Null arguments keep the earlier values, so the latest non-null tid wins, and errors
        // build up in order.
        tid?.let { this.tid = it }
        error?.let { errors += it }
    }

    fun requestSucceeded() {
        isSuccess = true
    }

    /**
     * Example: with cash and 2 attempts, metrics and saving are skipped; with 3 attempts the
     * payment is saved. The final log runs in every case.
     */
    fun finishPayment(sendMetrics: Boolean, paymentReference: String, cashUsed: Boolean, appsVersions: AppsVersions) {
        // With cash, the payment is recorded only after more than two attempts
        if ((cashUsed && attempts > 2) || !cashUsed) {
            if (sendMetrics) {
                Logger.datadog(
                    METRICS_TAG,
                    "gpPayment success=$isSuccess attempts=$attempts"
                )
            }
            savePayment(isSuccess, paymentReference)
        }
        Logger.datadog(
            this::class,
            "cash: $cashUsed, success=$isSuccess, attempts=$attempts tid: $tid, apps: $appsVersions, errors: $errors"
        )
    }

    private fun savePayment(success: Boolean, paymentReference: String) {
        // errors is stored through toString, so errors a and b become "[a, b]", and no errors
        // become "[]".
        dataStore.savePaymentInformation(GpPaymentInfo(success, paymentReference, Instant.now(), tid, errors.toString()))
    }
}

private const val METRICS_TAG = "gp_tom_payment_metric"
