/*
 * Dagger component that builds the feedback screen's dependencies on top of the base driver
 * component and injects them into the feedback fragment.
 */
package com.norbetra.android.drv.features.feedback

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.drv_open_api.apis.DriverStatisticsControllerApi
import dagger.BindsInstance
import dagger.Component

@Component(dependencies = [BaseDrvComponent::class])
@FeedbackScope
abstract class FeedbackComponent {

    @Component.Factory
    interface Factory {
        fun create(
            drvComponent: BaseDrvComponent,
            @BindsInstance api: DriverStatisticsControllerApi,
        ): FeedbackComponent
    }

    internal abstract fun inject(fragment: FeedbackFragment)
}
