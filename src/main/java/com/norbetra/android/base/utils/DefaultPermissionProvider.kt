package com.norbetra.android.base.utils

import android.content.Context
import android.content.pm.PackageManager

import androidx.core.content.ContextCompat

import javax.inject.Inject

/**
 * Asks the system on every call, so a permission granted or revoked in the settings is seen at
 * once.
 */
class DefaultPermissionProvider @Inject constructor(
    private val context: Context,
) : PermissionProvider {

    override fun isGranted(permission: String): Boolean =
        ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}
