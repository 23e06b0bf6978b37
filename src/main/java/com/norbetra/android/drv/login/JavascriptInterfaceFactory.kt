/*
 * Returns the JavaScript bridge matching a version string: "v2" yields the lazily built V2 bridge,
 * anything else throws IllegalStateException.
 */
package com.norbetra.android.drv.login

import dagger.Lazy
import dagger.Reusable
import javax.inject.Inject

@Reusable
class JavascriptInterfaceFactory @Inject constructor(
    private val v2: Lazy<JavascriptInterfaceV2>
){

    fun create(version: String): WebRegistrationScreenContract.JavascriptInterfaceImpl = when(version) {
        "v2" -> v2.get()
        else -> error("Wrong javascript interface version ($version)")
    }
}
