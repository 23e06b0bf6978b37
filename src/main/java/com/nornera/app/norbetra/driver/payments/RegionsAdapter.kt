/*
 * Shows one row per region with its name, an optional message about the next fee level, and a
 * nested list of that region's fee levels. Each bind fills the row from one RegionWithFeeLevels.
 * It also gives the inner recycler a new layout manager and a FeeLevelsAdapter built from the
 * region's levels.
 */
package com.nornera.app.norbetra.driver.payments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.text.HtmlCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.PaymentsRegionItemBinding
import com.norbetra.android.drv_open_api.models.RegionWithFeeLevels
import com.norbetra.android.utils.gone

class RegionsAdapter(
        private val regions: List<RegionWithFeeLevels>
) : RecyclerView.Adapter<RegionsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(PaymentsRegionItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(regions[position])
    }

    override fun getItemCount(): Int {
        return regions.size
    }

    class ViewHolder(binding: PaymentsRegionItemBinding) : RecyclerView.ViewHolder(binding.root) {

        private val regionName: TextView = binding.name
        private val motivationView: TextView = binding.motivation
        private val recycler: RecyclerView = binding.recycler
        private val context: Context = itemView.context

        fun bind(regionWithFeeLevels: RegionWithFeeLevels) {

            regionName.text = regionWithFeeLevels.regionName
            // A blank name, including one that is only whitespace, gets gone(true), so no empty
            // label is left.
            regionName.gone(regionWithFeeLevels.regionName.isBlank())

            val nextFeeLevelMotivation = regionWithFeeLevels.nextFeeLevelMotivation
            if (nextFeeLevelMotivation != null) {
                // The points plural receives numberOfRides twice, once to pick the form and once
                // as its format argument. The percentage is cut to an integer, so 12.7 becomes 12,
                // and the finished string is parsed as HTML.
                motivationView.setText(
                        HtmlCompat.fromHtml(
                                context.getString(
                                        R.string.payments_motivation_argS_argI,
                                        context.resources.getQuantityString(
                                                R.plurals.points,
                                                nextFeeLevelMotivation.numberOfRides,
                                                nextFeeLevelMotivation.numberOfRides
                                        ),
                                        nextFeeLevelMotivation.percentage.toInt()
                                ),
                                HtmlCompat.FROM_HTML_MODE_LEGACY
                        )
                )
            }
            // Visibility is set on every bind, outside the null check, because holders are reused
            // and may still hold a previous region's message.
            motivationView.gone(nextFeeLevelMotivation == null)

            // A fresh adapter on each bind replaces whatever levels a reused holder showed before.
            recycler.layoutManager = LinearLayoutManager(recycler.context)
            recycler.adapter = FeeLevelsAdapter(regionWithFeeLevels.levels)
        }
    }

}
