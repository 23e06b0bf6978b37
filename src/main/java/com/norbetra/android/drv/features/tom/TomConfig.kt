/*
 * Terminal settings; the target package name gains a .dev suffix when useTest is set.
 */
package com.norbetra.android.drv.features.tom

data class TomConfig(
    val appVersionCode: Int,
    val apiKey: String,
    val useTest: Boolean,
    val statusCallEnabled: Boolean,
) {
    val packageName = "com.globalpayments.atom".let { if (useTest) "$it.dev" else it }
}
