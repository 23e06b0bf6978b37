/*
 * Thin holder for FirebaseCrashlytics in which every call does nothing until init has run.
 */
package com.norbetra.android.core.analytics

import com.google.firebase.crashlytics.FirebaseCrashlytics

object Crashlytics {
    private var firebaseCrashlytics: FirebaseCrashlytics? = null

    fun init() {
        firebaseCrashlytics = FirebaseCrashlytics.getInstance()
    }

    fun recordException(throwable: Throwable) {
        firebaseCrashlytics?.recordException(throwable)
    }

    fun setUserId(userId: String?) {
        // A null id is skipped rather than passed on, so no call is made and any id set earlier is
        // left in place.
        if (userId != null) firebaseCrashlytics?.setUserId(userId)
    }
}
