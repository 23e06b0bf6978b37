package com.norbetra.android.base.utils

/**
 * Answers whether the app holds a runtime permission.
 */
interface PermissionProvider {

    fun isGranted(permission: String): Boolean
}
