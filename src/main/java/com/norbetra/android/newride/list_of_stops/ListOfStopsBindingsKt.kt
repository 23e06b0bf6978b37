/*
 * Fills one stop row from a StopItem: colors and visibility follow the stop's appearance, and
 * shownInDetail switches between the compact list row and the detailed view. It fills the order
 * badge, status icon, address, description, recipient ETA, collect-on-delivery amount, note and
 * start button, then hides the more and start controls in detail mode.
 */
package com.norbetra.android.newride.list_of_stops

import androidx.core.content.ContextCompat
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.utils.displayView
import com.norbetra.android.newride.R
import com.norbetra.android.newride.api.LegType
import com.norbetra.android.newride.databinding.StopItemBinding
import com.norbetra.android.newride.delivery.render
import com.norbetra.android.newride.list_of_stops.StopItem.Appearance.AVAILABLE
import com.norbetra.android.newride.list_of_stops.StopItem.Appearance.CURRENT
import com.norbetra.android.newride.list_of_stops.StopItem.Appearance.NOT_AVAILABLE
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

internal fun StopItemBinding.bind(
    stop: StopItem,
    shownInDetail: Boolean,
    noteClickListener: (note: String) -> Unit,
    livingViewOwner: LivingViewOwner,
    moneyFormatter: MoneyFormatter,
    startLegListener: (legId: String, type: LegType) -> Unit
) {
    // Inside this block bare names like order, address and description are the data's fields, so
    // the binding's views of the same name need this@bind.
    with(stop.data) {

        // The current-stop marker appears only in the list, not in the detail view.
        currentItem.visible(stop.appearance == CURRENT && !shownInDetail)

        this@bind.order.backgroundTintList =
            ContextCompat.getColorStateList(this@bind.order.context, stop.appearance.orderBgColorResId)
        this@bind.order.text = this.order
        this@bind.order.setTextColor(ContextCompat.getColor(this@bind.order.context, stop.appearance.orderColorResId))

        state.gone(stop.icon == null)
        stop.icon?.let {
            state.setImageResource(it.resId)
            // The background tint is set only when the icon carries a color resource.
            it.backgroundColorResId?.let { resId ->
                state.backgroundTintList = ContextCompat.getColorStateList(state.context, resId)
            }
        }

        this@bind.address.text = this.address
        this@bind.address.setTextColor(
            ContextCompat.getColor(this@bind.address.context, stop.appearance.addressColorResId)
        )

        this@bind.description.text = this.description.getString(this@bind.description.context)
        this@bind.description.setTextColor(
            ContextCompat.getColor(this@bind.description.context, stop.appearance.descriptionColorResId)
        )

        recipientEtaSwitcher.gone(recipientEta == null)
        recipientEta?.let {
            // The ETA text goes into the layout for the current or the next stop; a stop that is
            // not available hides the switcher even when an ETA exists.
            when (stop.appearance) {
                CURRENT -> {
                    recipientEtaCurrent.text = it
                    recipientEtaSwitcher.displayView(recipientEtaLayoutCurrent)
                }

                AVAILABLE -> {
                    recipientEtaNext.text = it
                    recipientEtaSwitcher.displayView(recipientEtaLayoutNext)
                }

                NOT_AVAILABLE -> recipientEtaSwitcher.gone()
                else -> {
                }
            }
        }

        val collectOnDelivery = this.collectOnDelivery?.toSource()
        // The amount shows only in the detail view, as the collect-on-delivery label, a middle dot
        // and the formatted price.
        collectOnDeliveryContainer.gone(collectOnDelivery == null || !shownInDetail)
        if (collectOnDelivery != null && shownInDetail) {
            collectOnDeliveryAmount.text =
                root.context.getString(R.string.collect_on_delivery) + " · " + moneyFormatter.formatPrice(
                    collectOnDelivery
                )
        }

        // The note is visible in the detail view or for the current stop.
        val noteVisible = shownInDetail || stop.appearance == CURRENT
        noteForDriver.render(this.note, noteClickListener, noteVisible)

        val showStartRide = this.showStartRide && !shownInDetail
        startRide.visible(showStartRide)
        if (showStartRide) {
            // The button reports this stop's legId and leg type to the start listener.
            startRide.init(livingViewOwner = livingViewOwner) {
                startLegListener(this.legId, this.type)
            }
        }

        if (shownInDetail) {
            more.gone()
            startRide.gone()
        }
    }
}
