package com.norbetra.android.testutils

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.test.UnconfinedTestDispatcher
import kotlinx.coroutines.test.resetMain
import kotlinx.coroutines.test.setMain

import org.junit.rules.TestWatcher
import org.junit.runner.Description

/**
 * Sets the Main dispatcher to an unconfined test dispatcher for the duration of each test
 * and resets it afterwards.
 *
 * ```
 * @get:Rule
 * val coroutineRule = CoroutineTestRule()
 * ```
 * */
@ExperimentalCoroutinesApi
class CoroutineTestRule : TestWatcher() {

    override fun starting(description: Description?) {
        super.starting(description)
        // Each test gets a new dispatcher, so virtual time never carries over.
        Dispatchers.setMain(UnconfinedTestDispatcher())
    }

    override fun finished(description: Description?) {
        super.finished(description)
        // Restores the real Main so other tests don't see this dispatcher.
        Dispatchers.resetMain()
    }
}
