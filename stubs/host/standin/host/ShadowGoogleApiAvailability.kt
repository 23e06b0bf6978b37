// Stand-in (Robolectric shadow) for com.google.android.gms.common.GoogleApiAvailability's availability
// check, which on a device asks the installed Play services package; here it asks HostPlayServices.
package standin.host

import android.content.Context
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.gms.common.GoogleApiAvailabilityLight
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

@Implements(GoogleApiAvailability::class)
class ShadowGoogleApiAvailability {

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context): Int =
        HostPlayServices.availability(context, GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE)

    @Implementation
    fun isGooglePlayServicesAvailable(context: Context, minApkVersion: Int): Int =
        HostPlayServices.availability(context, minApkVersion)
}
