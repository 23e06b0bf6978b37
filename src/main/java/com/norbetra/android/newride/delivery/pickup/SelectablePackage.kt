/*
 * Immutable package entry with its selection flag and its position in the input list.
 */
package com.norbetra.android.newride.delivery.pickup

import com.norbetra.android.drv_open_api.models.Package

data class SelectablePackage(
    val id: String,
    val isSelected: Boolean,
    val packageModel: Package,
    val order: Int,
)
