package com.norbetra.android.base.location

/**
 * Which location permissions the app needs and whether it has them.
 */
interface LocationPermissionsHelper {

    /**
     * Permissions without which the app cannot work. The first one is the main one.
     */
    val requiredPermissions: Array<String>

    /**
     * Permissions to ask for in one request, so the system offers precise and approximate
     * location together.
     */
    val requestPermissions: Array<String>

    /**
     * True when every required permission is granted.
     */
    fun areGranted(): Boolean
}
