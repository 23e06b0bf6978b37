/*
 * Binds one stop row of the stops list by handing the stop, the adapter's click listeners,
 * lifecycle owner and money formatter to a bind extension on the generated item binding, always in
 * its compact, non-detail form.
 */
package com.norbetra.android.newride.list_of_stops

import androidx.recyclerview.widget.RecyclerView

import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.newride.databinding.StopItemBinding

internal class StopViewHolder(
    private val binding: StopItemBinding,
    private val livingViewOwner: LivingViewOwner,
    private val clickListeners: ClickListeners,
    private val moneyFormatter: MoneyFormatter,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: StopItem) {
        binding.bind(
            stop = item,
            shownInDetail = false,
            noteClickListener = clickListeners.note,
            livingViewOwner = livingViewOwner,
            moneyFormatter = moneyFormatter,
            startLegListener = clickListeners.start
        )
    }

}
