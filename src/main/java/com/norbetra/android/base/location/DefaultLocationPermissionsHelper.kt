/*
 * Checks location permissions through PermissionProvider. Only ACCESS_FINE_LOCATION decides
 * areGranted, while the request asks for fine and coarse together.
 */
package com.norbetra.android.base.location

import android.Manifest

import com.norbetra.android.base.utils.PermissionProvider

/**
 * The driver's position must be precise, so fine location is the required permission.
 */
class DefaultLocationPermissionsHelper(
    private val permissionProvider: PermissionProvider,
) : LocationPermissionsHelper {

    override val requiredPermissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
    )

    /**
     * Coarse is requested too, but holding coarse alone still leaves areGranted false.
     */
    override val requestPermissions: Array<String> = arrayOf(
        Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION,
    )

    override fun areGranted(): Boolean = requiredPermissions.all { permissionProvider.isGranted(it) }
}
