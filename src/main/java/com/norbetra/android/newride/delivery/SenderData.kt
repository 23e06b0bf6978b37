/*
 * A sender's name and address as a plain value pair.
 */
package com.norbetra.android.newride.delivery

data class SenderData(
    val name: String,
    val address: String,
)
