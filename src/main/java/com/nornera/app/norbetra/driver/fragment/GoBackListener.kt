/*
 * Contract for a component that can navigate back when asked.
 */
package com.nornera.app.norbetra.driver.fragment

interface GoBackListener {
	fun goBack()
}
