/*
 * Pairs a company name with its id string; equality compares both fields.
 */
package com.norbetra.android.drv.ride_base

data class Company(
    val name: String,
    val companyId: String
)
