/*
 * Shows the pickup-leg details of a delivery ride inside LegDetailsContainer, building its visible
 * section only from the inputs that are non-null. PackagesInfoView chooses a layout from the
 * DeliveryPickupPackageInfo subtype: a pluralized package count, a one-package heading with an
 * optional item row, or nothing. contentViews is always empty, so all content goes in the visible
 * area sized by visibleDetailsHeight.
 */
package com.norbetra.android.newride.delivery

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.utils.Space
import com.norbetra.android.core.utils.stringQuantityResource
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium
import com.norbetra.android.newride.R
import com.norbetra.android.newride.base.LegDetailsContainer
import com.norbetra.android.newride.base.NoteView
import com.norbetra.android.newride.base.VisibleDetailsHeight
import com.norbetra.android.newride.delivery.package_identification.PackageIdentificationContract
import com.norbetra.android.newride.delivery.package_identification.PackageIdentificationView
import com.norbetra.android.newride.delivery.pickup.PackageItemView
import com.norbetra.android.utils.DayNightPreview

@Composable
fun DeliveryPickupDetailsView(
    info: DeliveryPickupPackageInfo?,
    noteForDriverText: String?,
    noteClickListener: (String) -> Unit,
    visibleDetailsHeight: VisibleDetailsHeight,
    packageIdentificationContract: PackageIdentificationContract?
) {
    LegDetailsContainer(
        visibleDetailsHeight = visibleDetailsHeight,
        visibleViews = listOfNotNull(
            noteForDriverText?.let { @Composable { NoteView(it, noteClickListener) } },
            info?.let { @Composable { PackagesInfoView(packageInfo = it) } },
            packageIdentificationContract?.let { contract ->
                @Composable {
                    // The identification block puts its description text above the
                    // PackageIdentificationView for the contract, separated by an 8dp gap.
                    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                        Text(
                            text = stringResource(R.string.package_identification_description),
                            color = AppTheme.colors.primaryText,
                            style = AppTheme.typography.text16,
                        )
                        Space(8.dp)
                        PackageIdentificationView(contract)
                    }
                }
            },
        ),
        contentViews = emptyList()
    )
}

@Composable
private fun PackagesInfoView(
    packageInfo: DeliveryPickupPackageInfo,
) {
    val text: String
    // Only the MultiplePackages branch assigns text and reaches the shared Text at the end, while
    // the other branches draw their own content and return early. For a packagesCount of 3, the
    // plural form for 3 is formatted with 3 and then inserted into the outer string.
    text = if (packageInfo is DeliveryPickupPackageInfo.MultiplePackages) {
        stringResource(
            id = R.string.pickup_packages_more_to_pickup_argS,
            stringQuantityResource(
                resId = R.plurals.x_packages_argI,
                quantity = packageInfo.packagesCount,
                formatArgs = arrayOf(packageInfo.packagesCount)
            )
        )
    } else if (packageInfo is DeliveryPickupPackageInfo.OnePackage) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            Text(
                text = stringResource(
                    id = R.string.pickup_packages_one_to_pickup,
                ),
                style = medium(AppTheme.typography.text20),
                color = AppTheme.colors.primaryText,
            )
            // The spacer and the item row appear only when packageDetail is non-null.
            packageInfo.packageDetail?.let {
                Spacer(modifier = Modifier.height(8.dp))
                PackageItemView(it, false)
            }
        }
        return
    } else {
        // Any other subtype renders nothing.
        return
    }
    Text(
        text = text,
        style = medium(AppTheme.typography.text20),
        color = AppTheme.colors.primaryText,
    )
}

@DayNightPreview
@Composable
private fun DeliveryPickupBodyViewPreview() {
    DrvTheme {

    }
}
