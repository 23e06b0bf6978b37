/*
 * A swipe-to-confirm button: the user drags an icon to the right, and letting go after moving far
 * enough runs the completion callback before the icon springs back to the start. Touch events go
 * through onTouchEvent. The gesture detector takes single taps and plays a hint nudge instead.
 * Other moves drag the icon between minX and maxX and fade the text to match. Every animation runs
 * as a coroutine launched through the LivingViewOwner passed to init. animationJob holds the
 * current one, so a new animation or a touch-down cancels the one before it. init must run before
 * any release, cancel or tap, because livingViewOwner is lateinit.
 */
package com.norbetra.android.basedrv.view

import android.animation.Animator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.core.view.GestureDetectorCompat
import androidx.dynamicanimation.animation.DynamicAnimation
import androidx.dynamicanimation.animation.SpringAnimation
import androidx.dynamicanimation.animation.SpringForce
import com.norbetra.android.basedrv.R
import com.norbetra.android.basedrv.databinding.SwipeButtonBinding
import com.norbetra.android.basedrv.utils.awaitEnd as awaitAnimationEnd
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.awaitEnd
import com.norbetra.android.core.utils.dpToPx
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class SwipeButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    //region Fields
    private val binding = SwipeButtonBinding.inflate(LayoutInflater.from(context), this)
    /**
     * Runs on every ACTION_DOWN that reaches the drag handling, before the drag threshold is
     * checked.
     */
    var onTouchDownListener: (() -> Unit)? = null

    /**
     * onDown is not overridden, so ACTION_DOWN falls through to the drag logic. A tap's ACTION_UP
     * returns true here and skips the snap-back or complete branch.
     */
    private val detector = GestureDetectorCompat(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onSingleTapUp(e: MotionEvent): Boolean {
            startHintAnimation()
            return true
        }
    })

    private lateinit var livingViewOwner: LivingViewOwner
    private var onCompleted: (() -> Unit)? = null

    private var animationJob: Job? = null

    /**
     * The rightmost translation of the icon, set in onLayout.
     */
    private var maxX = 0f
    /**
     * Never reassigned, so the icon cannot move past the left edge.
     */
    private var minX = 0f
    /**
     * The touch-down x, used for both the drag threshold and the completion distance.
     */
    private var initialX = 0f

    var text: CharSequence
        get() = binding.text.text
        set(value) {
            binding.text.text = value
        }
    //endregion

    //region Init
    init {
        background = ContextCompat.getDrawable(context, R.drawable.swipe_button_background)

        // If an attribute is missing, the front color is left unchanged, the layout's text is kept
        // and the back color falls back to brand_blue.
        val array = context.obtainStyledAttributes(attrs, R.styleable.SwipeButton, 0, 0)

        val frontColorList = array.getColorStateList(R.styleable.SwipeButton_sb_frontColor)
        if (frontColorList != null) {
            setFrontColor(frontColorList)
        }
        array.getString(R.styleable.SwipeButton_sb_text)?.let { binding.text.text = it }

        val backColor = array.getColor(
            R.styleable.SwipeButton_sb_backColor,
            ContextCompat.getColor(binding.root.context, R.color.brand_blue)
        )
        setBackColor(backColor)

        // The TypedArray has to be recycled once all values are read.
        array.recycle()
    }
    //endregion

    fun setFrontColor(colorStateList: ColorStateList) {
        binding.text.setTextColor(colorStateList)
        binding.icon.imageTintList = colorStateList
    }

    fun setBackColor(color: Int) {
        // Tints the drawable set in init rather than replacing it, so its shape is kept.
        backgroundTintList = ColorStateList.valueOf(color)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Half alpha (128 of 255) marks the disabled state; onTouchEvent ignores touches on its
        // own.
        background.alpha = if (enabled) 255 else 128
    }

    fun init(livingViewOwner: LivingViewOwner, onCompleted: () -> Unit) {
        this.livingViewOwner = livingViewOwner
        this.onCompleted = onCompleted
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        // Recomputed only when the bounds change. For example, a 300px view with a 60px icon gives
        // maxX 240.
        if (changed) {
            maxX = (width - binding.icon.width).toFloat()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Still consumes events, so nothing moves and no callback fires.
        if(!isEnabled) {
            return true
        }

        if (detector.onTouchEvent(event)) {
            return true
        }

        return when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Keeps scrolling parents from taking over the drag until up or cancel.
                parent.requestDisallowInterceptTouchEvent(true)
                // Stops any spring or hint in progress so the finger controls the icon.
                animationJob?.cancel()
                initialX = event.x
                onTouchDownListener?.invoke()
                true
            }

            MotionEvent.ACTION_MOVE -> {
                // Ignore small movements until the finger has travelled far enough
                val delta = abs(initialX - event.x)
                if (delta < 16.dpToPx(context)) {
                    return true
                }

                // Centres the icon under the finger, clamped to the track. With an icon 60 wide
                // and maxX 240, x=100 gives 70 and x=400 gives 240.
                binding.icon.translationX = max(minX, min(event.x - binding.icon.width / 2, maxX))
                updateTextVisibility()
                true
            }

            MotionEvent.ACTION_UP -> {
                parent.requestDisallowInterceptTouchEvent(false)

                // Uses the net rightward travel since touch-down, not the icon position. With maxX
                // 240, the finger must move more than 72px; moving left goes back to the start.
                if (event.x - initialX > maxX * 0.3) {
                    moveToComplete()
                } else {
                    moveToStart()
                }
                true
            }

            MotionEvent.ACTION_CANCEL -> {
                parent.requestDisallowInterceptTouchEvent(false)
                moveToStart()
                true
            }

            else -> true
        }
    }

    private fun moveToStart() {
        animationJob?.cancel()
        // Springs back to 0 from wherever the icon currently is.
        animationJob = livingViewOwner.launchWhenVisible {
            startSpringAnimation(0f)
        }
    }

    private fun moveToComplete() {
        animationJob?.cancel()
        animationJob = livingViewOwner.launchWhenVisible {
            // onCompleted runs only if the spring to maxX finishes before the job is cancelled.
            // moveToStart then replaces animationJob with a new return animation.
            startSpringAnimation(maxX)
            onCompleted?.invoke()
            moveToStart()
        }
    }

    // Nudges the icon a bit to the right and springs it back to hint at the swipe gesture
    fun startHintAnimation(
        initialDelay: Long = 200L,
        moveDuration: Long = 300L
    ) {
        animationJob?.cancel()
        animationJob = livingViewOwner.launchWhenVisible {
            delay(initialDelay)
            // Moves from 0 to one seventh of the width (280px wide gives 40px), whatever the
            // current position.
            startMoveAnimation((width / 7).toFloat(), moveDuration)
            startSpringAnimation(0f)
        }
    }

    private suspend fun startMoveAnimation(
        finalPosition: Float,
        duration: Long
    ): Animator {
        // ofFloat produces Float values, so the cast in the listener holds.
        val animator = ValueAnimator.ofFloat(0f, finalPosition).apply {
            this.duration = duration

            addUpdateListener {
                updateTextVisibility()
                binding.icon.translationX = it.animatedValue as Float
            }
        }

        animator.start()
        animator.awaitEnd()
        return animator
    }

    private suspend fun startSpringAnimation(finalPosition: Float) {
        val animation = SpringAnimation(
            binding.icon, DynamicAnimation.TRANSLATION_X, finalPosition
        ).apply {
            // No-bounce damping stops the icon from overshooting 0 or maxX.
            spring.dampingRatio = SpringForce.DAMPING_RATIO_NO_BOUNCY
            spring.stiffness = SpringForce.STIFFNESS_MEDIUM
            addUpdateListener { _, _, _ -> updateTextVisibility() }
        }

        animation.start()
        animation.awaitAnimationEnd()
    }

    private fun updateTextVisibility() {
        // Fades the text in a straight line: the icon at 0 gives alpha 1, at maxX/2 gives 0.5, and
        // at maxX gives 0.
        binding.text.alpha = 1 - binding.icon.translationX / maxX
    }
}
