/*
 * Sends app log calls to two outputs: Timber for logcat and, once set up, a Datadog logger that
 * gets the same message plus an androidEvent attribute. init plants a Timber tree and, when given
 * DataDogSettings, starts the Datadog SDK and builds the shared logger. Until then every Datadog
 * write goes through a null check, so output reaches logcat only. Attributes stored by
 * addAttribute are merged into datadog(event, content, ...) calls, while info, warn and error send
 * only the event attribute. Custom loggers sit in a map keyed by their key() and are looked up by
 * qualified class name.
 */
package com.norbetra.android.core.logger

import android.os.Build
import android.content.Context
import android.util.Log

import com.datadog.android.Datadog
import com.datadog.android.DatadogSite
import com.datadog.android.core.configuration.BatchSize
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.core.configuration.UploadFrequency
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent
import com.norbetra.android.core.server.GlobalServerExceptionHandler
import com.norbetra.android.core.utils.buildString

import java.util.UUID
import java.util.regex.Pattern

import kotlin.reflect.KClass

import timber.log.Timber

/**
 * Attribute key that both datadog() and log() use to send the event name to Datadog.
 */
private const val ANDROID_EVENT = "androidEvent"

/**
 * Matches one or more trailing "$digits" groups, so "a.b.Foo$1$2" becomes "a.b.Foo" before the
 * package is cut off.
 */
private val ANONYMOUS_CLASS = Pattern.compile("(\\$\\d+)+$")

/**
 * Builds a logcat tag from the simple name of the calling class, without anonymous class suffixes.
 */
internal fun createStackElementTag(): String {
    // Any failure, such as a stack shorter than the index read below, yields "unknown tag" instead
    // of throwing.
    return try {
        // Reads a fixed stack frame, so the result depends on the exact call depth from the caller
        // through Logger; adding or removing a wrapper between them changes which class is named.
        var className = Thread.currentThread().stackTrace[6].className
        val matcher = ANONYMOUS_CLASS.matcher(className)
        if (matcher.find()) {
            className = matcher.replaceAll("")
        }
        // Keeps the text after the last dot, e.g. "com.x.MainActivity" gives "MainActivity"; a
        // name with no dot has lastIndexOf -1 and is kept whole.
        val tag = className.substring(className.lastIndexOf('.') + 1)
        // Tags longer than 23 characters are rejected before API 24
        if (tag.length > 23 && Build.VERSION.SDK_INT < 24) tag.substring(0, 23) else tag
    } catch (e: Throwable) {
        "unknown tag"
    }
}

/**
 * Single process-wide instance; its fields are set by the init methods and read by every logging
 * call.
 */
object Logger {
    /**
     * Null until initDataDog runs with settings; while null, Datadog writes and setUserId do
     * nothing.
     */
    private var datadog: com.datadog.android.log.Logger? = null
    /**
     * Null when no set was given, in which case getCustomLogger always returns null.
     */
    private var customLoggers: Map<String, CustomLogger>? = null
    /**
     * Read only by frequent(); the default has frequent = false.
     */
    private var setting: Settings = Settings()
    /**
     * Global attributes for datadog(event, content, ...); they are merged last there, so a global
     * key overrides a per-call attribute of the same name.
     */
    private val attributes = mutableMapOf<String, String>()

    /**
     * Gates logLifecycle only; other logcat calls ignore it.
     */
    var lifecycleEnabled = true

    /**
     * Timber.plant adds a tree on every call, so calling init more than once repeats each logcat
     * line.
     */
    fun init(context: Context, dataDogSettings: DataDogSettings?, initTimber: Boolean) {
        if (initTimber) {
            Timber.plant(Timber.DebugTree())
        }

        initDataDog(context, dataDogSettings)
    }

    /**
     * Plants the given tree but never touches Datadog, so all output stays in Timber.
     */
    fun init(testTree: Timber.Tree, customLoggers: Set<CustomLogger>? = null) {
        Timber.plant(testTree)
        initCustomLoggersInternally(customLoggers)
    }

    fun initCustomLoggers(customLoggers: Set<CustomLogger>? = null) {
        initCustomLoggersInternally(customLoggers)
    }

    fun addAttribute(key: String, value: String) {
        attributes[key] = value
    }

    fun removeAttribute(key: String) {
        // TODO what to do with currently waiting logs? deleted or flushed?
        attributes.remove(key)
    }

    private fun initCustomLoggersInternally(customLoggers: Set<CustomLogger>? = null) {
        // associateBy keeps the last logger for a duplicate key; a null set clears the map.
        this.customLoggers = customLoggers?.associateBy { it.key() }
    }

