/*
 * Describes the collect-on-delivery steps of the end-of-stop flow as screen descriptors, each
 * pairing a fragment class with optional parcelable params and a back-navigation flag. The
 * instructions step packs the address and price into its fragment's params and names a following
 * screen.
 */
package com.norbetra.android.drv.handover

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.drv.handover.collect_on_delivery.CoDInstructionsFragment
import com.norbetra.android.drv.handover.collect_on_delivery.CoDPaymentFragment
import com.norbetra.android.drv_open_api.models.Money
import kotlin.reflect.KClass

sealed class CollectOnDeliveryScreen(
    override val clazz: KClass<out Fragment>,
    override val params: Parcelable? = null,
    override val canGoBack: Boolean = true,
) : EndOfStopScreen {

    /**
     * The price reaches the fragment's Params only after toWrapper() converts it.
     */
    class InstructionsScreen(
        address: String,
        price: Money,
        override val nextScreen: EndOfStopScreen?
    ) : CollectOnDeliveryScreen(
        clazz = CoDInstructionsFragment::class,
        params = CoDInstructionsFragment.Params(address, price.toWrapper()),
    ),
        HasNextScreen

    /**
     * Keeps the defaults, so there are no params and back navigation is allowed.
     */
    class PaymentScreen : CollectOnDeliveryScreen(clazz = CoDPaymentFragment::class)
}
