/*
 * Drives the delivery pickup screen for a single leg. It builds one UiState from the leg's current
 * state when constructed and sends the driver's actions (start, arrive, finish, show packages) to
 * RideDataSource on componentScope. Nothing here writes to uiState after construction. The lazily
 * created package identification contract is the same object the Arrived model exposes and the
 * object whose note and photo finishLeg sends.
 */
package com.norbetra.android.newride.delivery

import android.content.Context
import androidx.lifecycle.ViewModel
import com.norbetra.android.basedrv.model.asBase64
import com.norbetra.android.core.di.BackgroundCoroutineScope
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.utils.oneOf
import com.norbetra.android.core.utils.toBitmap
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.drv_open_api.models.DeliveryLegDestinationArrived
import com.norbetra.android.drv_open_api.models.DeliveryLegFinish
import com.norbetra.android.drv_open_api.models.DeliveryPickup
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.LegState
import com.norbetra.android.drv_open_api.models.Package
import com.norbetra.android.drv_open_api.models.PriceInfo
import com.norbetra.android.newride.api.legType
import com.norbetra.android.newride.base.LegStateViewModel
import com.norbetra.android.newride.base.PriceType
import com.norbetra.android.newride.delivery.package_identification.PackageIdentificationContract
import com.norbetra.android.newride.delivery.package_identification.PackageIdentificationContractImpl
import com.norbetra.android.newride.delivery.pickup.PickupPackagesFeature
import com.norbetra.android.newride.main.RideDataSource
import com.norbetra.android.newride.utils.LegStartFactory
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import java.time.Instant
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class DeliveryPickupViewModel @AssistedInject constructor(
    @Assisted private val params: DeliveryPickupFragment.Params,
    private val rideDataSource: RideDataSource,
    private val componentScope: CoroutineScope,
    private val mainNavigator: MainNavigator,
    private val baseRideComponent: BaseRideComponent,
    private val legStartFactory: LegStartFactory,
    private val packageIdentificationContractFactory: PackageIdentificationContractImpl.Factory,
    private val context: Context,
    @BackgroundCoroutineScope private val backgroundCoroutineScope: CoroutineScope,
) : ViewModel(),
    LegStateViewModel {

    /**
     * Kotlin runs property initializers in declaration order, so pickup and priceInfo must stay
     * above _uiState, whose initializer reads them through createInitUiState.
     */
    private val pickup: DeliveryPickup = params.deliveryPickup.toSource()
    private val priceInfo: PriceInfo = params.priceInfo.toSource()

    /**
     * Built on first access, keyed by pickup.id. That access comes from createInitUiState for a
     * multi-multi arrival or from the first finish click.
     */
    private val packageIdentificationContract: PackageIdentificationContract by lazy {
        packageIdentificationContractFactory.create(pickup.id)
    }

    private val _uiState: MutableStateFlow<UiState> = MutableStateFlow(createInitUiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    fun onPickupFinishedClicked() {
        componentScope.launch {
            // Reads the contract's value at click time. A null photo sends a null
            // noteByDriverPhoto; otherwise the photo is turned into a bitmap with the context and
            // then Base64-encoded.
            val data = packageIdentificationContract.uiData.value
            rideDataSource.finishLeg(pickup.id, DeliveryLegFinish(noteByDriverComment = data.note, noteByDriverPhoto = data.photo?.toBitmap(context)?.asBase64()))
        }
    }

    fun onShowPackagesClicked() {
        componentScope.launch {
            // The feature started with this pickup and the latest-first pickup list is handed to
            // updateRide.
            rideDataSource.updateRide(
                PickupPackagesFeature.start(
                    inputParams = PickupPackagesFeature.InputParams(
                        pickup = pickup,
                        pickupListLatestFirst = params.pickupListLatestFirst,
                    ),
                    navigator = mainNavigator,
                    baseRideComponent = baseRideComponent,
                    backgroundCoroutineScope = backgroundCoroutineScope,
                )
            )
        }
    }

    override fun startLeg() {
        // The leg-start payload comes from the factory according to the pickup's leg type.
        componentScope.launch { rideDataSource.startLeg(pickup.id, legStartFactory.create(pickup.legType)) }
    }

    override fun arrivedAtDestination() {
        componentScope.launch { rideDataSource.arrivedAtDestination(pickup.id, DeliveryLegDestinationArrived()) }
    }

    private fun createInitUiState(): UiState {
        // Each supported leg state maps to one UiModel. Any other state throws
        // IllegalStateException, and because this runs during construction, the view model is
        // never created for such a leg.
        val uiModel: UiModel = when (pickup.state) {
            LegState.NOT_STARTED -> UiModel.NotStarted
            LegState.ON_THE_WAY -> UiModel.NotArrived(
                eta = pickup.eta,
                leg = pickup
            )

            LegState.AT_DESTINATION -> {
                val packages = pickup.details.packages
                // An empty list also counts as one package. In that case pckg is null and
                // packageDetail is null.
                if (packages.isOnePackage()) {
                    val pckg = packages.firstOrNull()
                    // With a single package, a parcels list of size 1 or null becomes empty, while
                    // size 3 is kept unchanged.
                    UiModel.Arrived(
                        packageInfo = DeliveryPickupPackageInfo.OnePackage(
                            packageDetail = pckg?.copy(
                                // Parcels are listed only when there is more than one
                                parcels = pckg.parcels?.takeIf { it.size > 1 } ?: emptyList(),
                            ),
                        ),
                        packageIdentificationContract = if (params.isMultiMulti) packageIdentificationContract else null,
                        arrivedAt = pickup.arrivedAt,
                    )
                } else {
                    // For example, three packages give MultiplePackages(packagesCount = 3) with no
                    // identification contract.
                    UiModel.Arrived(
                        packageInfo = DeliveryPickupPackageInfo.MultiplePackages(
                            packagesCount = packages.size,
                        ),
                        packageIdentificationContract = null,
                        arrivedAt = pickup.arrivedAt,
                    )
                }
            }

            else -> error("Can't be in this state")
        }
        // The warning shows only while the leg is NOT_STARTED or ON_THE_WAY and the ride is
        // flagged isMultiMultiStart. An AT_DESTINATION leg never shows it.
        return UiState(
            isWarningVisible = pickup.state.oneOf(
                LegState.NOT_STARTED,
                LegState.ON_THE_WAY
            ) && params.isMultiMultiStart,
            uiModel = uiModel,
            priceType = PriceType.FixedPrice(
                estimatedPrice = priceInfo.estimatedPrice
            ),
            noteForDriver = pickup.noteForDriver,
            leg = pickup,
        )
    }

    @AssistedFactory
    interface Factory {
        fun create(params: DeliveryPickupFragment.Params): DeliveryPickupViewModel
    }

    /**
     * The size is at most 1, so both 0 and 1 return true.
     */
    private fun List<Package>.isOnePackage(): Boolean = size <= 1

    /**
     * Full screen state. The price is always a fixed estimate, and leg is the same pickup object
     * the UiModel may also carry.
     */
    data class UiState(
        val isWarningVisible: Boolean,
        val uiModel: UiModel,
        val priceType: PriceType,
        val noteForDriver: String?,
        val leg: Leg,
    )

    sealed class UiModel {
        object NotStarted : UiModel()

        data class NotArrived(
            val eta: Instant?,
            val leg: Leg,
        ) : UiModel()

        /**
         * arrivedAt and eta come straight from the pickup and may be null.
         */
        data class Arrived(
            val packageInfo: DeliveryPickupPackageInfo,
            val packageIdentificationContract: PackageIdentificationContract?,
            val arrivedAt: Instant?,
        ) : UiModel()
    }
}
