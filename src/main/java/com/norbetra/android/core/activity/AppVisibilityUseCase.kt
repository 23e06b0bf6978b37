/*
 * Turns activity start and stop events for the whole application into a visibility flag exposed as
 * a StateFlow. init must be called with the Application before anything is counted; until then the
 * flag stays false. Each start raises a shared counter, each stop lowers it, and update recomputes
 * the flag after every change.
 */
package com.norbetra.android.core.activity

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * Includes the class name and hash code so separate instances of the same screen can be told apart
 * in the log.
 */
private inline fun Activity.log(state: String) {
    Logger.datadog(AppVisibilityUseCase::class, "${this::class.simpleName}: ${hashCode()} to $state")
}

/**
 * Tells whether any activity of the app is started (visible). Counts started activities through
 * the application's lifecycle callbacks registered in [init].
 */
class AppVisibilityUseCase {

    private var startedActivities = 0
    private var initialized = false

    private val _visibility = MutableStateFlow(false)
    val visibility: StateFlow<Boolean> = _visibility.asStateFlow()

    fun isVisible(): Boolean = _visibility.value

    fun init(app: Application) {
        // Registering twice would count every start twice.
        if (initialized) return
        initialized = true
        app.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = activity.log("created")

            override fun onActivityStarted(activity: Activity) {
                startedActivities++
                activity.log("started")
                update()
            }

            override fun onActivityResumed(activity: Activity) = Unit

            override fun onActivityPaused(activity: Activity) = Unit

            override fun onActivityStopped(activity: Activity) {
                // Clamped at zero so a stop without a counted start, such as an activity started
                // before init, cannot push the count negative. For example, a count of 0 followed
                // by a stop stays 0.
                startedActivities = (startedActivities - 1).coerceAtLeast(0)
                activity.log("stopped")
                update()
            }

            override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit

            override fun onActivityDestroyed(activity: Activity) = activity.log("destroyed")
        })
    }

    private fun update() {
        val visible = startedActivities > 0
        // Logs only when the flag actually flips. The assignment below is still harmless when the
        // value is unchanged, because a StateFlow does not emit a value equal to its current one.
        if (_visibility.value != visible) {
            Logger.datadog(AppVisibilityUseCase::class, "app visible: $visible")
        }
        _visibility.value = visible
    }
}
