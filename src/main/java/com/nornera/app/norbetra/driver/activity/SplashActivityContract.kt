/*
 * Splits the splash screen from its presenter: the presenter receives each state change with the
 * forced-permission flag and drives the screen through these View calls.
 */
package com.nornera.app.norbetra.driver.activity

import com.nornera.app.norbetra.common.util.BasePresenter

interface SplashActivityContract {

    interface View {
        fun showGooglePlayServicesErrorDialog(errorCode: Int)
        fun hideGooglePlayServicesErrorDialog()

        fun disableForcedPermissionsCheck()

        fun showCheckLocationServicesDialog()
        fun hideNoLocationInfoView()
        fun showNoLocationInfoView()

        fun handleRetrofitError()
    }

    interface Presenter : BasePresenter<View> {
        fun handleStateChanged(forcedPermissionCheck: Boolean)
    }

}
