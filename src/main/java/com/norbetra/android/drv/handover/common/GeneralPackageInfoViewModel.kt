/*
 * Builds the package info state once, at construction, from the drop-off leg in the handover input
 * params, and implements the screen contract's two actions. Cancelling launches the cancel flow in
 * the injected component scope and finishes the handover feature with a Canceled event only when
 * that flow returns one. Calling delegates to CallCustomerUseCase for the same leg, with the
 * origin tagged. The private extension at the end turns an API Contact plus a place name into
 * ContactData.
 */
package com.norbetra.android.drv.handover.common

import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.base.usecases.CallCustomerUseCase
import com.norbetra.android.drv.cancel.CancelFeature
import com.norbetra.android.drv.handover.HandoverFeature
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.drv_open_api.models.Contact
import com.norbetra.android.drv_open_api.models.LegLink
import com.norbetra.android.drv_open_api.models.NoteByDriver
import com.norbetra.android.drv_open_api.models.ShipmentReturns
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class GeneralPackageInfoViewModel @Inject constructor(
    private val params: HandoverFeature.InputParams,
    private val componentScope: CoroutineScope,
    private val mainNavigator: MainNavigator,
    private val baseRideComponent: BaseRideComponent,
    private val callCustomerUseCase: CallCustomerUseCase,
) : LogViewModel(), GeneralPackageInfoScreenContract {

    override val uiState: PackageGeneralInfoUiModel

    init {
        val leg = params.deliveryDropOff
        // Empty link lists and blank notes become null, so the model has one absent state for
        // each. The recipient is null when the leg has no contact, while the sender is always
        // mapped. Only the first dependent leg id is kept, and an empty list gives null.
        uiState = PackageGeneralInfoUiModel(
            legId = leg.id,
            dependantLegId = leg.dependentLegIds.firstOrNull(),
            recipient = leg.contact?.toContactData(leg.destination.placeName),
            sender = leg.sender.toContactData(leg.pickup.placeName),
            linksForDriver = leg.details.linksForDriver.takeIf { it.isNotEmpty() },
            noteForDriver = leg.noteForDriver?.takeIf { it.isNotBlank() },
            noteByDriver = leg.details.noteByDriver,
            shipmentsToReturn = leg.shipmentReturns,
        )
    }

    override fun onCancelLegClicked() {
        componentScope.launch {
            // CancelFeature.start suspends until the cancel flow ends. A null result leaves the
            // handover feature running, because finishFeature is reached only for a non-null
            // event.
            val event = CancelFeature.start(CancelFeature.InputParams(params.deliveryDropOff), mainNavigator, baseRideComponent)
            if (event != null) {
                HandoverFeature.finishFeature(HandoverFeature.OutputEvent.Canceled(event))
            }
        }
    }

    override fun call(phoneNumber: String, origin: String) {
        // The origin is prefixed before logging, so an origin of "sender" becomes
        // "GeneralPackageInfo - sender".
        callCustomerUseCase.currentLeg(params.deliveryDropOff.id, phoneNumber, "GeneralPackageInfo - $origin")
    }

    data class PackageGeneralInfoUiModel(
        val legId: String,
        val dependantLegId: String?,
        val recipient: ContactData?,
        val sender: ContactData,
        val linksForDriver: List<LegLink>?,
        val noteForDriver: String?,
        val noteByDriver: NoteByDriver?,
        val shipmentsToReturn: ShipmentReturns?,
    )
}

/**
 * A null place name becomes an empty string, so the resulting ContactData always has a non-null
 * address.
 */
private fun Contact.toContactData(address: String?) = ContactData(
    name = name,
    address = address.orEmpty(),
    phoneNumber = phoneNumber,
)
