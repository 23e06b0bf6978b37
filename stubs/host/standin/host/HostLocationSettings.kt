// Stand-in for Google Play services' location settings check (SettingsClient and the older
// LocationServices.SettingsApi): satisfied when the device's location is on with a GPS or network
// provider, as read from Android's LocationManager; otherwise RESOLUTION_REQUIRED, whose resolution
// opens the device's location settings.
package standin.host

import android.app.PendingIntent
import android.content.Intent
import android.location.LocationManager
import android.provider.Settings
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.common.api.PendingResult
import com.google.android.gms.common.api.PendingResults
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsResult
import com.google.android.gms.location.LocationSettingsStates
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.location.SettingsApi
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks

/**
 * Answers location settings checks from HostFused's LocationManager. A usable GPS or network
 * provider gives success. Otherwise the answer is RESOLUTION_REQUIRED with an intent to the
 * location settings screen. The client gives this as a task and the older API as an immediate
 * result.
 */
internal object HostSettings {
    /** The device's answer to a settings request. */
    fun check(): LocationSettingsResult {
        val lm = HostFused.locationManager()
        val gpsPresent = lm.allProviders.contains(LocationManager.GPS_PROVIDER)
        val networkPresent = lm.allProviders.contains(LocationManager.NETWORK_PROVIDER)
        val gpsUsable = HostFused.providerOn(LocationManager.GPS_PROVIDER)
        val networkUsable = HostFused.providerOn(LocationManager.NETWORK_PROVIDER)
        val states = LocationSettingsStates(gpsUsable, networkUsable, false, gpsPresent, networkPresent, false)
        // The request is not read here, so any usable provider passes. Play services checks what
        // the request asks for.
        val status = if (gpsUsable || networkUsable) {
            Status(CommonStatusCodes.SUCCESS)
        } else {
            val context = HostFused.context()
            val resolution = PendingIntent.getActivity(
                context, 0, Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), PendingIntent.FLAG_IMMUTABLE,
            )
            Status(LocationSettingsStatusCodes.RESOLUTION_REQUIRED, "location is off", resolution)
        }
        return LocationSettingsResult(status, states)
    }
}

class HostSettingsClient : SettingsClient {
    override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> =
        ApiKey.getSharedApiKey(LocationServices.API, Api.ApiOptions.NO_OPTIONS, null)

    override fun checkLocationSettings(request: LocationSettingsRequest): Task<LocationSettingsResponse> {
        val result = HostSettings.check()
        return if (result.status.isSuccess) {
            Tasks.forResult(LocationSettingsResponse(result))
        } else {
            Tasks.forException(ResolvableApiException(result.status))
        }
    }

    /**
     * This reports whether the network provider is on. Play services reports the Google Location
     * Accuracy setting.
     */
    override fun isGoogleLocationAccuracyEnabled(): Task<Boolean> =
        Tasks.forResult(HostFused.providerOn(LocationManager.NETWORK_PROVIDER))
}

object HostSettingsApi : SettingsApi {
    override fun checkLocationSettings(
        client: GoogleApiClient, request: LocationSettingsRequest,
    ): PendingResult<LocationSettingsResult> = PendingResults.immediatePendingResult(HostSettings.check())
}
