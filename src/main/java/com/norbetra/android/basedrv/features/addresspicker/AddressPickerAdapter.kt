/*
 * Renders PlaceType items as a RecyclerView list, diffing through the shared callback and sending
 * each row's click to that item's onClick.
 */
package com.norbetra.android.basedrv.features.addresspicker

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import com.norbetra.android.basedrv.databinding.AddressPickerItemBinding

internal class AddressPickerAdapter :
    ListAdapter<PlaceType, ViewHolder>(
        callback,
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = AddressPickerItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The item is looked up by index only when the row is clicked, so the adapter's current
        // list is used rather than the list at creation.
        return ViewHolder(binding) { getItem(it).onClick() }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
