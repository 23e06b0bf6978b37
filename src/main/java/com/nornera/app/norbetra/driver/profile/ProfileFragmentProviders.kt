package com.nornera.app.norbetra.driver.profile

import androidx.fragment.app.Fragment
import com.nornera.app.norbetra.driver.features.cod_availibility.CoDAvailabilityFragment
import com.nornera.app.norbetra.driver.profile.billing.BillingInfoContainerFragment
import com.nornera.app.norbetra.driver.profile.phone.EditPhoneNumberFragment

/*
 * Screens opened from the profile rows; each call makes a new fragment for the back stack.
 */

/** "Link phone" row: changing the phone number (optionally via Connect). */
internal fun PhoneLinkFragmentProvider(): Fragment = EditPhoneNumberFragment()

/** "Collect on delivery test" row: the CoD availability test of the payment terminal. */
internal fun CodTestFragmentProvider(): Fragment = CoDAvailabilityFragment()

/** Billing info row: company lookup and editing. */
internal fun BillingInfoFragmentProvider(): Fragment = BillingInfoContainerFragment()

/** Bank account row. */
internal fun BankAccountFragmentProvider(): Fragment = BankAccountFragment()
