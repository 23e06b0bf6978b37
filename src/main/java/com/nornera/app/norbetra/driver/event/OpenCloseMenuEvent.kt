/*
 * An event that carries open: true to open the menu and false to close it.
 */
package com.nornera.app.norbetra.driver.event

class OpenCloseMenuEvent(val open: Boolean)
