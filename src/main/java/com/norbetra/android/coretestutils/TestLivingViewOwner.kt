/*
 * Gives code that needs a LivingViewOwner a TestLifecycleOwner driven by the rule's test
 * dispatcher, and lets the test simulate the view stopping.
 */
package com.norbetra.android.coretestutils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.testing.TestLifecycleOwner
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.testutils.LegacyCoroutineTestRule

class TestLivingViewOwner(testRule: LegacyCoroutineTestRule) : LivingViewOwner {
    private val testLifecycleOwner: TestLifecycleOwner = TestLifecycleOwner(
        coroutineDispatcher = testRule.testDispatcher
    )

    override val lifecycleOwner: TestLifecycleOwner = testLifecycleOwner

    /**
     * Moving down to CREATED from the owner's started default is the same state change a stopped
     * view goes through.
     */
    fun onStop() {
        testLifecycleOwner.currentState = Lifecycle.State.CREATED
    }
}
