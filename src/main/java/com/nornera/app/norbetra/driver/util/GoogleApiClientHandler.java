/*
 * Wraps a Play services GoogleApiClient for fused location. init builds the client with this
 * object as its callbacks, connect starts it, and onConnected fires the app state machine's event
 * and replays location requests queued while disconnected. Callers can ask for updates, the last
 * known fix, a one-shot fresh fix as an RxJava Single, or a settings check that may prompt the
 * user. When location permissions are missing, calls ask for them from the current activity
 * instead of going on. init must run before connect, getLastKnownLocation, requestLocationUpdates
 * or checkLocationSettings, because they use the client without a null check.
 */
package com.nornera.app.norbetra.driver.util;

import android.app.Activity;
import android.content.IntentSender;
import android.location.Location;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.driver.DriverApp;
import com.nornera.app.norbetra.driver.injection.DriverScope;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.location.LocationSettingsStatusCodes;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.core.logger.Logger;
import com.norbetra.android.infra.core.time.ServerTime;

import io.reactivex.Single;
import io.reactivex.android.schedulers.AndroidSchedulers;


import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Driver-scoped, so the request queue and the cached fix are shared by every injector within that
 * scope.
 */
@Deprecated
@DriverScope
public class GoogleApiClientHandler
        implements GoogleApiClient.ConnectionCallbacks, GoogleApiClient.OnConnectionFailedListener {

    private static final String TAG = "ltg-GoogleApiHandler";

    /**
     * Latest non-null fix seen; it is the fallback when the system returns nothing or the client
     * is disconnected.
     */
    private Location mLastKnownLocation;

    /**
     * Pairs a request with its listener so it can be replayed after connecting, and removed by
     * listener before then.
     */
    static class LocationRequestWithListener {
        public LocationRequest request;
        public LocationListener listener;

        LocationRequestWithListener(LocationRequest request, LocationListener listener) {
            this.request = request;
            this.listener = listener;
        }
    }
    /**
     * Requests made while disconnected; onConnected drains this list and then clears it.
     */
    private final List<LocationRequestWithListener> mLocationRequests = new ArrayList<>();

    /**
     * Held as a Provider, so the permissions helper is obtained again on every check.
     */
    private final Provider<LocationPermissionsHelper> mLocationPermissionsHelperProvider;
    private final ServerTime timeService;
    private final DriverApp mApp;
    private final AppSettings appSettings;

    @Inject
    public GoogleApiClientHandler(Provider<LocationPermissionsHelper> locationPermissionsHelper,
            ServerTime timeService, DriverApp app, AppSettings appSettings) {
        mLocationPermissionsHelperProvider = locationPermissionsHelper;
        this.timeService = timeService;
        mApp = app;
        this.appSettings = appSettings;
    }

    /**
     * Shows the toast only when the environment config enables the debug menu; otherwise it does
     * nothing.
     */
    private void debugToast(String message) {
        if (appSettings.getEnvConfig().getShowDebugMenu())
            Toast.makeText(mApp, "DEBUG: " + message, Toast.LENGTH_SHORT).show();
    }

    private GoogleApiClient mApiClient;

    public void init(App app) {
        mApiClient = new GoogleApiClient.Builder(app)
                .addApi(LocationServices.API)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .build();
    }

    /**
     * If already connected, onConnected is called directly so the state-machine event and queue
     * replay still happen; otherwise the client calls it once connected.
     */
    public void connect() {
        if (mApiClient.isConnected()) {
            onConnected(null);
        } else {
            mApiClient.connect();
        }
    }

    // Location
    public Location getLastKnownLocation() {
        Location newLocation = null;

        // If connected but permissions are missing, asks for them with request code 2 and returns
        // null, without falling back to the cached fix.
        if (mApiClient.isConnected()) {
            if (!mLocationPermissionsHelperProvider.get().areGranted()) {
                AppCompatActivity activity =  mApp.getCurrentActivity();
                if(activity != null)
                    ActivityCompat.requestPermissions(activity, mLocationPermissionsHelperProvider.get().getRequestPermissions(), 2);
                return null;
            }

            newLocation = LocationServices.FusedLocationApi.getLastLocation(mApiClient);

            logLastKnownLocation(newLocation);
        }

        // Example: the client is disconnected and the cache holds an earlier fix, so that fix is
        // returned; setLastKnownLocation ignores null, so the cache is never cleared.
        if(newLocation == null)
            newLocation = mLastKnownLocation;

        setLastKnownLocation(newLocation);

        return newLocation;
    }


    public void setLastKnownLocation(Location location) {
        if (location != null) {
            mLastKnownLocation = location;
        }
    }

    /**
     * Keeps the stale-fix warning to one per run of old fixes.
     */
    private boolean oldLastKnownLocationLogged = false;

    private void logLastKnownLocation(Location location) {
        if (location == null) return;

        final long fiveMinutesMs = TimeUnit.MINUTES.toMillis(5);
        // Age is measured against server time. A fix 600000 ms older than server time exceeds the
        // 300000 ms limit, so the first such call logs and later ones stay quiet until a younger
        // fix resets the flag.
        if (timeService.timeMillis() - location.getTime() > fiveMinutesMs) {
            if (!oldLastKnownLocationLogged) {
                oldLastKnownLocationLogged = true;
                Logger.INSTANCE.warn("GoogleApiClientHandler", () ->  "lastKnownLocation from system is older than 30 minutes");
            }
        } else {
            oldLastKnownLocationLogged = false;
        }
    }

    /**
     * Fires the state machine's onGPlayConnected event, then replays the queue. Because the client
     * is now connected, each request goes to the fused API; without permissions it triggers a
     * permission request instead and is lost when the queue is cleared.
     */
    @Override
    public void onConnected(Bundle bundle) {
        mApp.getStateMachine().onGPlayConnected.triggerSafe();
        debugToast("GoogleApiClient connected");

        for (LocationRequestWithListener requestWithListener : mLocationRequests) {
            requestLocationUpdates(requestWithListener.request, requestWithListener.listener);
        }
        mLocationRequests.clear();
    }

    /**
     * Only shows a debug toast; any cause other than CAUSE_NETWORK_LOST is labelled
     * CAUSE_SERVICE_DISCONNECTED.
     */
    @Override
    public void onConnectionSuspended(int cause) {
        debugToast("GoogleApiClient connection suspended: " +
                (cause == GoogleApiClient.ConnectionCallbacks.CAUSE_NETWORK_LOST ?
                        "CAUSE_NETWORK_LOST" : "CAUSE_SERVICE_DISCONNECTED"));
    }

    /**
     * Logs and toasts the result; no retry happens here.
     */
    @Override
    public void onConnectionFailed(ConnectionResult result) {
        Log.e(TAG, result.toString());
        debugToast(result.toString());
    }

    /**
     * Updates arrive on the main looper. Without permissions the request is dropped after asking
     * for them, so the caller must request again once they are granted.
     */
    public void requestLocationUpdates(final LocationRequest locationRequest, final LocationListener locationListener) {
        if (mApiClient.isConnected()) {
            if (!mLocationPermissionsHelperProvider.get().areGranted()) {
                Activity currentActivity = mApp.getCurrentActivity();
                if (currentActivity != null)
                    ActivityCompat.requestPermissions(currentActivity, mLocationPermissionsHelperProvider.get().getRequestPermissions(), 2);
                return;
            }

            LocationServices.FusedLocationApi.requestLocationUpdates(mApiClient, locationRequest,
                    locationListener, Looper.getMainLooper());
        } else {
            // Queued until the client connects
            mLocationRequests.add(new LocationRequestWithListener(locationRequest, locationListener));
        }
    }

    /**
     * Before connecting, removes queued entries holding this exact listener object, so a request
     * cancelled early is never replayed; it also tolerates init not having run.
     */
    public void removeLocationUpdates(final LocationListener listener) {
        if (mApiClient != null && mApiClient.isConnected())
            LocationServices.FusedLocationApi.removeLocationUpdates(mApiClient, listener);
        else
            mLocationRequests.removeIf(entry -> entry.listener == listener);
    }

    /**
     * setAlwaysShow(true) asks Play services to show the enable-location dialog. Only
     * RESOLUTION_REQUIRED is acted on, by starting the resolution from the given activity with
     * request code 25, so the answer reaches that activity's result callback.
     */
    public void checkLocationSettings(final Activity activity, final LocationRequest locationRequest ) {

        LocationSettingsRequest request = new LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .setAlwaysShow(true)
                .build();
        PendingResult<LocationSettingsResult> result =
                LocationServices.SettingsApi.checkLocationSettings(mApiClient, request);
        result.setResultCallback(locationSettingsResult -> {
            Status status = locationSettingsResult.getStatus();
            if (locationSettingsResult.getStatus().getStatusCode() == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    status.startResolutionForResult(
                            activity,
                            25);
                } catch (IntentSender.SendIntentException e) {
                }
            }
        });
    }

    /**
     * Requests one high-accuracy update and emits the first fix. If the client is disconnected,
     * the request waits in the queue while the 10-second timeout keeps running, and results are
     * observed on the Android main thread.
     */
    @Deprecated
    public Single<Location> getFreshLocation() {
        return Single.<Location>create(emitter -> {
            LocationRequest request = LocationRequest.create()
                    .setNumUpdates(1)
                    .setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);

            LocationListener listener = emitter::onSuccess;
            // Disposal, including the one caused by the timeout, removes the listener, whether it
            // is registered with the fused API or still queued.
            emitter.setCancellable(() -> removeLocationUpdates(listener));

            requestLocationUpdates(request, listener);

        })
            .timeout(10, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread());
    }
}
