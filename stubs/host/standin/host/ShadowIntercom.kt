// Stand-in (Robolectric shadows) for the Intercom support-chat service: the SDK needs the platform's Intercom
// workspace (app id and API key), which can't be had. It keeps the app's calls in memory: initialize, the
// signed-in user, the messenger being opened, and unread-count listeners (no conversations arrive here).
package standin.host

import android.app.Application
import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.IntercomStatusCallback
import io.intercom.android.sdk.UnreadConversationCountListener
import io.intercom.android.sdk.UserAttributes
import io.intercom.android.sdk.identity.Registration
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter
import org.robolectric.shadow.api.Shadow

/**
 * Keeps in memory what the app's Intercom calls set; initialize records only the app id, ignoring
 * the API key, and creates the client once without running its constructor.
 */
object HostIntercom {
    var appId: String? = null
    var registration: Registration? = null
    var messengerShown = 0
    val unreadListeners = mutableListOf<UnreadConversationCountListener>()
    internal var client: Intercom? = null

    fun reset() {
        appId = null; registration = null; messengerShown = 0; unreadListeners.clear(); client = null
    }
}

@Implements(className = "io.intercom.android.sdk.Intercom\$Companion")
class ShadowIntercomCompanion {

    @Implementation
    fun initialize(application: Application, apiKey: String, appId: String) {
        HostIntercom.appId = appId
        HostIntercom.client = HostIntercom.client ?: Shadow.newInstanceOf(Intercom::class.java)
    }

    @Implementation
    fun client(): Intercom = checkNotNull(HostIntercom.client) { "Intercom: initialize() must be called first" }

    companion object {
        @Resetter
        @JvmStatic
        fun reset() = HostIntercom.reset()
    }
}

@Implements(Intercom::class)
class ShadowIntercom {

    @Implementation
    fun registerIdentifiedUser(registration: Registration) {
        HostIntercom.registration = registration
    }

    @Implementation
    fun updateUser(attributes: UserAttributes) = Unit

    /**
     * The callback is never called, so neither success nor failure of the update reaches the app.
     */
    @Implementation
    fun updateUser(attributes: UserAttributes, callback: IntercomStatusCallback?) = Unit

    @Implementation
    fun displayMessenger() {
        HostIntercom.messengerShown++
    }

    @Implementation
    fun setInAppMessageVisibility(visibility: Intercom.Visibility) = Unit

    @Implementation
    fun logout() {
        HostIntercom.registration = null
    }

    @Implementation
    fun getUnreadConversationCount(): Int = 0

    @Implementation
    fun addUnreadConversationCountListener(listener: UnreadConversationCountListener) {
        HostIntercom.unreadListeners += listener
    }

    @Implementation
    fun removeUnreadConversationCountListener(listener: UnreadConversationCountListener) {
        HostIntercom.unreadListeners -= listener
    }
}
