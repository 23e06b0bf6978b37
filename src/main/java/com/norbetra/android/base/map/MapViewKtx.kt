package com.norbetra.android.base.map

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView

/**
 * Same as MapView.init(fragment, savedInstanceState, clickListener, callback), with lambdas:
 * [onMarkerClick] gets the data of a clicked marker's MarkerTagOptions, [onMapInitialized] the
 * ready map.
 */
fun MapView.init(
    ownerFragment: Fragment,
    savedInstanceState: Bundle?,
    onMarkerClick: (Any) -> Unit,
    onMapInitialized: (GoogleMap) -> Unit,
) = init(
    fragment = ownerFragment,
    savedInstanceState = savedInstanceState,
    clickListener = MarkerClickListener { onMarkerClick(it) },
    callback = { map -> onMapInitialized(map) },
)
