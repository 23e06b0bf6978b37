/*
 * Extension helpers for Google Maps: they convert locations and drawables into map types, set up
 * UI controls and night styling, and attach a MapView to a fragment. MapView.init forwards the
 * fragment lifecycle to the view and waits for a first layout if one is pending. It then fetches
 * the map, installs a marker click handler driven by MarkerTagOptions tags, and only then passes
 * the map to the caller's callback.
 */
package com.norbetra.android.base.map

import android.Manifest
import android.content.Context
import android.content.res.Configuration
import android.graphics.Bitmap
import android.location.Location
import android.os.Bundle
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.toBitmap
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.norbetra.android.base.R
import com.norbetra.android.core.utils.isGranted

fun Location.toLatLng() = LatLng(latitude, longitude)

/**
 * The non-null assertion throws if the id does not resolve to a drawable, and the bitmap takes the
 * drawable's intrinsic size.
 */
fun Context.getBitmapDescriptorFromVectorResource(@DrawableRes id: Int): BitmapDescriptor =
    AppCompatResources.getDrawable(this, id)!!.toBitmap().toBitmapDescriptor()

fun Bitmap.toBitmapDescriptor(): BitmapDescriptor = BitmapDescriptorFactory.fromBitmap(this)

/**
 * mapType and isBuildingsEnabled are not UiSettings members, so inside run they resolve to the
 * outer GoogleMap.
 */
fun GoogleMap.initViewPort(context: Context) = uiSettings.run {
    isCompassEnabled = false
    isMyLocationButtonEnabled = false
    isRotateGesturesEnabled = false
    isZoomControlsEnabled = false
    isMapToolbarEnabled = false
    isTiltGesturesEnabled = false
    isScrollGesturesEnabledDuringRotateOrZoom = true
    mapType = GoogleMap.MAP_TYPE_NORMAL
    isBuildingsEnabled = false


    this@initViewPort.setOptionalNightStyle(context)
}

fun GoogleMap.refreshMyLocationEnabled(enabled: Boolean, context: Context) {
    // The location dot appears only when it is requested and fine location is granted, so a
    // coarse-only grant leaves it off.
    isMyLocationEnabled = enabled &&
            context.isGranted(Manifest.permission.ACCESS_FINE_LOCATION)
}

fun GoogleMap.setOptionalNightStyle(context: Context) {
    // A null style clears any custom style, so calling this after a switch back to day mode
    // restores the default look.
    setMapStyle(getMapStyle(context))
}

fun getMapStyle(context: Context): MapStyleOptions? =
    (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK)
        .takeIf { it == Configuration.UI_MODE_NIGHT_YES }
        ?.let {
            R.raw.map_style_night
        }?.let {
            MapStyleOptions.loadRawResourceStyle(context, it)
        }

fun MapView.init(
    fragment: Fragment,
    savedInstanceState: Bundle?,
    clickListener: MarkerClickListener? = null,
    callback: OnMapReadyCallback,
) {
    // MapView needs its host's lifecycle calls forwarded, and the calls with no arguments below
    // resolve to the MapView methods. If the fragment is already past CREATED, the observer is
    // replayed the missed events, so onCreate still receives the saved state.
    fragment.lifecycle
        .addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                super.onCreate(owner)
                onCreate(savedInstanceState)
            }

            override fun onStart(owner: LifecycleOwner) {
                super.onStart(owner)
                onStart()
            }

            override fun onResume(owner: LifecycleOwner) {
                super.onResume(owner)
                onResume()
            }

            override fun onPause(owner: LifecycleOwner) {
                super.onPause(owner)
                onPause()
            }

            override fun onStop(owner: LifecycleOwner) {
                super.onStop(owner)
                onStop()
            }

            override fun onDestroy(owner: LifecycleOwner) {
                super.onDestroy(owner)
                onDestroy()
            }
        })

    // The map is requested only after a completed layout with none pending; otherwise the request
    // waits for the next layout pass.
    if (!(ViewCompat.isLaidOut(this) && !isLayoutRequested)) {
        addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
            override fun onLayoutChange(
                view: View,
                left: Int,
                top: Int,
                right: Int,
                bottom: Int,
                oldLeft: Int,
                oldTop: Int,
                oldRight: Int,
                oldBottom: Int,
            ) {
                // The listener removes itself first so it runs once, and later layout changes do
                // not request the map again.
                view.removeOnLayoutChangeListener(this)
                getMapAsync(
                    object : OnMapReadyCallback {
                        override fun onMapReady(map: GoogleMap) {
                            map.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                                override fun onMarkerClick(marker: Marker): Boolean {
                                    (marker.tag as? MarkerTagOptions)
                                        ?.let { tag ->
                                            clickListener?.let { listener ->
                                                tag.data?.let { listener.onClick(it) }
                                            }

                                            // Returning true consumes the click and suppresses the
                                            // default camera centering and info window. Tagged
                                            // markers therefore get that default only when
                                            // centerWhenClicked is set, and the listener is called
                                            // only for non-null data.
                                            return !tag.centerWhenClicked
                                        }
                                    // A marker without a MarkerTagOptions tag consumes its click,
                                    // so the camera stays put.
                                    return true
                                }
                            })
                            // The handler is set before the caller gets the map, so a listener the
                            // caller sets replaces it.
                            callback.onMapReady(map)
                        }
                    })
            }
        })
    } else {
        getMapAsync(object : OnMapReadyCallback {
            override fun onMapReady(map: GoogleMap) {
                map.setOnMarkerClickListener(object : GoogleMap.OnMarkerClickListener {
                    override fun onMarkerClick(marker: Marker): Boolean {
                        (marker.tag as? MarkerTagOptions)
                            ?.let { tag ->
                                clickListener?.let { listener ->
                                    tag.data?.let { listener.onClick(it) }
                                }

                                return !tag.centerWhenClicked
                            }
                        return true
                    }
                })
                callback.onMapReady(map)
            }
        })
    }
}
