/*
 * Names the JVM class and declares view-type ids for title, stop and next-ride rows.
 */
@file:JvmName("ListOfStopsFragmentKt")

package com.norbetra.android.newride.list_of_stops

private const val VIEW_TYPE_TITLE = 0
private const val VIEW_TYPE_STOP = 1
private const val VIEW_TYPE_NEXT_RIDE = 2
