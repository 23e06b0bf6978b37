package com.norbetra.android.basedrv.features.addresspicker

import androidx.recyclerview.widget.DiffUtil

/**
 * Rows are the same item when their ids match, and unchanged when everything shown (icon and both
 * text lines) is the same.
 */
internal val callback = object : DiffUtil.ItemCallback<PlaceType>() {

    override fun areItemsTheSame(oldItem: PlaceType, newItem: PlaceType): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: PlaceType, newItem: PlaceType): Boolean =
        oldItem.iconResId == newItem.iconResId &&
            oldItem.firstLine == newItem.firstLine &&
            oldItem.secondLine == newItem.secondLine &&
            oldItem.testTag == newItem.testTag
}
