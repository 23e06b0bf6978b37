/*
 * Runs a card payment on a terminal service through JSON messages. request first registers with
 * the API key to get a transaction id, stores that id with the payment reference, then sends a
 * sale for the amount in hundredths. Each service call takes a callback listener, and a
 * cancellable continuation turns that callback into a suspending call that returns a
 * PaymentResult. inquire later checks the outcome for a known id, first polling the transaction
 * state when status requests are enabled. Unreadable or unexpected replies become error results
 * rather than thrown exceptions, while timeouts and cancellation still propagate.
 */
package com.norbetra.android.drv.features.tom

import cn.nexgo.smartconnect.ISmartconnectService
import cn.nexgo.smartconnect.listener.IInquireResultListener
import cn.nexgo.smartconnect.listener.IStateResultListener
import cn.nexgo.smartconnect.model.InquireResultEntity
import cn.nexgo.smartconnect.model.RegisterEntity
import cn.nexgo.smartconnect.model.RegisterResultV2Entity
import cn.nexgo.smartconnect.model.StateResultEntity
import cn.nexgo.smartconnect.model.TransactionRequestV2Entity
import cn.nexgo.smartconnect.model.TransactionResultV2Entity

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.logger.Logger

import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

import java.math.BigDecimal

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.delay
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withTimeout

/**
 * The smart service, the status flag and the API key are supplied per instance through Factory,
 * and the other dependencies are injected.
 */
