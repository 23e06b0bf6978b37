/*
 * Base for list rows; subclasses fix viewType, as NextRideItem passes 2.
 */
package com.norbetra.android.newride.list_of_stops

abstract class RowItem(
    val viewType: Int
)
