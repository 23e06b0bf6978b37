/*
 * A section heading row whose isActive flag sets its size and colour.
 */
package com.norbetra.android.newride.list_of_stops

import com.nornera.app.norbetra.common.util.StringHolder

data class Title(
    val title: StringHolder,
    var isActive: Boolean,
) : RowItem(0)
