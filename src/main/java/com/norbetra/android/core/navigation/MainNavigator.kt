/*
 * Drives fragment navigation in one container view through the activity's support FragmentManager.
 * init must run first: it stores the activity weakly, the container id and the manager, and sets
 * up the transaction container. Every fragment-changing method then runs its work inside
 * transactionContainer.commit. Container fragments go onto the back stack under their tag, so
 * remove can pop back to them by that name.
 */
package com.norbetra.android.core.navigation

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.fragments.getTransactionTag
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.logger.Logger
import java.lang.ref.WeakReference
import kotlin.reflect.KClass

class MainNavigator {

    /**
     * A weak reference does not keep the activity alive; finishActivity does nothing once it has
     * been collected.
     */
    private lateinit var activity: WeakReference<AppCompatActivity>
    /**
     * Container id used by add and initContainer; -1 until init runs.
     */
    private var id = -1
    private val transactionContainer = TransactionContainer()
    private val logger = Logger.getCustomLogger(ClassLogger::class)

    private lateinit var fragmentManager: FragmentManager

    fun init(activity: AppCompatActivity, fragmentContainerView: FragmentContainerView) {
        this.activity = WeakReference(activity)
        this.id = fragmentContainerView.id
        this.fragmentManager = activity.supportFragmentManager
        logger?.datadog("init for activity: ${activity.hashCode()}")
        transactionContainer.init(activity)
    }

    fun finishActivity() {
        activity.get()?.finish()
    }

    fun initContainer(fragment: Fragment, tag: String) {
        transactionContainer.commit {
            logger?.datadog("initContainer: $fragment")
            // Clears the whole back stack first, so the new fragment becomes the only entry.
            // executePendingTransactions applies the add at once.
            fragmentManager.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            fragmentManager.beginTransaction()
                .add(id, fragment, tag)
                .addToBackStack(tag)
                .commit()
            fragmentManager.executePendingTransactions()
        }
    }

    fun add(fragment: Fragment, tag: String) {
        transactionContainer.commit {
            logger?.datadog("addFragment: $fragment")
            fragmentManager.beginTransaction()
                .add(id, fragment, tag)
                .addToBackStack(tag)
                .commit()
        }
    }

    fun runWhenFragmentRemoved(fragmentKClass: KClass<out Fragment>, block: () -> Unit) {
        // Runs the block once, when a fragment of the given class is detached
        fragmentManager.registerFragmentLifecycleCallbacks(
            object : FragmentManager.FragmentLifecycleCallbacks() {
                override fun onFragmentDetached(fm: FragmentManager, f: Fragment) {
                    // Exact class match only; subclasses of fragmentKClass do not trigger the
                    // block.
                    if (f::class == fragmentKClass) {
                        // Unregisters before running the block, so later detaches of the same
                        // class are ignored.
                        this@MainNavigator.fragmentManager.unregisterFragmentLifecycleCallbacks(this)
                        block()
                    }
                }
            }, false
        )
    }

    fun showDialog(fragment: DialogFragment) {
        val transactionTag = getTransactionTag(fragment)
        transactionContainer.commit {
            logger?.datadog("showDialog $fragment")
            fragment.showNow(fragmentManager, transactionTag)
        }
    }

    fun hideDialog(dialogFragment: KClass<out DialogFragment>, runnable: AfterRemovedRunnable) {
        val tag = getTag(dialogFragment)
        transactionContainer.commit {
            val fragment = fragmentManager.findFragmentByTag(tag)
            val dialog = fragment as? DialogFragment
            logger?.datadog("hideDialog $tag")
            // With no DialogFragment under the tag nothing is removed, but the runnable still
            // runs.
            if (dialog != null) {
                val transaction = fragmentManager.beginTransaction()
                transaction.setReorderingAllowed(true)
                transaction.remove(dialog)
                // commitNow applies the removal synchronously, so the runnable sees the dialog
                // already gone.
                transaction.commitNow()
            }
            runnable.invoke()
        }
    }

    fun remove(tag: String, runnable: Runnable) {
        transactionContainer.commit {
            logger?.datadog("remove fragment")
            // Pops back to and including the entry added under this tag. If no entry has that name
            // the stack stays as it is, and the runnable runs either way.
            fragmentManager.popBackStackImmediate(tag, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            runnable.run()
        }
    }

    /**
     * True when the manager holds no fragment under this tag.
     */
    fun notContains(tag: String): Boolean = fragmentManager.findFragmentByTag(tag) == null

    override fun toString(): String {
        return "MainNavigator with fm: $fragmentManager"
    }

    class ClassLogger : CustomLogger("MainNavigator")
}
