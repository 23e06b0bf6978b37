/*
 * Immutable name, address and phone number of one party in the package info model.
 */
package com.norbetra.android.drv.handover.common

data class ContactData(
    val name: String,
    val address: String,
    val phoneNumber: String,
)
