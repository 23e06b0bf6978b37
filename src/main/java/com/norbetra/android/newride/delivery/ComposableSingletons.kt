/*
 * Holds composable preview lambdas that render the delivery drop-off and pickup views with fixed
 * sample data. Each lambda is a field set once on its nested object, so previews can refer to it
 * without rebuilding the content each time.
 */
package com.norbetra.android.newride.delivery

import android.net.Uri
import androidx.compose.runtime.Composable
import com.norbetra.android.drv.base.previewdata.PreviewData
import com.norbetra.android.drv.base.repository.PackageIdentificationDataHolder
import com.norbetra.android.newride.delivery.package_identification.PackageIdentificationContract
import com.norbetra.android.newride.delivery.package_identification.noteByDriverRowPreviewData
import kotlinx.coroutines.flow.MutableStateFlow

object ComposableSingletons {

    /**
     * Groups the drop-off previews. One shows the full details view with two indicators, a long
     * repeated driver note and sender data; the two trailing empty lambdas are passed
     * positionally. The other shows the requested time view alone.
     */
    object DeliveryDropOffDetailsViewKt {

        // Preview content for DeliveryDropOffDetailsView.
        @JvmField
        val lambda_1: @Composable () -> Unit = {
            DeliveryDropOffDetailsView(
                indicators = listOf(
                    PreviewData.EXPANDED_INDICATOR_FREQUENT,
                    PreviewData.EXPANDED_INDICATOR_FREQUENT.copy(label = "Other request"),
                ),
                requestedInterval = "13:00–14:00",
                noteForDriverText = "Use the door marked “Výdejna pro kurýry” and then ride on in. Use the door marked “Výdejna pro kurýry” and then ride on in. Use the door marked “Výdejna pro kurýry” and ride.",
                noteByDriver = noteByDriverRowPreviewData,
                sendersData = SenderData(
                    name = "Karel Vzorový",
                    address = "Vzorová 12/3, Praha 9, 190 00",
                ),
                {},
                {},
            )
        }

        // Preview content for RequestedTimeView.
        @JvmField
        val lambda_2: @Composable () -> Unit = {
            RequestedTimeView(
                interval = "13:00–14:00",
            )
        }
    }

    /**
     * The pickup preview shows the single-package case, with every click and height callback left
     * as a no-op.
     */
    object DeliveryPickupDetailsViewKt {

        // Preview content for DeliveryPickupDetailsView.
        @JvmField
        val lambda_1: @Composable () -> Unit = {
            DeliveryPickupDetailsView(
                info = DeliveryPickupPackageInfo.OnePackage(
                    packageDetail = PreviewData.packageItem(),
                ),
                noteForDriverText = "Nejaka poznamka",
                noteClickListener = {},
                visibleDetailsHeight = {},
                packageIdentificationContract = object : PackageIdentificationContract {
                    // Starts with no photo and no note, so the preview renders the empty package
                    // identification state.
                    override val uiData = MutableStateFlow(
                        PackageIdentificationDataHolder.Data(photo = null, note = null),
                    )

                    // Description and photo changes are both dropped, so interacting with the
                    // preview never alters uiData.
                    override fun onDescriptionChanged(note: String?) {
                    }

                    override fun onPhotoChanged(photo: Uri?) {
                    }
                },
            )
        }
    }
}
