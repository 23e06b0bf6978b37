/*
 * Finishes a delivery leg, passing the given handover IDs as the cancelled shipment IDs. It then
 * clears the key-value storage and returns the Ride that the finish call produced.
 */
package com.norbetra.android.newride.delivery.pickup

import com.norbetra.android.core.di.AsyncDependency
import com.norbetra.android.drv.ride_base.FinishLegUseCase
import com.norbetra.android.drv_open_api.models.DeliveryLegFinish
import com.norbetra.android.drv_open_api.models.Ride
import com.norbetra.android.infra.core.utils.KeyValueStorage
import dagger.Reusable
import javax.inject.Inject

/**
 * Finishes the delivery leg and then deletes the key-value storage.
 */
@Reusable
class FinishPickupAndDeleteStorageUseCase @Inject constructor(
    private val useCase: FinishLegUseCase,
    private val asyncStorage: AsyncDependency<KeyValueStorage>
) {
    suspend operator fun invoke(legId: String, cancelledHandoverIds: List<String>?): Ride {
        // Storage is deleted only after the finish call returns. If that call throws, the also
        // block never runs and the stored data stays. A null list is passed through unchanged.
        return useCase.invoke(legId, DeliveryLegFinish(cancelledShipmentIds = cancelledHandoverIds)).also {
            asyncStorage.get().delete()
        }
    }
}
