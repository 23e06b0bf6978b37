/*
 * Declares the two leg actions a view model exposes, and an extension that sets up a swipe button
 * for the current leg state. Before the leg starts, the swipe calls startLeg and the button is
 * teal with start-ride text. In every other state it calls arrivedAtDestination and is brand blue
 * with arrival text.
 */
package com.norbetra.android.newride.base

import androidx.core.content.ContextCompat
import com.norbetra.android.basedrv.view.SwipeButton
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.newride.R

interface LegStateViewModel {
    fun startLeg()

    fun arrivedAtDestination()
}

fun SwipeButton.asLegStateButton(
  legState: LegState,
  viewModel: LegStateViewModel,
  livingViewOwner: LivingViewOwner
) {
  if (legState == LegState.NOT_STARTED) {
    init(livingViewOwner) { viewModel.startLeg() }
    setBackColor(ContextCompat.getColor(context, R.color.teal))
    text = context.getString(R.string.start_ride)
  } else {
    init(livingViewOwner) { viewModel.arrivedAtDestination() }
    setBackColor(ContextCompat.getColor(context, R.color.brand_blue))
    text = context.getString(R.string.i_have_arrived)
  }
}
