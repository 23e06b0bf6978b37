/*
 * Pairs a display label with the action run when it's tapped.
 */
package com.nornera.app.norbetra.driver.fragment.menu.help

data class HelpItem(
    val label: String,
    val onClick: () -> Unit
)
