/*
 * Carries one LocationRequest. It is set only in the constructor and read back through
 * getLocationRequest, with no setter.
 */
package com.nornera.app.norbetra.driver.event;

import com.google.android.gms.location.LocationRequest;

public class LocationSettingsRequestEvent {
    private LocationRequest mLocationRequest;

    public LocationRequest getLocationRequest() {
        return mLocationRequest;

    }

    public LocationSettingsRequestEvent(LocationRequest locationRequest) {
        mLocationRequest = locationRequest;
    }
}
