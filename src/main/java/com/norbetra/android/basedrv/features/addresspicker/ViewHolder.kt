package com.norbetra.android.basedrv.features.addresspicker

import androidx.recyclerview.widget.RecyclerView
import com.norbetra.android.basedrv.databinding.AddressPickerItemBinding
import com.norbetra.android.core.utils.showText
import com.norbetra.android.infra.base.utils.testTagListItem

internal class ViewHolder(
    private val binding: AddressPickerItemBinding,
    adapterClickListener: (Int) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    init {
        // adapterPosition is read at click time, so it follows moves; a click while it is
        // NO_POSITION (-1), with a layout pending, is dropped.
        binding.root.setOnClickListener {
            if (adapterPosition != RecyclerView.NO_POSITION) adapterClickListener(adapterPosition)
        }
    }

    fun bind(placeType: PlaceType) {
        binding.icon.setImageResource(placeType.iconResId)
        binding.firstLine.setText(placeType.firstLine)
        binding.secondLine.showText(placeType.secondLine)
        // A null testTag, as on ChooseOnMap, falls back to the same string as that row's id.
        testTagListItem(placeType.testTag?.value ?: "choose_on_map")
    }
}
