// Stand-in (Robolectric shadow) for com.google.firebase.messaging.FirebaseMessaging, whose token on a
// device comes from Google Play services: getInstance() needs the started default FirebaseApp (as on
// a device) and the token comes from the device's registration (HostFirebase).
package standin.host

import com.google.android.datatransport.TransportFactory
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.firebase.FirebaseApp
import com.google.firebase.events.Subscriber
import com.google.firebase.heartbeatinfo.HeartBeatInfo
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.inject.Provider
import com.google.firebase.installations.FirebaseInstallationsApi
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.platforminfo.UserAgentPublisher
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadow.api.Shadow

/**
 * Keeps one FirebaseMessaging per app persistence key and builds it with the app alone, since the
 * shadowed constructor drops every other dependency. Token calls are answered at once through
 * HostFirebase. A topic call only checks that a token can be had and subscribes to nothing, unlike
 * the library, which registers the topic with the server.
 */
@Implements(FirebaseMessaging::class)
class ShadowFirebaseMessaging {

    private lateinit var app: FirebaseApp
    private var autoInit = true

    /** Replaces the library's constructor, which would wire up the Play services connection. */
    @Implementation
    fun __constructor__(
        app: FirebaseApp,
        iid: FirebaseInstanceIdInternal?,
        userAgentPublisher: Provider<UserAgentPublisher>?,
        heartBeatInfo: Provider<HeartBeatInfo>?,
        installations: FirebaseInstallationsApi?,
        transportFactory: Provider<TransportFactory>?,
        subscriber: Subscriber?,
    ) {
        this.app = app
    }

    @Implementation
    fun getToken(): Task<String> =
        try {
            Tasks.forResult(HostFirebase.token(app))
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    @Implementation
    fun deleteToken(): Task<Void> {
        HostFirebase.deleteToken(app)
        return Tasks.forResult(null)
    }

    @Implementation
    fun isAutoInitEnabled(): Boolean = autoInit

    @Implementation
    fun setAutoInitEnabled(enable: Boolean) {
        autoInit = enable
    }

    @Implementation
    fun subscribeToTopic(topic: String): Task<Void> = topicTask()

    @Implementation
    fun unsubscribeFromTopic(topic: String): Task<Void> = topicTask()

    private fun topicTask(): Task<Void> =
        try {
            HostFirebase.token(app)
            Tasks.forResult(null)
        } catch (e: Exception) {
            Tasks.forException(e)
        }

    companion object {
        private val instances = HashMap<String, FirebaseMessaging>()

        @JvmStatic
        @Implementation
        fun getInstance(): FirebaseMessaging = getInstance(FirebaseApp.getInstance())

        @JvmStatic
        @Implementation
        @Synchronized
        fun getInstance(app: FirebaseApp): FirebaseMessaging =
            instances.getOrPut(app.persistenceKey) {
                Shadow.newInstance(
                    FirebaseMessaging::class.java,
                    arrayOf(
                        FirebaseApp::class.java, FirebaseInstanceIdInternal::class.java, Provider::class.java,
                        Provider::class.java, FirebaseInstallationsApi::class.java, Provider::class.java,
                        Subscriber::class.java,
                    ),
                    arrayOf(app, null, null, null, null, null, null),
                )
            }

        @JvmStatic
        @Resetter
        @Synchronized
        fun reset() {
            instances.clear()
            HostFirebase.reset()
        }
    }
}
