/*
 * Opens the driver feedback feature on demand. Dagger injects the base component, the API factory
 * and the main navigator. Each invoke builds a DriverStatisticsControllerApi from the factory's
 * Retrofit instance and passes all three to FeedbackFeature.start.
 */
package com.nornera.app.norbetra.driver.profile

import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.drv.features.feedback.FeedbackFeature
import com.norbetra.android.drv_open_api.apis.DriverStatisticsControllerApi
import dagger.Reusable
import javax.inject.Inject

@Reusable
class FeedbackOpener @Inject constructor(
    private val baseComponent: BaseDrvComponent,
    private val openApiFactory: OpenApiFactory,
    private val navigator: MainNavigator,
) {
    /**
     * This is a suspend function, so it must be called from a coroutine; the API object is created
     * again on every call rather than kept in a field.
     */
    suspend operator fun invoke() {
        FeedbackFeature.start(
            mainNavigator = navigator,
            baseDrvComponent = baseComponent,
            api = openApiFactory.retrofit.create(DriverStatisticsControllerApi::class.java),
        )
    }
}
