/*
 * Shows a section heading: active titles are larger and use the primary text colour, while
 * inactive ones are smaller and use the secondary colour.
 */
package com.norbetra.android.newride.list_of_stops

import android.util.TypedValue

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.norbetra.android.newride.R
import com.norbetra.android.newride.databinding.StopTitleBinding

internal class TitleViewHolder(
    private val titleBinding: StopTitleBinding,
) : RecyclerView.ViewHolder(titleBinding.root) {

    fun bind(item: Title) {
        with(titleBinding.root) {
            text = item.title.getString(context)
            // getDimension already returns pixels, so the size is passed as COMPLEX_UNIT_PX to
            // keep it from being scaled a second time.
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(if (item.isActive) R.dimen.fixed_text_size_24 else R.dimen.fixed_text_size_16)
            )
            setTextColor(
                ContextCompat.getColor(
                    this.context,
                    if (item.isActive) R.color.primary_text else R.color.secondary_text
                )
            )
        }
    }

}
