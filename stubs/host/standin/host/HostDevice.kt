// Stand-in for the device itself under Robolectric: a phone with its own id, Google Play services installed
// and location switched on (GPS and network providers). It puts that device state into Robolectric's
// PackageManager and LocationManager; the shadows in this package read it from there.
package standin.host

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.GoogleApiAvailabilityLight
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

object HostDevice {
    /** Package of Google Play services on a device. */
    const val GMS_PACKAGE = "com.google.android.gms"

    /** The device's ANDROID_ID, which every phone has and Robolectric leaves unset. */
    const val ANDROID_ID = "5f1c0a2b9d3e4f60"

    /**
     * Makes the device of the run: its id, Play services installed (a version the client library accepts) and
     * location on. Call once at the start of a run or test, before the app's code asks for them.
     */
    @JvmStatic
    fun setUp(context: Context = RuntimeEnvironment.getApplication()) {
        HostFused.reset() // Robolectric runs no resetter of these shadows: an earlier test's requests would keep its LocationManager
        Settings.Secure.putString(context.contentResolver, Settings.Secure.ANDROID_ID, ANDROID_ID)
        installPlayServices(context)
        setLocationOn(context, true)
    }

    /** Installs Google Play services as a system app, enabled, at [versionCode]. */
    @JvmStatic
    @JvmOverloads
    fun installPlayServices(
        context: Context = RuntimeEnvironment.getApplication(),
        versionCode: Int = GoogleApiAvailabilityLight.GOOGLE_PLAY_SERVICES_VERSION_CODE,
    ) {
        val app = ApplicationInfo().apply {
            packageName = GMS_PACKAGE
            enabled = true
            flags = ApplicationInfo.FLAG_SYSTEM or ApplicationInfo.FLAG_INSTALLED
        }
        val info = PackageInfo().apply {
            packageName = GMS_PACKAGE
            applicationInfo = app
            @Suppress("DEPRECATION")
            this.versionCode = versionCode
            longVersionCode = versionCode.toLong()
            versionName = versionCode.toString()
        }
        shadowOf(context.packageManager).installPackage(info)
    }

    /** Switches the device's location on or off, with its GPS and network providers. */
    @JvmStatic
    fun setLocationOn(context: Context = RuntimeEnvironment.getApplication(), on: Boolean) {
        val lm = context.getSystemService(LocationManager::class.java)
        val shadow = shadowOf(lm)
        shadow.setLocationEnabled(on)
        shadow.setProviderEnabled(LocationManager.GPS_PROVIDER, on)
        shadow.setProviderEnabled(LocationManager.NETWORK_PROVIDER, on)
    }
}
