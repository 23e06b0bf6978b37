// Stand-in for the GoogleApiClient that GoogleApiClient.Builder.build() gives on a device (its
// connection to Google Play services): connect() reaches the device's Play services (HostPlayServices)
// and, on the client's looper, calls onConnected, or onConnectionFailed with the availability code.
package standin.host

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.Status
import java.io.FileDescriptor
import java.io.PrintWriter
import java.util.concurrent.CopyOnWriteArrayList
import java.util.concurrent.TimeUnit

/**
 * Implements GoogleApiClient as a three-state machine. connect() moves to CONNECTING, then on the
 * client's looper asks HostPlayServices for availability. It ends CONNECTED with onConnected to
 * each callback, or back at DISCONNECTED with onConnectionFailed. blockingConnect asks directly on
 * the calling thread and calls no callbacks. disconnect drops the HostFused requests this client
 * owns.
 */
class HostGoogleApiClient(
    private val context: Context,
    private val looper: Looper,
    private val apis: List<Api<*>>,
    callbacks: List<ConnectionCallbacks>,
    failedListeners: List<OnConnectionFailedListener>,
) : GoogleApiClient() {

    private val callbacks = CopyOnWriteArrayList(callbacks)
    private val failedListeners = CopyOnWriteArrayList(failedListeners)
    private val handler = Handler(looper)

    private enum class State { DISCONNECTED, CONNECTING, CONNECTED }

    @Volatile
    private var state = State.DISCONNECTED
    private var lastResult: ConnectionResult? = null

    override fun getContext(): Context = context

    override fun getLooper(): Looper = looper

    override fun hasApi(api: Api<*>): Boolean = apis.contains(api)

    override fun hasConnectedApi(api: Api<*>): Boolean = isConnected && hasApi(api)

    override fun getConnectionResult(api: Api<*>): ConnectionResult {
        check(hasApi(api)) { "$api was never registered with GoogleApiClient" }
        return if (isConnected) ConnectionResult(ConnectionResult.SUCCESS) else lastResult ?: ConnectionResult(ConnectionResult.CANCELED)
    }

    /** Asks the device's Play services, as the connection to the service does. */
    private fun reach(): ConnectionResult =
        ConnectionResult(HostPlayServices.availability(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE))

    override fun connect() {
        if (state != State.DISCONNECTED) return
        state = State.CONNECTING
        handler.post {
            if (state != State.CONNECTING) return@post
            val result = reach()
            lastResult = result
            if (result.isSuccess) {
                state = State.CONNECTED
                callbacks.forEach { it.onConnected(null) }
            } else {
                state = State.DISCONNECTED
                failedListeners.forEach { it.onConnectionFailed(result) }
            }
        }
    }

    override fun connect(signInMode: Int) = connect()

    override fun blockingConnect(): ConnectionResult = blockingConnect(0, TimeUnit.MILLISECONDS)

    override fun blockingConnect(timeout: Long, unit: TimeUnit): ConnectionResult {
        check(Looper.myLooper() != Looper.getMainLooper()) { "blockingConnect must not be called on the UI thread" }
        val result = reach()
        lastResult = result
        state = if (result.isSuccess) State.CONNECTED else State.DISCONNECTED
        return result
    }

    override fun disconnect() {
        state = State.DISCONNECTED
        HostFused.removeOwner(this)
    }

    override fun reconnect() {
        disconnect()
        connect()
    }

    /**
     * No account is cleared here; the client only reconnects. Play services clears the default
     * account before reconnecting.
     */
    override fun clearDefaultAccountAndReconnect(): PendingResult<Status> {
        reconnect()
        return PendingResults.immediatePendingResult(Status(CommonStatusCodes.SUCCESS))
    }

    override fun stopAutoManage(activity: FragmentActivity) = disconnect()

    override fun isConnected(): Boolean = state == State.CONNECTED

    override fun isConnecting(): Boolean = state == State.CONNECTING

    override fun registerConnectionCallbacks(listener: ConnectionCallbacks) {
        callbacks.addIfAbsent(listener)
        if (isConnected) handler.post { listener.onConnected(null) }
    }

    override fun isConnectionCallbacksRegistered(listener: ConnectionCallbacks): Boolean = callbacks.contains(listener)

    override fun unregisterConnectionCallbacks(listener: ConnectionCallbacks) {
        callbacks.remove(listener)
    }

    override fun registerConnectionFailedListener(listener: OnConnectionFailedListener) {
        failedListeners.addIfAbsent(listener)
    }

    override fun isConnectionFailedListenerRegistered(listener: OnConnectionFailedListener): Boolean =
        failedListeners.contains(listener)

    override fun unregisterConnectionFailedListener(listener: OnConnectionFailedListener) {
        failedListeners.remove(listener)
    }

    override fun dump(prefix: String, fd: FileDescriptor, writer: PrintWriter, args: Array<String>) {
        writer.append(prefix).append("HostGoogleApiClient state=").append(state.name).println()
    }
}
