/*
 * Drives fragment navigation for one container: init binds a FragmentManager, container and bottom
 * sheet wrapper, then replays dialog transactions queued before binding. setBottomSheet swaps the
 * container's fragment synchronously, tells the listener, and publishes the new screen through
 * currentScreen. Dialog show and close requests pass through runIfPossible, which queues them
 * until a manager exists. isShown checks both the manager and that queue to avoid duplicate
 * dialogs. setBottomSheet needs init first, because it uses the lateinit fields and
 * fragmentManager!!.
 */
package com.norbetra.android.core.navigation

import android.os.Parcelable
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentContainerView
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.commitNow
import com.norbetra.android.core.logger.FullScreenDialogLogger
import com.norbetra.android.core.logger.LogLifecycle
import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlin.reflect.KClass

class Navigator : LogLifecycle {

    private var fragmentManager: FragmentManager? = null
    /**
     * Dialog transactions requested while no FragmentManager was bound; init runs them in order
     * and then empties the list.
     */
    private val transactions: MutableList<Transactions> = mutableListOf()

    private lateinit var container: FragmentContainerView
    private lateinit var bottomSheetWrapper: BottomSheetWrapper

    private val _currentScreen = MutableStateFlow<Screen?>(null)
    val currentScreen = _currentScreen.asStateFlow()

    private val logger = Logger.getCustomLogger(FullScreenDialogLogger::class)

    private var screenListener: ScreenListener? = null

    init {
        Logger.logLifecycle(this, "init")
    }

    fun init(
        fragmentManager: FragmentManager,
        container: FragmentContainerView,
        bottomSheetWrapper: BottomSheetWrapper,
    ) {
        // After a rebind, the first setBottomSheet sees null as the current screen, so the
        // listener gets null as previous and hide gets null.
        _currentScreen.value = null

        this.fragmentManager = fragmentManager
        this.container = container
        this.bottomSheetWrapper = bottomSheetWrapper

        transactions.forEach { it.execute(fragmentManager) }
        transactions.clear()
    }

    fun setScreenListener(screenListener: ScreenListener) {
        this.screenListener = screenListener
    }

    /**
     * The listener sees the old and new screen before currentScreen changes; the old screen is
     * hidden before the replace commit.
     */
    fun setBottomSheet(screen: Screen) {
        Logger.datadog(screen.fragment, screen.value?.toString() ?: "", 3)

        val current = _currentScreen.value
        screenListener?.changeScreen(current, screen)
        _currentScreen.value = screen
        bottomSheetWrapper.hide(current)
        // commitNow runs the replace before this method returns, instead of scheduling it.
        fragmentManager!!.commitNow {
            replace(
                container.id,
                screen.fragment.java,
                bundleOf(
                    "ASSISTED_KEY" to screen.value,
                )
            )
        }
    }

    @Deprecated("use mainNavigator")
    fun showDialog(dialogFragment: DialogFragment, origin: String, params: Parcelable? = null) {
        // The tag is the class's qualified name, so at most one dialog per class is shown or
        // queued here.
        val tag = dialogFragment::class.qualifiedName!!
        logger?.openDialog(dialogFragment, origin, tag)

        // For a duplicate, nothing is shown; only the manager and queue state are logged.
        if (!isShown(tag)) {
            // Arguments are replaced only when params is non-null.
            if (params != null) dialogFragment.arguments = bundleOf("ASSISTED_KEY" to params)
            runIfPossible(Transactions.ShowDialogTransaction(dialogFragment, tag))
        } else {
            logger?.backstack(fragmentManager, transactions)
        }
    }

    /**
     * True if the manager holds a fragment with this tag, or any queued transaction carries it.
     */
    private fun isShown(tag: String): Boolean {
        if (fragmentManager?.findFragmentByTag(tag) != null) return true
        val transaction = transactions.find { it.tag == tag }
        return transaction != null
    }

    @Deprecated("use mainNavigator")
    fun closeDialog(dialogKClass: KClass<out DialogFragment>, origin: String) {
        val tag = dialogKClass.qualifiedName!!
        logger?.closeDialog(tag, origin)
        runIfPossible(Transactions.DismissDialogTransaction(tag))
    }

    /**
     * Runs at once when a manager is bound; otherwise queues the transaction for init to replay.
     */
    private fun runIfPossible(transaction: Transactions) {
        if (fragmentManager == null) {
            transactions.add(transaction)
        } else {
            transaction.execute(fragmentManager!!)
        }
    }


    interface BackPressedListener {
        fun handleBack(): (() -> Unit)?
    }

    interface ScreenListener {
        fun changeScreen(previous: Screen?, current: Screen)
    }
}
