/*
 * Picks the JavaScript bridge for the version string from the registration params. Only
 * ReactivationV1's version is accepted and any other throws; Lazy builds ReactivationV1 only when
 * requested.
 */
package com.nornera.app.norbetra.driver.fragment.menu.help

import com.norbetra.android.drv.login.WebRegistrationScreenContract
import dagger.Lazy
import dagger.Reusable
import javax.inject.Inject

@Reusable
class ReactivationJavascriptInterfaceFactory @Inject constructor(
    private val v1: Lazy<ReactivationV1>
) {

    fun create(version: String): WebRegistrationScreenContract.JavascriptInterfaceImpl = when (version) {
        ReactivationV1.interfaceVersion -> v1.get()
        else -> throw IllegalStateException("Wrong javascript interface version ($version)")
    }
}
