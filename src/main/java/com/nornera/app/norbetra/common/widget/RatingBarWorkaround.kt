package com.nornera.app.norbetra.common.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatRatingBar
import kotlin.math.ceil

/**
 * A rating bar where a touch always selects the star under the finger: the platform bar rounds the
 * position, so a tap on the left half of a star gives one star less and the first star can't be
 * chosen by a tap at all.
 */
class RatingBarWorkaround @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = androidx.appcompat.R.attr.ratingBarStyle,
) : AppCompatRatingBar(context, attrs, defStyleAttr) {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val handled = super.onTouchEvent(event)
        if (!isIndicator && isEnabled && event.action == MotionEvent.ACTION_UP) {
            val available = width - paddingLeft - paddingRight
            if (available > 0) {
                val fraction = ((event.x - paddingLeft) / available).coerceIn(0f, 1f)
                val stars = ceil(fraction * numStars).coerceIn(1f, numStars.toFloat())
                // Setting the rating notifies the change listener.
                if (rating != stars) {
                    rating = stars
                }
            }
        }
        return handled
    }
}
