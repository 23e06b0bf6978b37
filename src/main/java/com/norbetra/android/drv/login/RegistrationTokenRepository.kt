/*
 * Stores one registration token under TOKEN_KEY in a key-value store created from the injected
 * factory; get reads it back and clear empties the store.
 */
package com.norbetra.android.drv.login

import com.norbetra.android.infra.core.utils.KeyValueStorage

import javax.inject.Inject

private const val TOKEN_KEY = "TOKEN_KEY"

@LoginScope
class RegistrationTokenRepository @Inject constructor(
    keyValueStorageFactory: KeyValueStorage.Factory,
) {

    private val storage = keyValueStorageFactory.create("registration_token_store_2023-08-01")

    fun get(): String? = storage.getString(TOKEN_KEY)

    fun save(token: String) = storage.save(TOKEN_KEY, token)

    fun clear() = storage.clear()
}
