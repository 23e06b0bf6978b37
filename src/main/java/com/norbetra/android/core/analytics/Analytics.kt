/*
 * Contract for sending named analytics events, with or without parameters, and for setting the
 * user id.
 */
package com.norbetra.android.core.analytics

import android.os.Bundle

interface Analytics {

    fun event(event: String, params: Map<String, String>)

    fun event(event: String)

    fun event(event: String, bundle: Bundle)

    fun setUserId(userId: String?)
}
