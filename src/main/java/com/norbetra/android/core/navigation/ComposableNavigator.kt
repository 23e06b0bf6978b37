/*
 * Base for Compose navigation. The subclass builds the graph in initNavigation and hands back its
 * controller. init stores that controller and watches its visible entries, calling emptyStack
 * whenever they become empty. changeTitle pushes titles into a state flow that observers collect.
 */
package com.norbetra.android.core.navigation

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.navigation.NavHostController
import com.norbetra.android.core.logger.Logger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filter

abstract class ComposableNavigator(
    protected val startDestination: String = "generalScreen",
) : ChangeTitle {

    private val _title = MutableStateFlow("")
    val title: StateFlow<String> = _title.asStateFlow()
    /**
     * When false, back() neither pops nor calls emptyStack.
     */
    var cancelable = true

    lateinit var navController: NavHostController
        private set

    override fun changeTitle(title: String) {
        _title.value = title
    }

    @Composable
    fun init() {
        // LaunchedEffect below reads navController, so initNavigation must call this callback
        // during composition or the lateinit read throws.
        initNavigation(startDestination) {
            navController = it
        }

        // Notifies the subclass whenever no destinations remain visible
        LaunchedEffect("backstack") {
            navController.visibleEntries
                .filter { it.isEmpty() }
                .collect {
                    Logger.logcat("emptyStack", this@ComposableNavigator::class, 6)
                    emptyStack()
                }
        }
    }

    fun back() {
        // popBackStack returns false when nothing could be popped, which counts as an empty stack.
        if (cancelable && !navController.popBackStack()) {
            emptyStack()
        }
    }
    protected abstract fun emptyStack()

    @Composable
    protected abstract fun initNavigation(startDestination: String, onNavController: (c: NavHostController)-> Unit) : Unit
}
