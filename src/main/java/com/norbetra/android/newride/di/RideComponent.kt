/*
 * Declares the Dagger graph for one ride: it depends on BaseRideComponent, installs
 * NewRideProvidesModule, and is built through its Factory from values supplied at creation.
 * Because it carries NewRideScope, each scoped binding, such as OutputFlow, MapController and the
 * coroutine scopes, exists once per component instance. Callers read entry points like api,
 * newRideUseCase and outputFlow directly, while views, fragments, dialogs and the adapter created
 * by Android call the matching inject overload to receive their fields.
 */
package com.norbetra.android.newride.di

import com.norbetra.android.base.utils.Events
import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.infra.base.notifications.NotificationUseCase
import com.norbetra.android.newride.base.CallButton
import com.norbetra.android.newride.base.DetailActionsLayout
import com.norbetra.android.newride.base.RetryFragment
import com.norbetra.android.newride.delivery.DeliveryDropoffFragment
import com.norbetra.android.newride.delivery.DeliveryPickupFragment
import com.norbetra.android.newride.delivery.NoteForDriverFragment
import com.norbetra.android.newride.delivery.PackagesFragment
import com.norbetra.android.newride.depot.DeliveryDepotFragment
import com.norbetra.android.newride.depot.PackagesTransferFragment
import com.norbetra.android.newride.feature.RideFeature
import com.norbetra.android.newride.list_of_stops.ListOfStopsFragment
import com.norbetra.android.newride.list_of_stops.StopActionDialog
import com.norbetra.android.newride.list_of_stops.StopsAdapter
import com.norbetra.android.newride.main.NewRideUseCase
import com.norbetra.android.newride.main.RideContainer
import com.norbetra.android.newride.map.RideMapFragment
import com.norbetra.android.newride.next_ride.NextRideFragment
import com.norbetra.android.newride.routechanged.RouteChangedDialogFragment
import com.norbetra.android.newride.taxi.InstructionsFragment
import com.norbetra.android.newride.taxi.NewRideNotificator
import com.norbetra.android.newride.taxi.TaxiDropOffFragment
import com.norbetra.android.newride.taxi.TaxiPickupFragment
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [BaseRideComponent::class], modules = [NewRideProvidesModule::class])
@NewRideScope
internal abstract class RideComponent {

    /**
     * Provision methods: Dagger generates implementations that return objects from this graph,
     * built from the module, the dependency or the factory's bound instances.
     */
    abstract fun api(): RideControllerApi

    abstract fun newRideUseCase(): NewRideUseCase

    abstract fun outputFlow(): OutputFlow

    /**
     * Members-injection methods fill the Inject-annotated fields of an object that already exists;
     * the overload is chosen by the argument's static type, so a subclass needs its own overload.
     */
    abstract fun inject(callButton: CallButton)

    abstract fun inject(view: DetailActionsLayout)

    abstract fun inject(fragment: RetryFragment)

    // Next ride

    abstract fun inject(fragment: NextRideFragment)

    // Change-Route Dialog

    abstract fun inject(fragment: RouteChangedDialogFragment)

    // Map

    abstract fun inject(fragment: RideMapFragment)

    // Taxi phases

    abstract fun inject(fragment: InstructionsFragment)

    abstract fun inject(fragment: TaxiDropOffFragment)

    abstract fun inject(fragment: TaxiPickupFragment)

    // Delivery phases

    abstract fun inject(fragment: DeliveryDropoffFragment)

    abstract fun inject(fragment: DeliveryPickupFragment)

    // Delivery NoteForDriver
    abstract fun inject(fragment: NoteForDriverFragment)

    // Delivery Package steps
    abstract fun inject(fragment: PackagesFragment)

    // Delivery Depot steps

    abstract fun inject(fragment: DeliveryDepotFragment)

    abstract fun inject(fragment: PackagesTransferFragment)

    // List of stops

    abstract fun inject(fragment: ListOfStopsFragment)

    abstract fun inject(fragment: StopActionDialog)

    abstract fun inject(stopsAdapter: StopsAdapter)

    // Nested

    abstract fun inject(rideContainer: RideContainer)

    /**
     * Dagger generates this factory's implementation; each call to component creates a new graph
     * and so a new set of scoped instances.
     */
    @Component.Factory
    interface Factory {

        // Each BindsInstance argument becomes injectable by its type, while baseRideComponent is
        // the declared dependency whose provision methods supply further bindings.
        fun component(
            @BindsInstance inputEvents: Events<RideFeature.InputEvent>,
            baseRideComponent: BaseRideComponent,
            @BindsInstance newRideNotificator: NewRideNotificator,
            @BindsInstance inputParams: RideFeature.InputParams,
            @BindsInstance mainNavigator: MainNavigator,
            @BindsInstance notificationUseCase: NotificationUseCase,
            @BindsInstance moveAppToForeground: MoveAppToForegroundUseCase
        ): RideComponent
    }

    /**
     * Identifies the instance by hash code, so logs can tell different ride graphs apart.
     */
    override fun toString(): String {
        return "RideComponent: ${hashCode()}"
    }
}
