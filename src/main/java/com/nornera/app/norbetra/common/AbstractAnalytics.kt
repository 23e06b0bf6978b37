package com.nornera.app.norbetra.common

import com.nornera.app.norbetra.common.model.User
import com.norbetra.android.core.analytics.CoreAnalytics

/**
 * Analytics of an app: events go to the core analytics; identifying a user tags the events with
 * him and lets the app pass him on to its own tools.
 */
abstract class AbstractAnalytics {

    fun event(name: String) {
        CoreAnalytics.event(name)
    }

    fun event(name: String, attributes: Map<String, String>) {
        CoreAnalytics.event(name, attributes)
    }

    fun identify(user: User) {
        CoreAnalytics.setUserId(user.userId)
        // Tools that need a known user (support chat...) get only a user with an id.
        if (user.userId != null) {
            onUserIdentify(user)
        }
    }

    protected abstract fun onUserIdentify(user: User)
}
