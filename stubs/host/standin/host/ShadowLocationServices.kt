// Stand-in (Robolectric shadow) for com.google.android.gms.location.LocationServices, the entry to
// Google Play services' location: its clients and its FusedLocationApi / SettingsApi are the device
// stand-ins (HostFusedLocationProviderClient, HostSettingsClient, HostFusedLocationApi, HostSettingsApi).
// LocationServices.API stays the library's own.
package standin.host

import android.app.Activity
import android.content.Context
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.SettingsClient
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.Resetter

@Implements(LocationServices::class)
class ShadowLocationServices {
    companion object {
        /**
         * Runs the library's own static initialiser (API and the rest), then puts the device's
         * FusedLocationApi and SettingsApi in place.
         */
        @JvmStatic
        @Implementation
        fun __staticInitializer__() {
            val type = LocationServices::class.java
            type.getDeclaredMethod("__staticInitializer__").apply { isAccessible = true }.invoke(null)
            type.getDeclaredField("FusedLocationApi").apply { isAccessible = true }.set(null, HostFusedLocationApi)
            type.getDeclaredField("SettingsApi").apply { isAccessible = true }.set(null, HostSettingsApi)
        }

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(context: Context): FusedLocationProviderClient = HostFusedLocationProviderClient()

        @JvmStatic
        @Implementation
        fun getFusedLocationProviderClient(activity: Activity): FusedLocationProviderClient = HostFusedLocationProviderClient()

        @JvmStatic
        @Implementation
        fun getSettingsClient(context: Context): SettingsClient = HostSettingsClient()

        @JvmStatic
        @Implementation
        fun getSettingsClient(activity: Activity): SettingsClient = HostSettingsClient()

        /** Forgets the device's fused location requests between tests. */
        @JvmStatic
        @Resetter
        fun reset() = HostFused.reset()
    }
}
