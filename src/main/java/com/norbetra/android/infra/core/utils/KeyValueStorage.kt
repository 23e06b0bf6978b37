package com.norbetra.android.infra.core.utils

import org.json.JSONArray

/**
 * Small persistent key-value store. Each [Factory.create] name is a separate store.
 */
interface KeyValueStorage {

    fun save(key: String, value: String)

    fun save(key: String, value: Boolean)

    fun save(key: String, value: Int)

    fun save(key: String, value: Long)

    fun save(key: String, value: Set<String>)

    fun getString(key: String): String?

    fun getBoolean(key: String, defaultValue: Boolean): Boolean

    fun getInt(key: String, defaultValue: Int): Int

    fun getLong(key: String): Long?

    fun getLongOrDefault(key: String, defaultValue: Long): Long

    fun getStringSet(key: String, defaultValue: Set<String>): Set<String>

    fun addValueToSet(key: String, value: String)

    fun removeValueFromSet(key: String, value: String)

    fun remove(key: String)

    fun clear()

    /**
     * Removes the whole store, not only its values.
     */
    fun delete()

    /**
     * Saves an ordered list (a set would lose order and duplicates) as a JSON array string.
     */
    fun putStringList(key: String, values: List<String>) {
        val array = JSONArray()
        values.forEach { array.put(it) }
        save(key, array.toString())
    }

    fun getStringList(key: String): List<String> {
        val json = getString(key) ?: return emptyList()
        val array = JSONArray(json)
        return List(array.length()) { index -> array.getString(index) }
    }

    interface Factory {
        fun create(uniqueName: String): KeyValueStorage
    }
}
