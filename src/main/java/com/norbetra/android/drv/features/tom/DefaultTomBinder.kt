/*
 * Lends a caller a Tom, built from the bound service's binder, for one suspend block and then
 * unbinds. useTom binds under a fresh UUID and suspends until the connection callback delivers a
 * Tom or null. It runs the block in an async child whose Deferred is kept in result, so that a
 * disconnect can cancel it, and it unbinds in finally. Failures come back as an Error value
 * instead of being thrown.
 */
package com.norbetra.android.drv.features.tom

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import android.util.Log
import cn.nexgo.smartconnect.ISmartconnectService
import com.norbetra.android.core.logger.Logger
import java.util.UUID
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine

internal class DefaultTomBinder @Inject constructor(
    private val serviceBinder: ServiceBinder,
    private val tomFactory: TomFactory
) : TomBinder {

    private val TAG = TomBinder::class
    private var result: Deferred<PaymentResult>? = null
    private suspend fun bindTom(uuid: UUID, logName: String): Tom? = suspendCancellableCoroutine { cont ->
        val serviceConnection = object : ServiceConnection {

            override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
                Logger.datadog(TAG, "$logName: onServiceConnected - uuid: $uuid", Log.VERBOSE)
                val iSmartconnectService = ISmartconnectService.Stub.asInterface(service)
                // asInterface gives null for a null binder, and useTom then returns
                // CONNECTION_ISSUE.
                cont.resumeActive(iSmartconnectService?.let {
                    tomFactory.create(iSmartconnectService)
                })
            }

            override fun onServiceDisconnected(name: ComponentName?) {
                Logger.datadog(TAG, "$logName: onServiceDisconnected - uuid: $uuid", Log.WARN)
                // Cancelling the running block makes await throw, and useTom turns that into a
                // SERVICE_CRASH Error.
                result?.cancel()
                cont.resumeActive(null)
            }
        }
        // On a false return the coroutine resumes with null at once, and useTom's finally still
        // unbinds the stored connection.
        if (!serviceBinder.bindService(serviceConnection, uuid)) {
            Logger.datadog(TAG, "$logName: Tom service wasn't connected", Log.WARN)
            cont.resume(null)
        }
        // If the caller is cancelled while waiting here, this unbinds by the UUID, and the later
        // unbind in finally finds nothing to do.
        cont.invokeOnCancellation {
            Logger.datadog(TAG, "$logName: cancel method")
            serviceBinder.unbindService(uuid)
        }
    }

    override suspend fun useTom(logName: String, block: suspend (tom: Tom) -> PaymentResult): PaymentResult {
        val randomUuid = UUID.randomUUID()
        return try {
            val tom = bindTom(randomUuid, logName)
            tom?.let {
                coroutineScope {
                    result = async { block(tom) }
                    result?.await()
                }
            } ?: Error(TomExceptions.CONNECTION_ISSUE, null, logName)
        } catch (exception: Throwable) {
            // Cancellation skips the log but still yields SERVICE_CRASH.
            if (exception !is CancellationException) {
                Logger.datadog(TAG, "service crash", Log.WARN, exception)
            }
            Error(TomExceptions.SERVICE_CRASH, exception, logName)
        } finally {
            result = null
            serviceBinder.unbindService(randomUuid)
        }
    }
}
