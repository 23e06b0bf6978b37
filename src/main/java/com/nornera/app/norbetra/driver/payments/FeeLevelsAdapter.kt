/*
 * Shows a fixed list of fee levels in a RecyclerView, one row per level with its range and
 * percentage. Each row's binding is inflated once per holder, and bind fills it from the FeeLevel
 * at that position, coloring both texts by whether the level is current.
 */
package com.nornera.app.norbetra.driver.payments

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.PaymentsFeeLevelItemBinding
import com.norbetra.android.drv_open_api.models.FeeLevel

class FeeLevelsAdapter(
    private val feeLevels: List<FeeLevel>,
) : RecyclerView.Adapter<FeeLevelsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Passing false leaves attaching the row to the RecyclerView itself.
        val binding = PaymentsFeeLevelItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun getItemCount(): Int = feeLevels.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(feeLevels[position])
    }

    class ViewHolder(binding: PaymentsFeeLevelItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val interval = binding.interval
        private val percentage = binding.percentage

        private val context = itemView.context

        fun bind(feeLevel: FeeLevel) {
            // One color serves both texts, so the current level's whole row turns brand blue.
            val color = ContextCompat.getColor(
                context,
                when (feeLevel.isCurrent) {
                    true -> R.color.brand_blue
                    else -> R.color.primary_text
                }
            )

            // A level with no upper bound uses the single-argument "and more" string, so from 10
            // with to null shows only 10.
            interval.text = when (feeLevel.to != null) {
                true -> context.getString(
                    R.string.payments_bonus_level_range_argI_argI,
                    feeLevel.from,
                    feeLevel.to
                )

                else -> context.getString(R.string.payments_bonus_level_value_and_more_argI, feeLevel.from)
            }
            interval.setTextColor(color)

            // toInt drops any fraction toward zero, so 2.9 displays as 2.
            percentage.text = context.getString(
                R.string.payments_bonus_level_percentage_argI,
                feeLevel.percentage.toInt()
            )
            percentage.setTextColor(color)
        }
    }
}
