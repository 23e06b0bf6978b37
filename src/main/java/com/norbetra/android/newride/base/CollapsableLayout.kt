/*
 * Moves the button container of a bottom sheet layout so that it follows the sheet's slide offset
 * and the current button and note modes. init joins the button-expansion flow, the note-expansion
 * flow and a one-shot measurement signal. Each joined emission recomputes the collapsed height,
 * sends the collapsed and expanded heights to bottomSheetWrapper, and repositions the button.
 * Sheet offset emissions only reposition the button. Nothing is computed before the first
 * pre-draw, because the measurement signal is emitted only there, after offset has been read.
 */
package com.norbetra.android.newride.base

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.doOnPreDraw
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.CustomLogger
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.logger.Sampler
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.toDp
import com.norbetra.android.newride.R
import com.norbetra.android.newride.main.BottomSheetButtonExpansion
import com.norbetra.android.newride.main.BottomSheetNoteExpansion
import com.norbetra.android.newride.main.RideContainerViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.onEach

/**
 * Layout that provide "buttonContainer" animation between arriving and active state.
 * It is needed keep button on bottom area in expanded state and move to container of
 * header when mode is collapsed.
 *
 * Layout should have title labeled as 'collapsableHeader' and should be placed at top and button labeled as
 * 'collapsableButton' at bottom of bottom.
 */
class CollapsableLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var bottomSheetWrapper: BottomSheetWrapper

    @Inject
    internal lateinit var buttonFlow: BottomSheetButtonExpansion

    @Inject
    internal lateinit var noteFlow: BottomSheetNoteExpansion

    // replays the last measurement to new collectors
    private val measuredFlow = MutableSharedFlow<Unit>(1)

    /**
     * Extra height added to the header when the note is shown; set once at pre-draw from
     * additionalCollapsedOffset.
     */
    private var offset = 0

    /**
     * Header height including the note offset when the note is shown; passed as the header height
     * for button positioning.
     */
    private var headerNoteHeight = 0

    private var buttonExpanded = false

    /**
     * Kept so a height change can reposition the button at the current sheet position without
     * waiting for a new slide event.
     */
    private var lastSlidingOffset: Float = 0f

    private val logger = Logger.getCustomLogger(ButtonPositionLogger::class)

    /**
     * In edit mode nothing is injected, so the lateinit fields stay unset and calling init there
     * would throw.
     */
    init {
        if (!isInEditMode) {
            RideContainerViewModel.containerComponent.inject(this)
        }
        id = R.id.collapsableLayout
    }

    fun init(
        livingViewOwner: LivingViewOwner,
        additionalCollapsedOffset: () -> Int = { 0 },
        onSlideOffsetChanged: ((Float) -> Unit)? = null,
    ) {
        // combine emits only after all three sources have emitted at least once, so measuredFlow
        // holds back any work until the view is measured.
        combine(buttonFlow.isExpanded, noteFlow.isExpanded(), measuredFlow) { button, note, _ ->
            button to note
        }.onEach {
            Logger.logcat("onEach: $it", this@CollapsableLayout::class, Log.DEBUG)
        }.collectAsUi(livingViewOwner) { (buttonMode, noteMode) ->
            buttonExpanded = buttonMode
            // buttonExpanded must be assigned first because changeCollapsedHeight reads it.
            changeCollapsedHeight(noteMode)
        }
        // The caller's callback runs before the button is moved for the same offset.
        bottomSheetWrapper.offset.collectAsUi(livingViewOwner) { onSlideOffsetChanged?.invoke(it); recalculateButtonPosition(it) }

        // Invoked when the layout has associated measurements
        this.doOnPreDraw {
            // Read here rather than in init so the lambda can depend on measured sizes.
            offset = additionalCollapsedOffset.invoke()
            measuredFlow.tryEmit(Unit)
        }

        header.setOnClickListener { bottomSheetWrapper.expandOrCollapse() }
    }

    private fun changeCollapsedHeight(withNoteButton: Boolean) {
        // Example: header 120, offset 40, note shown gives 160; with the button expanded and a
        // container of 80, the collapsed height is 240.
        val noteHeight = if (withNoteButton) header.measuredHeight + offset else header.measuredHeight
        headerNoteHeight = noteHeight
        val buttonHeight = if (buttonExpanded) noteHeight + buttonContainerHeight() else noteHeight

        // The expanded height is this layout's whole measured height.
        bottomSheetWrapper.intendedHeights = BottomSheetWrapper.Heights(collapsed = buttonHeight, expanded = measuredHeight)
        recalculateButtonPosition(lastSlidingOffset)
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        checkLayoutIntegrity()
    }

    private fun recalculateButtonPosition(slideOffset: Float) {
        lastSlidingOffset = slideOffset

        val translationY = computeButtonTransitionY(
            totalHeight = measuredHeight,
            headerHeight = headerNoteHeight,
            buttonHeight = buttonContainerHeight(),
            offset = slideOffset,
            buttonVisibleAtStart = buttonExpanded,
            logger
        )
        // The computed value is negated, so a positive result moves the container up.
        buttonContainer.translationY = -translationY
    }

    private fun buttonContainerHeight() = buttonContainer.measuredHeight

    private val header: View
        get() = findViewById(R.id.clHeader)

    private val buttonContainer: View
        get() = findViewById(R.id.clButton)

    /**
     * Runs after inflation and throws IllegalStateException for the first missing child, checked
     * in the order header, body, button.
     */
    private fun checkLayoutIntegrity() {
        if (findViewById<View>(R.id.clHeader) == null) {
            throw IllegalStateException("CollapsableLayout must contains collapsableHeader")
        }
        if (findViewById<View>(R.id.clBody) == null) {
            throw IllegalStateException("Layout must contains collapsableBody")
        }
        if (findViewById<View>(R.id.clButton) == null) {
            throw IllegalStateException("Layout must contains collapsableButton")
        }
    }

    /**
     * The params and result messages each use their own Sampler, so sampling of one kind never
     * affects the other.
     */
    class ButtonPositionLogger : CustomLogger("CollapsableLayout") {

        private val paramsSampler = Sampler(10)
        private val resultSampler = Sampler(10)

        fun changedArrivingState(current: Boolean, newState: Boolean) {
            logcat("button visibility in collapsed state changed - current: $current, new: $newState", Log.WARN)
        }

        fun params(
            offset: Float,
            totalHeight: Int,
            headerHeight: Int,
            buttonHeight: Int,
            buttonVisibleAtStart: Boolean,
        ) {
            paramsSampler.sample(true) {
                logcat(
                    "params: offset: $offset, total: ${totalHeight.toDp}, header: ${headerHeight.toDp}, " +
                        "button: ${buttonHeight.toDp}, visibleAtStart: $buttonVisibleAtStart",
                    Log.VERBOSE
                )
            }
        }

        fun result(positionInParent: Int, visibleHeight: Int, collapsedHeight: Int) {
            resultSampler.sample(true) {
                logcat(
                    "result: inParent: ${positionInParent.toDp}, visible: ${visibleHeight.toDp}, collapsed: ${collapsedHeight.toDp}",
                    Log.DEBUG
                )
            }
        }
    }
}
