package com.norbetra.android.core.network

/**
 * What [HttpLoggingInterceptor] logs: [level] goes to logcat, [mainLoggerLevel] to the main logger
 * (Datadog) when [useMainLogger] is set.
 *
 * Besides the app-wide config, a single call can carry its own config in request headers, see
 * [toHeaders]; the interceptor reads and strips them before the request is sent.
 */
data class HttpLoggerConfig(
    val level: HttpLoggerLevel,
    val mainLoggerLevel: HttpLoggerLevel = level,
    val useMainLogger: Boolean = false,
) {

    fun toHeaders(): Map<String, String> = mapOf(
        HEADER_LEVEL to level.name,
        HEADER_MAIN_LOGGER_LEVEL to mainLoggerLevel.name,
        HEADER_USE_MAIN_LOGGER to useMainLogger.toString(),
    )

    companion object {
        internal const val HEADER_LEVEL = "X-Http-Logger-Level"
        internal const val HEADER_MAIN_LOGGER_LEVEL = "X-Http-Logger-Main-Level"
        internal const val HEADER_USE_MAIN_LOGGER = "X-Http-Logger-Use-Main"

        internal val HEADERS = listOf(HEADER_LEVEL, HEADER_MAIN_LOGGER_LEVEL, HEADER_USE_MAIN_LOGGER)

        /**
         * The per-call config from [toHeaders], or null when the request carries none. Unknown
         * values fall back to [default].
         */
        internal fun fromHeaders(level: String?, mainLevel: String?, useMain: String?, default: HttpLoggerConfig): HttpLoggerConfig? {
            if (level == null && mainLevel == null && useMain == null) return null
            val parsedLevel = level.toLevel() ?: default.level
            return HttpLoggerConfig(
                level = parsedLevel,
                mainLoggerLevel = mainLevel.toLevel() ?: parsedLevel,
                useMainLogger = useMain?.toBooleanStrictOrNull() ?: default.useMainLogger,
            )
        }

        private fun String?.toLevel(): HttpLoggerLevel? = HttpLoggerLevel.entries.firstOrNull { it.name == this }
    }
}
