/*
 * Exposes the current auth token and the connectivity state.
 */
package com.norbetra.android.base.di

interface BaseApplication {

    val authToken: String

    val isOnline: Boolean
}