internal class TomV2 @AssistedInject constructor(
    @Assisted private val smartService: ISmartconnectService,
    @Assisted private val statusEnabled: Boolean,
    @Assisted private val apiKey: String,
    private val logger: PaymentStateRecorder,
    private val storage: PaymentTransactionStorage,
    private val jackson: ObjectMapper,
) : Tom {

    @AssistedFactory
    interface Factory {
        fun create(
            smartService: ISmartconnectService,
            statusEnabled: Boolean,
            apiKey: String,
        ): TomV2
    }

    private val TAG = this::class

    /**
     * If no register callback arrives within GP_TOM_TIMEOUT_IN_MS, withTimeout cancels the wait
     * and register throws, and request does not catch that.
     */
    override suspend fun register(): PaymentResult = withTimeout(GP_TOM_TIMEOUT_IN_MS) {
        suspendCancellableCoroutine { continuation ->
            Logger.datadog(TAG, "register - start")

            val registerParam = RegisterEntity().apply {
                this.clientID = apiKey
            }
            val registerParamSerialized = jackson.writeValueAsString(registerParam)
            this@TomV2.smartService.transactionRegisterV2(
                registerParamSerialized,
                object : DefaultTransactionRegisterListener() {
                    override fun onRegisterV2Result(result: String?) {
                        Logger.datadog(TAG, "register - result: $result")
                        // handleRegisterResult catches every Throwable, so the continuation is
                        // always resumed with a value here, never with an exception.
                        continuation.resume(handleRegisterResult(result = result))
                    }
                }
            )
        }
    }

    /**
     * Success needs resultCode exactly 0 and a non-blank transactionId, so code 0 with an id of ""
     * falls into the error branch. A null result, a JSON parse failure and the
     * IllegalStateException thrown below all land in the catch and become UNKNOWN.
     */
    private fun handleRegisterResult(result: String?): PaymentResult {
        return try {
            val registerResult = jackson.readValue<RegisterResultV2Entity>(result!!)
            val id = registerResult.transactionId
            val code = registerResult.resultCode

            if (code != null && code == 0 && !id.isNullOrBlank()) {
                return PaymentResult.Success(id)
            } else {
                // A missing error or exception gives "", which matches neither known name and so
                // ends as UNKNOWN.
                val exception = registerResult.error?.exception.orEmpty()
                return when {
                    exception.contains("UserLoggedOutException") -> {
                        // the merchant isn't logged in to the application on the TOM
                        Error(reason = TomExceptions.LOGIN, error = null, info = result)
                    }
                    exception.contains("ClientAPIDoesNotMatchException") -> {
                        // the api key passed to the TOM doesn't match
                        Error(reason = TomExceptions.WRONG_API_KEY, error = null, info = result)
                    }
                    else -> throw IllegalStateException("register wasn't successful: $result")
                }
            }
        } catch (e: Throwable) {
            Logger.datadog(TAG, "register wasn't successful: $result", throwable = e)
            return Error(reason = TomExceptions.UNKNOWN, error = e, info = result)
        }
    }

    override suspend fun request(amount: BigDecimal, paymentReference: String): PaymentResult {
        Logger.datadog(TAG, "request - start: amount: $amount")
        logger.startRequest()
        // A failed registration is returned as is, so no id is stored and no sale is sent,
        // although startRequest has already been recorded.
        val transactionId = when (val registerResult = register()) {
            is PaymentResult.Error -> return registerResult
            is PaymentResult.Success -> registerResult.trxId
        }
        return makeRequest(amount = amount, paymentReference = paymentReference, trxId = transactionId)
    }

    private suspend fun makeRequest(
        amount: BigDecimal, paymentReference: String, trxId: String,
    ): PaymentResult {
        val request = TransactionRequestV2Entity().apply {
            this.transactionID = trxId
            this.clientID = apiKey
            this.transactionType = 1
            // The amount is converted to hundredths and any further digits are dropped, so 12.34
            // gives 1234 and 12.345 gives 1234.
            this.amount = amount.movePointRight(2).toLong()
            this.originReferenceNum = paymentReference
        }
        val serialized = jackson.writeValueAsString(request)

        // The id and reference are saved before the request goes out, so the pairing is on record
        // even if no result callback ever comes back.
        storage.saveCurrentTransaction(paymentReference = paymentReference, transactionId = trxId)
        // Unlike register and inquire, this wait has no timeout and lasts until the callback fires
        // or the caller is cancelled.
        return suspendCancellableCoroutine { continuation ->
            smartService.transactionRequestV2(
                serialized,
                object : DefaultTransactionResultListener() {
                    override fun onTransactionV2Result(serializedResult: String?) {
                        Logger.datadog(TAG, "request - result: ($serializedResult)")
                        continuation.resume(handleRequestResult(serializedResult = serializedResult, trxId = trxId))
                    }
                }
            )
        }
    }

    /**
     * On success, the id from the response is used rather than trxId. If the response has no
     * transactionID, in either branch, the !! throws and the catch returns PARSING_ERROR with the
     * trxId that was sent.
     */
    private fun handleRequestResult(serializedResult: String?, trxId: String): PaymentResult {
        return try {
            val result = jackson.readValue<TransactionResultV2Entity>(serializedResult!!)
            if (result.result == 0) {
                logger.requestSucceeded()
                return PaymentResult.Success(trxId = result.transactionID!!)
            } else {
                logger.requestFailed(result.terminalID, getDebugString(result))
                // The error code is preferred, and responseMessage is used only when there is no
                // error object or it has no code.
                val code = result.error?.errorCode ?: result.responseMessage
                val exceptionType = getExceptionType(code)
                return RestorableError(reason = exceptionType, error = null, info = serializedResult, trxId = result.transactionID!!)
            }
        } catch (e: Throwable) {
            return RestorableError(reason = TomExceptions.PARSING_ERROR, error = e, info = serializedResult, trxId = trxId)
        }
    }

    /**
     * The timeout covers only the inquiry call, not the state polling before it.
     */
    override suspend fun inquire(trxId: String, error: PaymentResult.Error?): PaymentResult {
        // With status requests enabled, wait until the terminal has finished the transaction before inquiring.
        if (statusEnabled) {
            waitUntilTransactionIsOver(transactionId = trxId, attempts = 0)
        }
        return withTimeout(GP_TOM_TIMEOUT_IN_MS) {
            suspendCancellableCoroutine { continuation ->
                Logger.datadog(TAG, "inquire - start: trxId $trxId")

                smartService.TransactionInquire(trxId, object : IInquireResultListener.Stub() {
                    override fun onInquireResult(p0: InquireResultEntity?) {
                        val resultDebug = p0?.let { getDebugString(it) }
                        Logger.datadog(TAG, "inquire - result $resultDebug")
                        when {
                            p0 != null && p0.result == 0 -> {
                                continuation.resume(PaymentResult.Success(trxId))
                            }
                            // fall back to the error passed in, if any
                            else -> continuation.resume(error ?: RestorableError(reason = TomExceptions.UNKNOWN, error = null, info = resultDebug, trxId = trxId))
                        }
                    }
                })
            }
        }
    }

    /**
     * Calls start at attempts 0. Each check that is not over is followed by a delay, and recursion
     * continues while attempts is below MAX_ATTEMPTS_FOR_STATE. With a limit of 2, checks run at
     * attempts 0, 1 and 2, each followed by a delay, and then the function returns silently even
     * if the transaction is still running.
     */
    private suspend fun waitUntilTransactionIsOver(transactionId: String, attempts: Int) {
        Logger.datadog(TAG, "waitUntilTransactionIsOver: $attempts attempt, id: $transactionId")
        val isOver = isTransactionOver(transactionId = transactionId)
        if (isOver) return
        delay(DELAY_FOR_STATE_IN_MS)
        if (attempts < MAX_ATTEMPTS_FOR_STATE) {
            waitUntilTransactionIsOver(transactionId = transactionId, attempts = attempts + 1)
        }
    }

    private suspend fun isTransactionOver(transactionId: String): Boolean {
        // states 2 and 5 mean the transaction is still in progress
        // A state that cannot be read is treated like any other unlisted value.
        val state = try {
            transactionState(transactionId = transactionId)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failed read gives null, which the when below treats as over, so an unreadable
            // state ends the wait early.
            null
        }
        return when (state) {
            2, 5 -> false
            else -> true
        }
    }

    /**
     * There is no timeout here, so a missing callback keeps this suspended until the caller is
     * cancelled.
     */
    private suspend fun transactionState(transactionId: String): Int =
        suspendCancellableCoroutine { continuation ->
            Logger.datadog(TAG, "stateRequest - start for $transactionId")
            smartService.stateRequest(transactionId, object : IStateResultListener.Stub() {
                override fun onStateResult(stateResult: String?) {
                    try {
                        val state = jackson.readValue<StateResultEntity>(stateResult!!)
                        Logger.datadog(TAG, "stateRequest - result: ${getDebugString(state)}")
                        // A missing state throws here, and the catch below turns it into
                        // resumeWithException, which isTransactionOver maps to null.
                        continuation.resume(state.state!!)
                    } catch (e: Exception) {
                        Logger.datadog(TAG, "stateRequest - unreadable result: $stateResult", throwable = e)
                        continuation.resumeWithException(e)
                    }
                }
            })
        }
}
