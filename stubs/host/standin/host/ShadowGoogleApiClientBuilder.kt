// Stand-in (Robolectric shadow) for com.google.android.gms.common.api.GoogleApiClient.Builder: build()
// gives a HostGoogleApiClient (a connection to the device's Play services) with the APIs, connection
// callbacks, failure listeners and handler the app put in; the rest of the builder is the library's own.
package standin.host

import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.GoogleApiClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadow.api.Shadow
import org.robolectric.util.ReflectionHelpers.ClassParameter

/**
 * The builder collects its APIs, callbacks, failure listeners and the handler's looper, and
 * build() passes only these to HostGoogleApiClient, using the context's main looper when no
 * handler was set; other settings made on the library's builder never reach the client.
 */
@Implements(GoogleApiClient.Builder::class)
class ShadowGoogleApiClientBuilder {

    @RealObject
    private lateinit var builder: GoogleApiClient.Builder

    private lateinit var context: Context
    private var looper: Looper? = null
    private val apis = ArrayList<Api<*>>()
    private val callbacks = ArrayList<GoogleApiClient.ConnectionCallbacks>()
    private val failedListeners = ArrayList<GoogleApiClient.OnConnectionFailedListener>()

    @Implementation
    fun __constructor__(context: Context) {
        this.context = context
        Shadow.invokeConstructor(
            GoogleApiClient.Builder::class.java, builder, ClassParameter.from(Context::class.java, context),
        )
    }

    @Implementation
    fun __constructor__(
        context: Context,
        connectedListener: GoogleApiClient.ConnectionCallbacks,
        connectionFailedListener: GoogleApiClient.OnConnectionFailedListener,
    ) {
        __constructor__(context)
        addConnectionCallbacks(connectedListener)
        addOnConnectionFailedListener(connectionFailedListener)
    }

    @Implementation
    fun addApi(api: Api<out Api.ApiOptions.NotRequiredOptions>): GoogleApiClient.Builder {
        apis.add(api)
        return builder
    }

    @Implementation
    fun <O : Api.ApiOptions.HasOptions> addApi(api: Api<O>, options: O): GoogleApiClient.Builder {
        // The options are dropped.
        apis.add(api)
        return builder
    }

    @Implementation
    fun addConnectionCallbacks(listener: GoogleApiClient.ConnectionCallbacks): GoogleApiClient.Builder {
        callbacks.add(listener)
        return builder
    }

    @Implementation
    fun addOnConnectionFailedListener(listener: GoogleApiClient.OnConnectionFailedListener): GoogleApiClient.Builder {
        failedListeners.add(listener)
        return builder
    }

    @Implementation
    fun setHandler(handler: Handler): GoogleApiClient.Builder {
        looper = handler.looper
        return builder
    }

    @Implementation
    fun build(): GoogleApiClient {
        require(apis.isNotEmpty()) { "must call addApi() to add at least one API" }
        return HostGoogleApiClient(context, looper ?: context.mainLooper, apis.toList(), callbacks.toList(), failedListeners.toList())
    }
}
