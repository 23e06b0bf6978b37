/*
 * Closed set of dialog kinds: no internet and server error.
 */
package com.nornera.app.norbetra.driver.activity

sealed class Dialog {

    object NoInternetDialog : Dialog()

    object ServerErrorDialog : Dialog()
}
