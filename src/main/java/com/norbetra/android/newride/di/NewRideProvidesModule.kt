/*
 * Supplies the ride feature's shared objects to Dagger and declares ContainerComponent as a
 * subcomponent of any component that installs this module. Each provider carries NewRideScope, so
 * a component of that scope creates each object once and hands the same instance to every
 * injection point.
 */
package com.norbetra.android.newride.di

import com.norbetra.android.basedrv.utils.DriverSettings
import com.norbetra.android.core.di.BackgroundCoroutineScope
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.newride.main.ContainerComponent
import com.norbetra.android.newride.map.MapController
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

@Module(subcomponents = [ContainerComponent::class])
internal object NewRideProvidesModule {

    @NewRideScope
    @Provides
    fun provideMapController(
        driverSettings: DriverSettings
    ): MapController =
        MapController(driverSettings)

    @NewRideScope
    @Provides
    fun provideNavigator(): Navigator =
        Navigator()

    @NewRideScope
    @Provides
    fun provideComponentCoroutineScope(): CoroutineScope =
        CoroutineScope(Dispatchers.Default)

    /**
     * The BackgroundCoroutineScope qualifier keeps this IO scope apart from the unqualified
     * Default scope above.
     */
    @NewRideScope
    @BackgroundCoroutineScope
    @Provides
    fun provideBackgroundCoroutineScope(): CoroutineScope =
        CoroutineScope(Dispatchers.IO)
}
