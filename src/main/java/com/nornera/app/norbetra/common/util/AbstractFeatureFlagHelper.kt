// Stand-in for the feature-flag service (LaunchDarkly): its Android SDK is not served by the
// registry and its host can't be reached here. The flags come from a setting instead: the system
// property FLAGS_PROPERTY, a JSON object of flag values (the stand-in server's `featureFlags`,
// handed over at the start); a flag not set there answers the default its caller gives. Named in
// the README.
package com.nornera.app.norbetra.common.util

import android.app.Application
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonParser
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

    /** The flag [key] as the setting has it now, or null. */
    private fun flag(key: String): JsonElement? =
        System.getProperty(FLAGS_PROPERTY)?.let { JsonParser.parseString(it).asJsonObject.get(key) }?.takeUnless { it.isJsonNull }

    fun getBooleanVariation(key: String, defaultValue: Boolean): Boolean = flag(key)?.asBoolean ?: defaultValue

    fun getStringVariation(key: String, defaultValue: String): String = flag(key)?.asString ?: defaultValue

    fun getIntVariation(key: String, defaultValue: Int): Int = flag(key)?.asInt ?: defaultValue

    fun <T> getJsonVariation(key: String, clazz: Class<T>): T? = flag(key)?.let { Gson().fromJson(it, clazz) }

    companion object {
        const val FLAGS_PROPERTY = "norbetra.featureFlags"
    }
}
