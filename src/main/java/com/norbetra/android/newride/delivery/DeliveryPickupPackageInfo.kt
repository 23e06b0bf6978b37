/*
 * Models a pickup's packages as a count when there are several, or one nullable package detail.
 */
package com.norbetra.android.newride.delivery

import com.norbetra.android.drv_open_api.models.Package

sealed interface DeliveryPickupPackageInfo {
    data class MultiplePackages(val packagesCount: Int) : DeliveryPickupPackageInfo
    data class OnePackage(val packageDetail: Package?) : DeliveryPickupPackageInfo
}
