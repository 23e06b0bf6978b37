/*
 * Defines the Dagger graph for the ride-history screens on top of BaseDrvComponent. Objects in the
 * history scope, such as the navigator and repository, are shared by every fragment it injects.
 */
package com.norbetra.android.drv.features.history

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailFragment
import com.norbetra.android.drv.features.history.list.HistoryRidesListFragment
import com.norbetra.android.drv_open_api.apis.RideHistoryControllerApi
import dagger.BindsInstance
import dagger.Component

@HistoryRidesScope
@Component(dependencies = [BaseDrvComponent::class])
abstract class HistoryRidesComponent {

   internal abstract fun inject(fragment: HistoryRidesContainer)
   internal abstract fun inject(fragment: HistoryRidesListFragment)
   internal abstract fun inject(fragment: HistoryRidesDetailFragment)

   @Component.Factory
   interface Factory {
      // The API is bound as an instance, so the paging source can inject it directly.
      fun create(baseDrvComponent: BaseDrvComponent, @BindsInstance api: RideHistoryControllerApi): HistoryRidesComponent
   }
}

/**
 * Fragments reach the graph through this property, which reads the component held by
 * HistoryRidesFeature.
 */
val component: HistoryRidesComponent get() = HistoryRidesFeature.component