    /**
     * Finds a logger only when its key() equals the class's qualified name; a missing key, a class
     * without a qualified name or a type mismatch through as? gives null.
     */
    fun <T : CustomLogger> getCustomLogger(clazz: KClass<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return customLoggers?.get(clazz.qualifiedName)
                as? T
    }

    /**
     * With null settings nothing changes and datadog stays null.
     */
    private fun initDataDog(context: Context, dataDogSettings: DataDogSettings?) {
        if (dataDogSettings != null) {
            val configuration = Configuration.Builder(
                clientToken = dataDogSettings.token,
                env = dataDogSettings.environment,
                service = dataDogSettings.appType
            )
                .useSite(DatadogSite.EU1)

            // Frequent mode uploads more often in smaller batches; otherwise the SDK defaults
            // apply.
            if (dataDogSettings.frequent) {
                configuration.setUploadFrequency(UploadFrequency.FREQUENT)
                configuration.setBatchSize(BatchSize.SMALL)
            }
            Datadog.initialize(
                context,
                configuration.build(),
                TrackingConsent.GRANTED
            )
            Logs.enable(
                LogsConfiguration.Builder()
                    .build()
            )
            // Logcat output is turned off here because logcat() writes every line through Timber
            // already.
            datadog = com.datadog.android.log.Logger.Builder()
                .setBundleWithRumEnabled(false)
                .setBundleWithTraceEnabled(true)
                .setNetworkInfoEnabled(true)
                .setLogcatLogsEnabled(false)
                .build().apply {
                    addTag("build_number", dataDogSettings.versionCode.toString())
                    // A new UUID on each initialisation gives each process start its own
                    // session_id tag.
                    val newSessionId = UUID.randomUUID().toString()
                    addTag("session_id", newSessionId)
                }

            // Runs after datadog is assigned; earlier, setUserId would find a null logger and drop
            // the id.
            dataDogSettings.userId?.let { setUserId(it) }
        }
    }

    fun logLifecycle(source: LogLifecycle, method: String, priority: Int = Log.VERBOSE) {
        // The hashCode tells instances of the same class apart, e.g. "12345: onResume" under tag
        // "Life: MainActivity".
        if (lifecycleEnabled) logcat("${source.hashCode()}: $method", "Life: ${source::class.simpleName}", priority)
    }

    fun logThread(additionalInfo: String? = null) =
        logcat(additionalInfo, "-- ${Thread.currentThread()}")

    fun networkError(errorType: GlobalServerExceptionHandler.ERROR, error: Throwable) {
        datadog("NetworkError", "type: $errorType, message: ${error.message}", Log.WARN, error)
    }

    fun logcat(message: Any?, tag: KClass<*>, priority: Int = Log.DEBUG, throwable: Throwable? = null) =
        logcat(message, tag.simpleName, priority, throwable)

    /**
     * A null tag is derived from the call stack; a null message is logged as the text "null", and
     * a throwable is logged as a second entry under the same tag.
     */
    fun logcat(message: Any?, tag: String? = null, priority: Int = Log.DEBUG, throwable: Throwable? = null) {
        val tmpTag = tag ?: createStackElementTag()
        Timber.tag(tmpTag).log(priority, message.toString())
        if (throwable != null) {
            Timber.tag(tmpTag).log(priority, throwable)
        }
    }

    fun logcat(tag: String?, message: Map<String, Any?>, priority: Int = Log.DEBUG, throwable: Throwable? = null) {
        // Writes a VERBOSE "start" marker, then one line per entry using the key as tag; the
        // throwable is logged again with every entry.
        logcat("start", tag, Log.VERBOSE)
        message.forEach { (k, v) -> logcat(v, k, priority, throwable) }
    }

    /**
     * simpleName!! throws for classes without a simple name, such as anonymous ones.
     */
    fun datadog(clazz: KClass<*>, content: String, priority: Int = Log.INFO, throwable: Throwable? = null) =
        datadog(clazz.simpleName!!, content, priority, throwable)

    fun datadog(
        event: String,
        content: String,
        priority: Int = Log.INFO,
        throwable: Throwable? = null,
        customAttributes: Map<String, String>? = null,
        logcat: Boolean = true
    ) {
        // Merge order is the event, then customAttributes (which may replace androidEvent), then
        // global attributes, which win over both. Logcat output below happens whether or not
        // Datadog is set up.
        datadog?.let { ddLog ->
            val additionalInfo = mutableMapOf(
                ANDROID_EVENT to event
            )
            customAttributes?.let { additionalInfo.putAll(it) }
            additionalInfo.putAll(attributes)
            ddLog.log(priority, content, throwable, additionalInfo)
        }
        if (logcat) logcat(content, event, priority, throwable)
    }

