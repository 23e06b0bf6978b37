// Stand-in for androidx.lifecycle.testing.TestLifecycleOwner from androidx.lifecycle:lifecycle-runtime-testing
// (not served by the configured Maven repository); only the members the project calls.
package androidx.lifecycle.testing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * A [LifecycleOwner] whose state is set directly by a test. State changes run on
 * [coroutineDispatcher], so observers see them on that dispatcher.
 */
class TestLifecycleOwner(
    initialState: Lifecycle.State = Lifecycle.State.STARTED,
    private val coroutineDispatcher: CoroutineDispatcher = Dispatchers.Main.immediate,
) : LifecycleOwner {

    private val registry: LifecycleRegistry = LifecycleRegistry.createUnsafe(this)

    init {
        registry.currentState = initialState
    }

    override val lifecycle: LifecycleRegistry
        get() = registry

    var currentState: Lifecycle.State
        get() = runBlocking { withContext(coroutineDispatcher) { registry.currentState } }
        set(value) = runBlocking { withContext(coroutineDispatcher) { registry.currentState = value } }

    fun handleLifecycleEvent(event: Lifecycle.Event) {
        runBlocking { withContext(coroutineDispatcher) { registry.handleLifecycleEvent(event) } }
    }

    val observerCount: Int
        get() = registry.observerCount
}
