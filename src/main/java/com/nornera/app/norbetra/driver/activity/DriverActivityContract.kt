/*
 * Pairs a presenter that checks location dialogs with a view that can show or dismiss driver
 * dialogs.
 */
package com.nornera.app.norbetra.driver.activity

import com.nornera.app.norbetra.common.util.BasePresenter

interface DriverActivityContract {

    interface Presenter : BasePresenter<View> {
        fun checkLocationDialogs()
    }

    interface View {
        fun showGPSRequiredDialog()
        fun dismissCancelOffersDialog()
    }
}