    fun unlikelyError(message: String, error: Throwable?) =
        datadog("UnlikelyError", message, Log.WARN, error)

    fun unlikelyError(
        kClass: KClass<*>,
        message: String,
        error: Throwable? = null
    ) =
        datadog("UnlikelyError", "${kClass.simpleName} - $message", Log.WARN, error)

    fun appState(content: String, priority: Int) =
        datadog("AppState", content, priority)

    fun datadog(event: String, content: Map<String, Any?>, priority: Int = Log.INFO, throwable: Throwable? = null) =
        datadog(event, content.buildString(), priority, throwable)

    fun setUserId(id: String?) {
        // A null id is ignored; otherwise the id is set both as an attribute and as a tag.
        if (id == null) return
        datadog?.addAttribute("authUser", id)
        datadog?.addTag("uid", id)
    }

    /**
     * Prefer to use datadog instead or log
     */
    fun event(event: String) =
        info(event, null, null)

    /**
     * Use only when needed
     */
    @Suppress("DEPRECATION")
    @Deprecated("shouldn't be used")
    fun debug(message: () -> String) =
        Timber.d(message.invoke())

    @Deprecated("use datadog or logcat instead", ReplaceWith("Logger.datadog(event, message())"))
    @Suppress("DEPRECATION")
    fun info(event: String, message: () -> String) =
        info(event, message, null)

    fun info(event: String, attributes: Map<String, String>) =
        info(event, null, attributes)

    /**
     * The message lambda runs only here; attrString is never null, so it is always joined after
     * the message with "; ".
     */
    private fun info(event: String, message: (() -> String)?, attributes: Map<String, String>?) {
        val attr = mutableMapOf<String, String>()
        attributes?.let { attr.putAll(it) }
        val attrString = attr.buildString()
        log(Log.INFO, event, listOfNotNull(message?.invoke(), attrString).joinToString("; "), null)
    }

    fun warn(event: String, message: () -> String) =
        warn(event, message, null, null)

    fun warn(event: String, attributes: Map<String, String>, message: () -> String) =
        warn(event, message, attributes, null)

    fun warn(event: String, attributes: Map<String, String>) =
        warn(event, null, attributes, null)

    fun warn(event: String, t: Throwable, message: () -> String) =
        warn(event, message, null, t)

    fun warn(event: String, t: Throwable) =
        warn(event, null, null, t)

    private fun warn(event: String, message: (() -> String)?, attributes: Map<String, String>?, t: Throwable?) {
        val attr = mutableMapOf<String, String>()
        attributes?.let { attr.putAll(it) }
        // The exception text goes into the attribute string, and the throwable itself is also
        // passed on so its stack trace is logged.
        t?.let { attr["exception"] = it.toString() }
        val attrString = attr.buildString()
        log(Log.WARN, event, listOfNotNull(message?.invoke(), attrString).joinToString("; "), t)
    }

    fun error(event: String, message: () -> String) =
        error(event, message, null, null)

    fun error(event: String, t: Throwable) =
        error(event, null, null, t)

    fun error(event: String, t: Throwable, message: () -> String) =
        error(event, message, null, t)

    fun error(event: String, t: Throwable, attributes: Map<String, String>) =
        error(event, null, attributes, t)

    /**
     * Same assembly as warn but at ERROR priority.
     */
    private fun error(event: String, message: (() -> String)?, attributes: Map<String, String>?, t: Throwable?) {
        val attr = mutableMapOf<String, String>()
        attributes?.let { attr.putAll(it) }
        t?.let { attr["exception"] = it.toString() }
        val attrString = attr.buildString()
        log(Log.ERROR, event, listOfNotNull(message?.invoke(), attrString).joinToString("; "), t)
    }

    /**
     * The lambda runs only when the frequent setting is on.
     */
    fun frequent(log: () -> Any?) {
        if (setting.frequent) {
            log.invoke()
        }
    }

    /**
     * Sends only androidEvent; the global attributes map is not merged on this path.
     */
    private fun log(priority: Int, event: String, message: String, throwable: Throwable?) {
        val attributes = mapOf(
            ANDROID_EVENT to event
        )
        datadog?.log(priority, message, throwable, attributes)
        logcat(message, event, priority, throwable)
    }

    data class Settings(val frequent: Boolean = false)

    /**
     * frequent picks the faster upload mode and userId, when not null, is applied right after
     * setup.
     */
    data class DataDogSettings(
        val environment: String,
        val token: String,
        val appType: String,
        val versionCode: Int,
        val frequent: Boolean,
        val userId: String?
    )
}
