/*
 * Immutable holder for the app's service keys and whether the debug menu is shown.
 */
package com.nornera.app.norbetra.driver.injection

data class AppConfig(
    val launchDarklyKey: String,
    val intercomKey: String,
    val intercomId: String,
    val debugMenuVisible: Boolean
)
