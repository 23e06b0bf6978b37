/*
 * Builds an ApiProcessor for tests whose defaults remove outside dependencies: the connectivity
 * handler always sees internet, and the coroutine context comes from the test. The secondary
 * constructors adapt the common test rule and scope types into that context.
 */
package com.norbetra.android.coretestutils

import com.fasterxml.jackson.databind.ObjectMapper
import com.norbetra.android.core.ProgressCounter
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.GlobalServerExceptionHandler
import com.norbetra.android.core.server.InternetConnectivityHandler
import com.norbetra.android.core.utils.AndroidUtils
import com.norbetra.android.core.utils.SimplePackageInfo
import com.norbetra.android.testutils.LegacyCoroutineTestRule
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.test.TestScope

/**
 * The processor's Jackson is a fresh default ObjectMapper, not the configured one in Dependencies.
 */
class TestApiProcessor(
    coroutineContext: CoroutineContext,
    progressCounter: ProgressCounter = ProgressCounter(),
    connectivityHandler: InternetConnectivityHandler = InternetConnectivityHandler(
        null,
        null,
        object : AndroidUtils {
            /**
             * Always true, so requests are never blocked for lack of a connection.
             */
            override fun isInternetAvailable(): Boolean {
                return true
            }

            /**
             * No package info is available to the handler in tests.
             */
            override fun getPackageInfo(packageName: String): SimplePackageInfo? {
                return null
            }
        }
    ),
    globalServerExceptionHandler: GlobalServerExceptionHandler = GlobalServerExceptionHandler
) : ApiProcessor(
    coroutineContext = coroutineContext,
    progressCounter = progressCounter,
    connectivityHandler = connectivityHandler,
    exceptionHandler = globalServerExceptionHandler,
    jackson = ObjectMapper()
) {
    // Runs processor work on the rule's test dispatcher, so the test controls when it executes.
    constructor(testRule: LegacyCoroutineTestRule) : this(testRule.testDispatcher)
    // The scope's context carries its test dispatcher, so queued work advances with the scope's
    // scheduler.
    constructor(testScope: TestScope) : this(testScope.coroutineContext)
}
