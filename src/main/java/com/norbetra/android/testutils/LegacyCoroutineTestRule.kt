package com.norbetra.android.testutils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.TestCoroutineDispatcher
import kotlinx.coroutines.test.TestCoroutineScope
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.runBlockingTest
import kotlinx.coroutines.test.setMain

import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * A JUnit4 rule for replacing the Main (UI) dispatcher with a [TestCoroutineDispatcher].
 */
@ExperimentalCoroutinesApi
class LegacyCoroutineTestRule(val testDispatcher: TestCoroutineDispatcher = TestCoroutineDispatcher()) :
    TestWatcher() {

    /**
     * Test code and Main-dispatched code share testDispatcher, so advancing its clock drives both.
     */
    override fun starting(description: Description?) {
        super.starting(description)
        // Set "main" dispatcher to test dispatcher.
        Dispatchers.setMain(testDispatcher)
    }

    override fun finished(description: Description?) {
        super.finished(description)
        // Main is reset before cleanup because cleanup can throw on unfinished coroutines; the
        // other order would leave Main replaced for later tests.
        Dispatchers.resetMain()
        // Cleanup test coroutines after run.
        testDispatcher.cleanupTestCoroutines()
    }

    /**
     * Convenience method that wraps [runBlockingTest] to avoid passing [testDispatcher] manually.
     */
    fun runTest(block: suspend TestCoroutineScope.() -> Unit) = testDispatcher.runBlockingTest { block() }
}
