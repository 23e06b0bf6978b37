/*
 * Wraps a built Retrofit and creates API interface implementations from it by reified type.
 */
package com.norbetra.android.core.server

import retrofit2.Retrofit
import retrofit2.create

class OpenApiFactory internal constructor(
    val retrofit: Retrofit
) {
    inline fun <reified T> createApi(): T {
        return retrofit.create(T::class.java)
    }
}
