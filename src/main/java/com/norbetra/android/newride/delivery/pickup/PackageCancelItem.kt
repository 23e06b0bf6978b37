package com.norbetra.android.newride.delivery.pickup

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.norbetra.android.drv_open_api.models.Package

/**
 * One row of the packages about to be cancelled: the package as in the select list, never shown
 * as selected.
 */
@Composable
internal fun Item(item: Package) {
    PackageItemView(
        packageModel = item,
        isSelected = false,
        modifier = Modifier.padding(vertical = 4.dp),
    )
}
