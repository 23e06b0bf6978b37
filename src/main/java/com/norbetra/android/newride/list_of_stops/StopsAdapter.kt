/*
 * Feeds the stops RecyclerView from a list of RowItem values and picks a holder by each item's
 * viewType: 0 builds a title holder, 2 builds a Compose-hosted next-ride holder, and any other
 * value builds a stop holder. The holders' collaborators are field-injected in the init block.
 * update swaps the whole list and redraws it.
 */
package com.norbetra.android.newride.list_of_stops

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.drv.base.usecases.CallCustomerUseCase
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.newride.databinding.StopItemBinding
import com.norbetra.android.newride.databinding.StopTitleBinding
import com.norbetra.android.newride.feature.component

import javax.inject.Inject

class StopsAdapter(
    private var items: List<RowItem>,
    private val clickListeners: ClickListeners,
    private val livingViewOwner: LivingViewOwner,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaces the list outright, and notifyDataSetChanged gives no per-item changes, so every
     * visible row is rebound from the new list.
     */
    fun update(items: List<RowItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = items[position].viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        return when (viewType) {
            0 -> TitleViewHolder(
                StopTitleBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                )
            )
            2 -> NextRideViewHolder(
                context,
                ComposeView(context),
                serverTime,
                callCustomerUseCase
            )
            // Every other view type is shown as a stop
            else -> StopViewHolder(
                StopItemBinding.inflate(
                    LayoutInflater.from(context),
                    parent,
                    false
                ),
                livingViewOwner,
                clickListeners,
                moneyFormatter
            ).also { viewHolder ->
                viewHolder.itemView.setOnClickListener {
                    // The position is read at click time rather than captured when the holder is
                    // created, so a recycled or moved holder reports its current row. NO_POSITION
                    // means the holder no longer maps to an item, and the click is dropped.
                    val position = viewHolder.adapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        clickListeners.action(
                            items[position] as StopItem
                        )
                    }
                }
            }
        }
    }

    @Inject
    lateinit var callCustomerUseCase: CallCustomerUseCase

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var serverTime: ServerTime

    /**
     * This runs at construction, before RecyclerView can request any holder, so the lateinit
     * fields that onCreateViewHolder reads are already set.
     */
    init {
        component.inject(this)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> holder.bind(items[position] as Title)
            is StopViewHolder -> holder.bind(items[position] as StopItem)
            is NextRideViewHolder -> holder.bind(items[position] as NextRideItem)
        }
    }
}
