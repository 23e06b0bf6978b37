/*
 * Holds a composable lambda that renders GeneralPackageInfoScreen with a hand-built contract. The
 * contract is an anonymous object whose init block builds a fully populated
 * PackageGeneralInfoUiModel from sample sender and recipient contacts, two driver links, a driver
 * note with an image URL, a free-text note for the driver and PreviewData.SHIPMENT_RETURNS. Its
 * call and onCancelLegClicked bodies are empty, so taps in the rendered screen change nothing.
 */
package com.norbetra.android.drv.handover.common

import androidx.compose.runtime.Composable
import com.norbetra.android.drv.handover.PreviewData
import com.norbetra.android.drv_open_api.models.LegLink
import com.norbetra.android.drv_open_api.models.NoteByDriver

internal object ComposableSingletonsGeneralPackageInfoScreenKt {

    // Preview content: the screen filled with sample data and no-op actions
    internal val `lambda-1`: @Composable () -> Unit = {
        GeneralPackageInfoScreen(
            object : GeneralPackageInfoScreenContract {
                // Declared without an initializer and assigned exactly once in the init block
                // below, because the value is assembled from several local values first.
                override val uiState: GeneralPackageInfoViewModel.PackageGeneralInfoUiModel

                // Every nullable field of the model gets a non-null value here, unlike the view
                // model, which turns empty links, blank notes or a missing contact into null.
                init {
                    val sender = ContactData(
                        name = "Alex Example",
                        address = "Vzorová 1/1, Praha 2, 120 00",
                        phoneNumber = "+420700000001"
                    )
                    val recipient = ContactData(
                        name = "Chris Sample",
                        address = "Ukázková 2/2, 120 00 Praha 2",
                        phoneNumber = "+420700000002"
                    )
                    val linksForDriver = listOf(
                        LegLink("https://google.com", "Read Pickup Instructions 1"),
                        LegLink("https://seznam.cz", "Read Pickup Instructions 2")
                    )
                    val noteByDriver = NoteByDriver(
                        "Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Nullam eget nisl. Mauris elementum mauris vitae tortor. Ut enim ad minim veniam, quis nostrud exercitation ullamco laboris nisi ut aliquip ex ea commodo consequat. Lorem ipsum dolor sit amet, consectetuer adipiscing elit. Mauris elementum mauris vitae tortor.",
                        "https://img.freepik.com/premium-photo/fast-delivery-by-scooter-bike-van-with-mobile-ecommerce-concept-online-food-shopping-crate-box-order-with-route-map-webpage-app-design-white-brown-background-vertical-frame-3d-render_156429-3130.jpg"
                    )
                    val shipmentReturns = PreviewData.SHIPMENT_RETURNS
                    // dependantLegId is filled in here, whereas the view model yields null for a
                    // leg whose dependent leg list is empty.
                    uiState = GeneralPackageInfoViewModel.PackageGeneralInfoUiModel(
                        legId = "123",
                        dependantLegId = "456",
                        recipient = recipient,
                        sender = sender,
                        linksForDriver = linksForDriver,
                        noteForDriver = "Prosím o vyzvednutí na recepci Example Corp a předání na recepci Sample Inc. Děkuji.",
                        noteByDriver = noteByDriver,
                        shipmentsToReturn = shipmentReturns
                    )
                }

                // Both actions are no-ops because this contract has no dialer, navigator or leg
                // behind it.
                override fun call(phoneNumber: String, origin: String) {}

                override fun onCancelLegClicked() {}
            }
        )
    }
}
