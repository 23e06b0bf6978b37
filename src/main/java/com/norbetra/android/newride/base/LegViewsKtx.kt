/*
 * Helpers that fill ride-detail header and countdown TextViews from a Leg or from pairs of
 * Instants. Each time helper takes a Duration between two instants and picks a text color by its
 * sign. It formats the duration with toHoursMinutesSeconds and sets both text and color on the
 * view. The current time is passed in, not read here.
 */
package com.norbetra.android.newride.base

import android.widget.TextView

import androidx.core.content.ContextCompat

import com.norbetra.android.core.utils.SpannableBuilder
import com.norbetra.android.core.utils.toHoursMinutesSeconds
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.newride.R
import com.norbetra.android.newride.databinding.DetailHeaderBinding

import java.time.Duration
import java.time.Instant

/**
 * Writes text1 only for a NOT_STARTED leg; every other state hands the header to the started
 * callback and leaves text1 as it was.
 */
fun DetailHeaderBinding.set(leg: Leg, notStartedTextResId: Int, started: () -> Unit) {
  if (leg.state == LegState.NOT_STARTED) {
    text1.setText(notStartedTextResId)
  } else {
    started.invoke()
  }
}

fun updatePreRideTime(textView: TextView, now: Instant, pickupAt: Instant) {
  val context = textView.context
  val delta = Duration.between(now, pickupAt)
  val colorRes: Int
  val deltaStr: String
  // Negative means pickupAt is already past: for now 10:05 and pickup 10:00 the delta is -5
  // minutes, shown with a leading minus in the destructive color.
  if (delta.isNegative) {
    colorRes = R.color.destructive_primary
    deltaStr = "-${delta.toHoursMinutesSeconds()}"
  } else {
    colorRes = R.color.brand_blue
    deltaStr = delta.toHoursMinutesSeconds()
  }
  val pickupIn = ContextCompat.getColor(context, colorRes)
  val fullText = context.getString(R.string.pickup_in_s, deltaStr)
  // Only the time part of the text is colored
  SpannableBuilder(fullText).color(pickupIn, deltaStr).apply(textView)
}

fun updateArrivingTime(
  textView: TextView,
  positiveText: Int,
  now: Instant,
  at: Instant?
) {
  val context = textView.context

  // A missing time fills the positive template with ? in the neutral color.
  if (at == null) {
    textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text))
    textView.text = context.getString(positiveText, "?")
  } else {
    val delta = Duration.between(now, at)
    if (delta.isNegative) {
      textView.setTextColor(ContextCompat.getColor(context, R.color.destructive_primary))
      textView.text = context.getString(R.string.you_are_s_late, delta.toHoursMinutesSeconds())
    } else {
      textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text))
      textView.text = context.getString(positiveText, delta.toHoursMinutesSeconds())
    }
  }
}

fun updatePreRideArrivedTime(textView: TextView, now: Instant, pickupAt: Instant) {
  val context = textView.context
  // The arguments are reversed against updatePreRideTime, so a negative delta here means pickup is
  // still ahead and a non-negative one counts waiting time.
  val delta = Duration.between(pickupAt, now)
  if (delta.isNegative) {
    textView.setTextColor(ContextCompat.getColor(context, R.color.primary_text))
    textView.text = context.getString(R.string.pickup_in_s, delta.toHoursMinutesSeconds())
  } else {
    textView.setTextColor(ContextCompat.getColor(context, R.color.brand_blue))
    textView.text = context.getString(R.string.waiting_s, delta.toHoursMinutesSeconds())
  }
}

fun updateNormalArrivedTime(textView: TextView, now: Instant, arrivedAt: Instant?) {
  val context = textView.context
  textView.setTextColor(ContextCompat.getColor(context, R.color.brand_blue))
  // A null arrivedAt, or a null formatted duration, falls back to ?.
  val waitingFor = arrivedAt?.let {
    val delta = Duration.between(it, now)
    delta.toHoursMinutesSeconds() ?: "?"
  } ?: "?"
  textView.text = context.getString(R.string.waiting_s, waitingFor)
}
