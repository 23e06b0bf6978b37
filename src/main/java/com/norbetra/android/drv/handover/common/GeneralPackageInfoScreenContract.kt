/*
 * Defines the state the package info screen reads and the two actions it can trigger.
 */
package com.norbetra.android.drv.handover.common

interface GeneralPackageInfoScreenContract {

    val uiState: GeneralPackageInfoViewModel.PackageGeneralInfoUiModel

    fun onCancelLegClicked()

    fun call(phoneNumber: String, origin: String)
}
