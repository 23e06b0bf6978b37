package com.norbetra.android.infra.base.utils

import android.content.Context
import java.util.UUID
import javax.inject.Inject

/**
 * Random id of this installation, created on first use and kept until the app data is cleared.
 */
class UUIDStorage @Inject constructor(
    context: Context,
) {

    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val uuid: String by lazy {
        synchronized(UUIDStorage::class.java) {
            preferences.getString(KEY_UUID, null) ?: UUID.randomUUID().toString().also {
                preferences.edit().putString(KEY_UUID, it).apply()
            }
        }
    }

    private companion object {
        const val PREFERENCES_NAME = "device_uuid"
        const val KEY_UUID = "uuid"
    }
}
