/*
 * Builds the depot transfer screen from the depot's first packages transfer. Title, packages
 * heading and button text are chosen by transfer type and by whether there is more than one
 * package. The screen state starts as data and switches to loading while the leg is finished on
 * the injected coroutine scope. On success the dialog closes; on failure the same data is shown
 * again. Cancelling goes through the cancel feature, which is handed a callback that closes the
 * dialog.
 */
package com.norbetra.android.newride.depot

import com.nornera.app.norbetra.common.util.StringResource
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.core.wire.OldUiState
import com.norbetra.android.drv_open_api.models.DeliveryDepot
import com.norbetra.android.drv_open_api.models.DeliveryDepotFinish
import com.norbetra.android.drv_open_api.models.PackagesTransfer
import com.norbetra.android.drv_open_api.models.PackagesTransferType
import com.norbetra.android.drv_open_api.models.Package
import com.norbetra.android.newride.R
import com.norbetra.android.newride.cancel.StartCancelFeature
import com.norbetra.android.newride.main.RideDataSource
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Manages the screen for picking up packages from or depositing them to a depot box.
 */
class PackagesTransferViewModel @AssistedInject constructor(
    @Assisted private val deliveryDepot: DeliveryDepot,
    private val rideDataSource: RideDataSource,
    private val coroutineScope: CoroutineScope,
    private val navigator: Navigator,
    private val startCancelFeature: StartCancelFeature,
) : LogViewModel() {

    /**
     * The initial state is built during construction, so the depot must already hold at least one
     * packages transfer when the factory creates this object.
     */
    val oldUiState = OldUiState<LoadingOrData<UiModel>>(LoadingOrData.Data(createUiData()))

    fun onCancelClicked() {
        startCancelFeature(deliveryDepot) {
            // This close runs only as the callback given to startCancelFeature, whenever that
            // feature invokes it.
            navigator.closeDialog(PackagesTransferFragment::class, "PackageTransferVM - after cancel")
        }
    }

    fun packagesInBox() {
        coroutineScope.launch {
            // Loading is published before the suspending finish call so the screen reflects the
            // pending request.
            oldUiState.value(LoadingOrData.Loading)
            // An empty DeliveryDepotFinish is sent, and the boolean result alone decides between
            // closing and restoring the screen.
            val success = rideDataSource.finishLeg(deliveryDepot.id, DeliveryDepotFinish())
            if (success) {
                navigator.closeDialog(PackagesTransferFragment::class, "PackageTransferVM - success")
            } else {
                // The depot is unchanged, so this rebuilds exactly the model shown before the
                // attempt.
                oldUiState.value(LoadingOrData.Data(createUiData()))
            }
        }
    }

    private fun createUiData(): UiModel {
        // Only the first transfer is shown; any further transfers in the list are ignored.
        val transfer = deliveryDepot.packagesTransfers[0]
        return UiModel(
            title = transfer.type.toTitle(),
            operatingInstructions = transfer.operatingInstructions,
            operatingInstructionsUrl = transfer.operatingInstructionsUrl,
            verificationCode = transfer.verificationCode,
            packagesTitle = transfer.toPackagesTitle(),
            packagesInfo = transfer.packages.map { it.toPackagesInfo() },
            buttonText = transfer.toButtonText(),
        )
    }

    private fun PackagesTransferType.toTitle(): StringResource = StringResource(
        when (this) {
            PackagesTransferType.PICKUP -> R.string.pickup_from_box
            PackagesTransferType.DROP_OFF -> R.string.deposit_to_box
        },
    )

    private fun PackagesTransfer.toButtonText(): StringResource = StringResource(
        when (type) {
            // The plural string is used only when there are two or more packages, so one package,
            // and also zero packages, get the singular text.
            PackagesTransferType.PICKUP -> if (packages.size > 1) R.string.shipments_picked_up else R.string.shipment_picked_up
            PackagesTransferType.DROP_OFF -> if (packages.size > 1) R.string.shipments_in_box else R.string.shipment_in_box
        },
    )

    private fun PackagesTransfer.toPackagesTitle(): StringResource = StringResource(
        when (type) {
            PackagesTransferType.PICKUP -> if (packages.size > 1) R.string.shipments_to_pickup else R.string.shipment_to_pickup
            PackagesTransferType.DROP_OFF -> if (packages.size > 1) R.string.shipments_to_dropoff else R.string.shipment_to_dropoff
        },
    )

    /**
     * The parcel ids are the parcels' client ids, kept in the parcels' order.
     */
    private fun Package.toPackagesInfo() = PackageInfo(
        packageId = packageId,
        recipientName = recipientName,
        parcelsId = parcels.map { it.clientParcelId },
    )

    data class UiModel(
        val title: StringResource,
        val operatingInstructions: List<String>,
        val operatingInstructionsUrl: String?,
        val verificationCode: String,
        val packagesTitle: StringResource,
        val packagesInfo: List<PackageInfo>,
        val buttonText: StringResource,
    )

    data class PackageInfo(
        val packageId: String,
        val recipientName: String,
        val parcelsId: List<String>,
    )

    /**
     * Dagger supplies the other constructor parameters; callers pass only the depot.
     */
    @AssistedFactory
    interface Factory {
        fun create(deliveryDepot: DeliveryDepot): PackagesTransferViewModel
    }
}
