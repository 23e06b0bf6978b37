/*
 * Backs KeyValueStorage with a single in-memory map for tests, so saved values last only as long
 * as this instance. Reads cast whatever is stored under the key, and the set helpers are not
 * supported.
 */
package com.norbetra.android.coretestutils

import com.norbetra.android.infra.core.utils.KeyValueStorage

class InMemoryKeyValueStorage : KeyValueStorage {
    /**
     * All value types share one map, so saving a different type under an existing key replaces the
     * earlier value.
     */
    private val map: MutableMap<String, Any> = mutableMapOf()

    override fun save(key: String, value: String) {
        map[key] = value
    }

    override fun save(key: String, value: Boolean) {
        map[key] = value
    }

    override fun save(key: String, value: Int) {
        map[key] = value
    }

    override fun save(key: String, value: Long) {
        map[key] = value
    }

    override fun save(key: String, value: Set<String>) {
        map[key] = value
    }

    override fun getString(key: String): String? {
        // This is a hard cast, so it throws if the key holds a non-String value; a missing key
        // gives null.
        return map[key] as String?
    }

    override fun getBoolean(key: String, defaultValue: Boolean): Boolean {
        // The default is used only when the key is absent; a value of another type stored under
        // the key makes the cast throw.
        return map.getOrDefault(key, defaultValue) as Boolean
    }

    override fun getInt(key: String, defaultValue: Int): Int {
        return map.getOrDefault(key, defaultValue) as Int
    }

    override fun getLong(key: String): Long? {
        // Unlike the other getters, this uses a safe cast, so a missing key or a non-Long value
        // both give null.
        return map[key] as? Long
    }

    override fun getLongOrDefault(key: String, defaultValue: Long): Long {
        return map.getOrDefault(key, defaultValue) as Long
    }

    @Suppress("UNCHECKED_CAST")
    override fun getStringSet(key: String, defaultValue: Set<String>): Set<String> {
        // The cast is unchecked, so a set stored under the key is returned without its elements
        // being checked.
        return map.getOrDefault(key, defaultValue) as Set<String>
    }

    override fun addValueToSet(key: String, value: String) {
        throw NotImplementedError("Not implemented because it's not needed")
    }

    override fun removeValueFromSet(key: String, value: String) {
        throw NotImplementedError("Not implemented because it's not needed")
    }

    override fun remove(key: String) {
        map.remove(key)
    }

    override fun clear() {
        map.clear()
    }

    /**
     * Same as clear(), since there is no backing file to remove.
     */
    override fun delete() {
        clear()
    }

    class Factory : KeyValueStorage.Factory {
        /**
         * uniqueName is ignored and every call returns a new, empty storage, so two storages
         * created with the same name share nothing.
         */
        override fun create(uniqueName: String): InMemoryKeyValueStorage {
            return InMemoryKeyValueStorage()
        }
    }
}
