/*
 * Wraps a Material BottomSheetBehavior bound to a view and republishes its callbacks as flows: the
 * latest slide offset, the current sheet state, and Info pairing a state with the intended
 * heights. init must run before any other method, because it binds the lateinit behavior and
 * registers the callback that drives every state update. Navigation hiding makes the sheet
 * hideable and forces it hidden. When the behavior then reports HIDDEN, the callback reapplies the
 * peek height and turns hideability back off.
 */
package com.norbetra.android.core.navigation

import android.util.Log
import android.view.View
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.utils.collapse
import com.norbetra.android.core.utils.expandOrCollapse
import com.norbetra.android.core.utils.hide
import com.norbetra.android.core.utils.isExpanded
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.core.utils.show
import com.norbetra.android.core.utils.toDp
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow

@Suppress("unused")
class BottomSheetWrapper : BottomSheetStateEmitter {

    lateinit var bottomSheetBehavior: BottomSheetBehavior<*>
    private lateinit var bottomSheetView: View

    private var isHidden = false

    /**
     * Starts with -1 for both heights. While a navigation hide is pending, only the field is
     * stored, and the HIDDEN callback applies the peek height later without animation.
     */
    var intendedHeights = Heights(-1, -1)
        set(value) {
            field = value
            if (!isHidden) {
                setCollapsedHeight(animate = true)
            }
        }

    /**
     * One replayed slot with DROP_OLDEST means tryEmit never fails, and late collectors receive
     * the most recent offset.
     */
    private val _offset = MutableSharedFlow<Float>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    override val offset = _offset.asSharedFlow()

    private val _state = MutableStateFlow(BottomSheetState.COLLAPSED)
    override val state = _state.asStateFlow()

    private val _info = MutableSharedFlow<Info>(replay = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)
    val info = _info.asSharedFlow()

    private var stateBeforeHide = BottomSheetState.HALF_EXPANDED

    fun init(bottomSheetView: View) {
        this.bottomSheetView = bottomSheetView

        bottomSheetBehavior = BottomSheetBehavior.from(bottomSheetView)

        // Seeds the offset only for settled states: 1 for expanded, 0 for collapsed or hidden, and
        // nothing for any other state.
        getInitialOffset(bottomSheetBehavior)?.let { _offset.tryEmit(it) }
        _state.value = BottomSheetState.from(bottomSheetBehavior.state)

        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val state = BottomSheetState.from(newState)

                if (state == BottomSheetState.HIDDEN) {
                    Logger.logcat("start going up from outside", "BottomSheet", Log.WARN)
                    setCollapsedHeight(animate = false)

                    bottomSheetBehavior.isHideable = false
                    isHidden = false
                }

                // Publish the settled state together with the current heights
                if (state.oneOf(BottomSheetState.COLLAPSED, BottomSheetState.EXPANDED) &&
                    _state.value.oneOf(BottomSheetState.SETTLING, BottomSheetState.HIDDEN)
                ) {
                    _info.tryEmit(value = Info(state, intendedHeights))
                }
                // Assigned only after the Info check, which relies on _state still holding the
                // previous state.
                _state.value = state
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                _offset.tryEmit(slideOffset)
            }
        })
    }

    fun hide() {
        // Remembered so show() returns to it. If show runs before any hide, it falls back to
        // HALF_EXPANDED.
        stateBeforeHide = BottomSheetState.getSafeState(bottomSheetBehavior.state)
        bottomSheetBehavior.hide()
    }

    fun show() {
        bottomSheetBehavior.show(stateBeforeHide)
    }

    fun isExpanded() = bottomSheetBehavior.isExpanded()

    fun collapse() {
        bottomSheetBehavior.collapse()
    }

    fun expandOrCollapse() {
        bottomSheetBehavior.expandOrCollapse()
    }

    /**
     * With no previous screen, isHidden is cleared again immediately and the sheet is left
     * untouched.
     */
    internal fun hide(previousScreen: Screen?) {
        Logger.logcat("show - previousScreen: ${previousScreen?.fragment}", "BottomSheet")
        isHidden = true

        if (previousScreen == null) {
            isHidden = false
        } else {
            // Force the sheet into the hidden state
            bottomSheetBehavior.run {
                // Hideable must be enabled before STATE_HIDDEN is requested. The HIDDEN callback
                // disables it again.
                isHideable = true
                state = BottomSheetBehavior.STATE_HIDDEN
            }
        }
    }

    private fun setCollapsedHeight(animate: Boolean) {
        Logger.logcat("intendedHeight: $intendedHeights", "BottomSheet", Log.INFO)
        bottomSheetBehavior.setPeekHeight(intendedHeights.collapsed, animate)
        // Reuses the current state, so collectors see new heights even when the sheet state has
        // not changed.
        _info.tryEmit(Info(_state.value, intendedHeights))
    }

    private fun getInitialOffset(behavior: BottomSheetBehavior<*>): Float? {
        val state = BottomSheetState.from(behavior.state)
        return when (state) {
            BottomSheetState.EXPANDED -> 1f
            BottomSheetState.COLLAPSED -> 0f
            BottomSheetState.HIDDEN -> 0f
            else -> null
        }
    }

    data class Heights(val collapsed: Int, val expanded: Int) {
        override fun toString() = "Heights(collapsed=${collapsed.toDp}, expanded=${expanded.toDp})"

        /**
         * Any state other than EXPANDED, including HALF_EXPANDED, yields the collapsed height. For
         * example, Heights(100, 600) gives 600 only for EXPANDED and 100 otherwise.
         */
        fun containerHeight(state: BottomSheetState): Int {
            return if (state == BottomSheetState.EXPANDED) expanded else collapsed
        }
    }

    data class Info(val state: BottomSheetState, val heights: Heights)
}
