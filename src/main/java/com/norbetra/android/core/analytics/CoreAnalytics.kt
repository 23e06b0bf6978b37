/*
 * Analytics implementation that logs every event through Logger and forwards it to Firebase
 * Analytics once init has supplied an instance. Before init, events are only logged and setUserId
 * does nothing.
 */
package com.norbetra.android.core.analytics

import android.app.Application
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.toBundle

object CoreAnalytics : Analytics {

    private var firebaseAnalytics: FirebaseAnalytics? = null

    fun init(app: Application) {
        firebaseAnalytics = FirebaseAnalytics.getInstance(app)
    }

    override fun event(event: String) {
        event(event, emptyMap())
    }

    override fun event(event: String, params: Map<String, String>) {
        Logger.info(event, params)
        firebaseAnalytics?.logEvent(event, params.toBundle())
    }

    override fun event(event: String, bundle: Bundle) {
        // Only the event name is logged here; the Bundle's contents are not.
        Logger.info(event, emptyMap())
        firebaseAnalytics?.logEvent(event, bundle)
    }

    override fun setUserId(userId: String?) {
        firebaseAnalytics?.setUserId(userId)
    }
}
