package com.norbetra.android.base.server

import android.content.Context

import java.util.UUID

import javax.inject.Inject

/**
 * A random token that identifies this installation of the app. It is created on first use and
 * kept in the app's preferences, so it stays the same until the app data is cleared.
 */
class AppToken @Inject constructor(
    context: Context,
) {
    private val preferences = context.applicationContext
        .getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    val value: String by lazy { readOrCreate() }

    @Synchronized
    private fun readOrCreate(): String {
        preferences.getString(KEY_TOKEN, null)?.let { return it }
        val token = UUID.randomUUID().toString()
        preferences.edit().putString(KEY_TOKEN, token).apply()
        return token
    }

    private companion object {
        const val PREFERENCES_NAME = "app_token"
        const val KEY_TOKEN = "token"
    }
}
