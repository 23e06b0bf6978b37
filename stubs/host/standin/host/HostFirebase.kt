// Stand-in for Firebase Cloud Messaging's registration on a device (the token Play services hands
// out for the app): one token per Firebase app, made once per run the first time it is asked for and
// kept until deleteToken(); it needs the device's Play services, as on a device. Also starts the
// default FirebaseApp the way FirebaseInitProvider does at an app's start, and hands a message that reached
// the device to the app's messaging service, as Play services does.
package standin.host

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailabilityLight
import com.google.firebase.FirebaseApp
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.FirebaseOptions
import java.io.IOException
import java.security.SecureRandom
import java.util.Base64
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

object HostFirebase {
    private val random = SecureRandom()
    private val tokens = HashMap<String, String>()

    /**
     * Starts the default FirebaseApp, as FirebaseInitProvider does on a device: with [options] (the
     * app's google-services values) when given, else from the app's resources (google_app_id, ...),
     * which needs the play-services-basement R class on the class path.
     */
    @JvmStatic
    @JvmOverloads
    fun initApp(context: Context = RuntimeEnvironment.getApplication(), options: FirebaseOptions? = null): FirebaseApp {
        FirebaseApp.getApps(context).firstOrNull { it.name == FirebaseApp.DEFAULT_APP_NAME }?.let { return it }
        if (options != null) return FirebaseApp.initializeApp(context, options)
        return checkNotNull(FirebaseApp.initializeApp(context)) { "the app's resources have no google_app_id: give FirebaseOptions" }
    }

    /** The device's FCM token for [app], made once; fails like a device without Play services. */
    @Synchronized
    fun token(app: FirebaseApp): String {
        val code = HostPlayServices.availability(app.applicationContext, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)
        if (code != ConnectionResult.SUCCESS) throw IOException("MISSING_INSTANCEID_SERVICE")
        return tokens.getOrPut(app.persistenceKey) { newToken() }
    }

    @Synchronized
    fun deleteToken(app: FirebaseApp) {
        tokens.remove(app.persistenceKey)
    }

    /** An FCM registration token: installation id, ':', then the registration part. */
    private fun newToken(): String {
        val encoder = Base64.getUrlEncoder().withoutPadding()
        val fid = ByteArray(16).also { random.nextBytes(it) }
        fid[0] = ((fid[0].toInt() and 0x0f) or 0x70).toByte()
        val registration = ByteArray(100).also { random.nextBytes(it) }
        return encoder.encodeToString(fid).take(22) + ":APA91b" + encoder.encodeToString(registration)
    }

    /** A data message with [data] reached the device: the app's FirebaseMessagingService [service] gets it. */
    @JvmStatic
    fun deliver(service: Class<out FirebaseMessagingService>, data: Map<String, String>) {
        val message = RemoteMessage.Builder("local@fcm.googleapis.com").setData(data).build()
        Robolectric.buildService(service).create().get().onMessageReceived(message)
    }

    /** Forgets tokens and Firebase apps (between tests). */
    @Synchronized
    fun reset() {
        tokens.clear()
        FirebaseApp.clearInstancesForTest()
    }
}
