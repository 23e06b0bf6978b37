/*
 * Provides, within the pickup scope, a key-value storage for cancelled package ids, created on the
 * background scope and wrapped in AsyncDependency.
 */
package com.norbetra.android.newride.delivery.pickup

import com.norbetra.android.core.di.AsyncDependency
import com.norbetra.android.core.di.BackgroundCoroutineScope
import com.norbetra.android.infra.core.utils.KeyValueStorage
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

@Module
object PickupPackagesModule {

    @PickupPackagesScope
    @Provides
    fun provideCancelledPackagesIdsStorage(
        @BackgroundCoroutineScope scope: CoroutineScope,
        keyValueStorageFactory: KeyValueStorage.Factory,
        inputParams: PickupPackagesFeature.InputParams
    ): AsyncDependency<KeyValueStorage> =
        AsyncDependency { scope.async { keyValueStorageFactory.create("canceled_packages_for_${inputParams.pickup.id}") } }

}
