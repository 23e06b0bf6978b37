/*
 * Base activity that logs its create, resume, pause and destroy callbacks, each after the
 * superclass call. It also exposes itself as the lifecycle owner required by LivingViewOwner.
 */
package com.norbetra.android.core.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LifecycleOwner
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.Logger

open class LogActivity : AppCompatActivity(), LivingViewOwner {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logLifecycle("onCreate")
    }

    override fun onResume() {
        super.onResume()
        Logger.logLifecycle(this, "onResume")
    }

    override fun onPause() {
        super.onPause()
        Logger.logLifecycle(this, "onPause")
    }

    override fun onDestroy() {
        super.onDestroy()
        logLifecycle("onDestroy")
    }

    /**
     * Subclasses can call this for other lifecycle steps. The hash code separates instances of the
     * same activity class.
     */
    protected fun logLifecycle(methodName: String) {
        Logger.datadog("Lifecycle", "${this::class.simpleName}: $methodName: ${hashCode()}")
    }

    override val lifecycleOwner: LifecycleOwner
        get() = this
}
