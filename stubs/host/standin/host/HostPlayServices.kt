// Stand-in for Google Play services' own availability answer (what GoogleApiAvailability asks the
// device): it looks at the com.google.android.gms package in the device's PackageManager.
package standin.host

import android.content.Context
import android.content.pm.PackageManager
import com.google.android.gms.common.ConnectionResult

object HostPlayServices {
    /**
     * The availability code of Play services on the device for a client needing [minApkVersion]:
     * missing, disabled, too old, or SUCCESS. Versions are compared per thousand as Play services does.
     */
    @JvmStatic
    fun availability(context: Context, minApkVersion: Int): Int {
        val info = try {
            context.packageManager.getPackageInfo(HostDevice.GMS_PACKAGE, 0)
        } catch (e: PackageManager.NameNotFoundException) {
            return ConnectionResult.SERVICE_MISSING
        }
        if (info.applicationInfo?.enabled == false) return ConnectionResult.SERVICE_DISABLED
        if (info.longVersionCode / 1000 < minApkVersion / 1000) return ConnectionResult.SERVICE_VERSION_UPDATE_REQUIRED
        return ConnectionResult.SUCCESS
    }
}
