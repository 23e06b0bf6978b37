/*
 * Turns the current ride from RideDataSource into the main screen the driver should see for the
 * ride's active leg. Each value of currentRide is mapped to a MainScreen that names the fragment
 * class for the leg's type. The MainScreen also carries the leg and price info wrapped for
 * parcelling. A null ride, or a leg type with no branch, maps to null. The flow is cold, so every
 * collector runs its own collection of currentRide.
 */
package com.norbetra.android.newride.navigation

import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.core.navigation.MainScreen
import com.norbetra.android.drv_open_api.models.DeliveryDepot
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.DeliveryPickup
import com.norbetra.android.drv_open_api.models.PassengerDropOff
import com.norbetra.android.drv_open_api.models.PassengerPickup
import com.norbetra.android.newride.api.activeLeg
import com.norbetra.android.newride.api.isLastLeg
import com.norbetra.android.newride.delivery.DeliveryDropoffFragment
import com.norbetra.android.newride.delivery.DeliveryPickupFragment
import com.norbetra.android.newride.depot.DeliveryDepotFragment
import com.norbetra.android.newride.di.NewRideScope
import com.norbetra.android.newride.feature.RideFeature
import com.norbetra.android.newride.main.RideDataSource
import com.norbetra.android.newride.taxi.TaxiDropOffFragment
import com.norbetra.android.newride.taxi.TaxiPickupFragment
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * Flow driving the state of main UI during the ride - which screen is active
 */
@NewRideScope
class LegScreenFlow @Inject constructor(
    rideDataSource: RideDataSource,
    inputParams: RideFeature.InputParams,
) : ScreenFlow {

    /**
     * Read once at construction, and every collection of screen below subscribes to this same
     * source.
     */
    private val currentRide = rideDataSource.currentRide

    /**
     * Each ride value is translated and emitted in order. No equality check is made between
     * emissions, so two rides that map to equal screens are both emitted.
     */
    override val screen: Flow<MainScreen?> = flow {
        currentRide.collect {
            // The lambda parameter shadows the currentRide property, so from here on currentRide
            // is the non-null ride value, not the flow.
            val screen: MainScreen? = it?.let { currentRide ->
                when (val leg = currentRide.activeLeg) {
                    is PassengerPickup -> MainScreen(
                        fragment = TaxiPickupFragment::class,
                        value = TaxiPickupFragment.Params(
                            pasPickup = leg.toWrapper(),
                            priceInfo = currentRide.priceInfo.toWrapper(),
                        ),
                    )

                    is PassengerDropOff -> MainScreen(
                        fragment = TaxiDropOffFragment::class,
                        value = TaxiDropOffFragment.Params(
                            pasDropOff = leg.toWrapper(),
                            priceInfo = currentRide.priceInfo.toWrapper(),
                            isLastLeg = currentRide.legs.isLastLeg(leg.id),
                        ),
                    )

                    is DeliveryPickup -> {
                        // filterIsInstance keeps the order of legs, so firstOrNull below is the
                        // first pickup in leg order.
                        val pickups = currentRide.legs.filterIsInstance<DeliveryPickup>()
                        val dropoffs = currentRide.legs.filterIsInstance<DeliveryDropOff>()
                        // A ride is multi-target only when it has at least two pickups and at
                        // least two drop-offs. For example, 2 pickups with 3 drop-offs gives true,
                        // while 3 pickups with 1 drop-off gives false.
                        val isMultiTarget = pickups.size > 1 && dropoffs.size > 1
                        // isMultiMultiStart is true only for the first pickup of a multi-target
                        // ride, checked by comparing the active leg with that pickup using equals.
                        MainScreen(
                            fragment = DeliveryPickupFragment::class,
                            value = DeliveryPickupFragment.Params(
                                deliveryPickup = leg.toWrapper(),
                                priceInfo = currentRide.priceInfo.toWrapper(),
                                isMultiMultiStart = isMultiTarget && leg == pickups.firstOrNull(),
                                isMultiMulti = isMultiTarget,
                                pickupListLatestFirst = inputParams.pickupListLatestFirst,
                            ),
                        )
                    }

                    is DeliveryDropOff -> MainScreen(
                        fragment = DeliveryDropoffFragment::class,
                        value = DeliveryDropoffFragment.Params(
                            deliveryDropOff = leg.toWrapper(),
                            priceInfo = currentRide.priceInfo.toWrapper(),
                        ),
                    )

                    is DeliveryDepot -> MainScreen(
                        fragment = DeliveryDepotFragment::class,
                        value = DeliveryDepotFragment.Params(
                            depotLeg = leg.toWrapper(),
                            priceInfo = currentRide.priceInfo.toWrapper(),
                        ),
                    )

                    else -> null
                }
            }

            // Null is emitted as well, so collectors see the main screen cleared when there is no
            // ride or the active leg has no mapped screen.
            emit(screen)
        }
    }
}
