/*
 * Implements KeyValueStorage on an app-private SharedPreferences file named after the store, so
 * stores created with different names never share keys. Every write opens its own editor and
 * applies it asynchronously, except delete, which commits at once before removing the file. The
 * two set updates are read-modify-write sequences that are synchronized on the instance. Factory
 * builds one instance per requested name.
 */
package com.norbetra.android.infra.base.utils

import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import com.norbetra.android.infra.core.utils.KeyValueStorage
import java.io.File
import javax.inject.Inject

/**
 * [KeyValueStorage] backed by one SharedPreferences file per unique name.
 */
class SharedPrefKeyValueStorage(
    private val context: Context,
    private val name: String,
) : KeyValueStorage {

    private val preferences: SharedPreferences = context.getSharedPreferences(name, Context.MODE_PRIVATE)

    override fun save(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    override fun save(key: String, value: Boolean) {
        preferences.edit().putBoolean(key, value).apply()
    }

    override fun save(key: String, value: Int) {
        preferences.edit().putInt(key, value).apply()
    }

    override fun save(key: String, value: Long) {
        preferences.edit().putLong(key, value).apply()
    }

    override fun save(key: String, value: Set<String>) {
        preferences.edit().putStringSet(key, value).apply()
    }

    override fun getString(key: String): String? = preferences.getString(key, null)

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean = preferences.getBoolean(key, defaultValue)

    override fun getInt(key: String, defaultValue: Int): Int = preferences.getInt(key, defaultValue)

    /**
     * Checking contains first means an absent key gives null, so the 0 fallback is never returned
     * for a missing key.
     */
    override fun getLong(key: String): Long? =
        if (preferences.contains(key)) preferences.getLong(key, 0L) else null

    override fun getLongOrDefault(key: String, defaultValue: Long): Long = preferences.getLong(key, defaultValue)

    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        // The returned set must not be modified, so a copy is handed out.
        preferences.getStringSet(key, defaultValue)?.toSet() ?: defaultValue

    /**
     * Synchronized so that two calls on this instance cannot both read the old set and lose one of
     * the additions; for example, adding "a" and "b" to an empty set at the same time still ends
     * with both.
     */
    @Synchronized
    override fun addValueToSet(key: String, value: String) {
        save(key, getStringSet(key, emptySet()) + value)
    }

    @Synchronized
    override fun removeValueFromSet(key: String, value: String) {
        save(key, getStringSet(key, emptySet()) - value)
    }

    override fun remove(key: String) {
        preferences.edit().remove(key).apply()
    }

    override fun clear() {
        preferences.edit().clear().apply()
    }

    override fun delete() {
        // commit is synchronous, so the values are cleared before the file goes away; below API 24
        // the XML file is deleted by its path under shared_prefs.
        preferences.edit().clear().commit()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            context.deleteSharedPreferences(name)
        } else {
            File(File(context.applicationInfo.dataDir, "shared_prefs"), "$name.xml").delete()
        }
    }

    class Factory @Inject constructor(
        private val context: Context,
    ) : KeyValueStorage.Factory {
        override fun create(uniqueName: String): SharedPrefKeyValueStorage =
            SharedPrefKeyValueStorage(context, uniqueName)
    }
}
