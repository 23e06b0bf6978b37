// Stand-in for the feature-flag service (LaunchDarkly): its Android SDK is not served by the
// registry and its host can't be reached here, so no flag is ever loaded and every variation
// answers the default its caller gives. Named in the README.
package com.nornera.app.norbetra.common.util

import android.app.Application
import com.nornera.app.norbetra.common.model.User
import io.reactivex.Completable

@Suppress("unused")
abstract class AbstractFeatureFlagHelper(
    private val app: Application,
    private val user: User,
    private val launchDarklyKey: String,
    private val versionProvider: VersionProvider,
) {

    /** Completes at once: there is no flag service to wait for. */
    fun hasData(): Completable = Completable.complete()

    fun getBooleanVariation(key: String, defaultValue: Boolean): Boolean = defaultValue

    fun getStringVariation(key: String, defaultValue: String): String = defaultValue

    fun getIntVariation(key: String, defaultValue: Int): Int = defaultValue

    /** No JSON flag is ever present. */
    fun <T> getJsonVariation(key: String, clazz: Class<T>): T? = null
}
