/*
 * Drives the handover confirmation screen: it picks what the screen shows from the fragment type
 * and drop-off, then finishes the delivery leg when the driver confirms. The display model is
 * built once, during construction, and exposed through uiState. On finish, the leg is closed
 * through ApiProcessor with a progress dialog. Only a non-null ride then closes the terminal
 * session and ends the handover feature.
 */
package com.norbetra.android.drv.handover.confirm

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.lifecycle.viewModelScope
import com.nornera.app.norbetra.common.util.StringHolder
import com.nornera.app.norbetra.common.util.StringResource
import com.nornera.app.norbetra.common.util.StringTemplate
import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv.features.tom.PaymentTerminal
import com.norbetra.android.drv.handover.HandoverFeature
import com.norbetra.android.drv.handover.R
import com.norbetra.android.drv.handover.pod.getPersonType
import com.norbetra.android.drv.ride_base.FinishLegUseCase
import com.norbetra.android.drv_open_api.models.CollectOnDeliveryPaymentType
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import com.norbetra.android.drv_open_api.models.DeliveryLegFinish
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.drv_open_api.models.PaymentInfo
import com.norbetra.android.drv_open_api.models.Ride
import dagger.Lazy
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch

class HandoverConfirmationViewModel @AssistedInject constructor(
    @Assisted val type: HandoverConfirmationFragment.Type,
    val dropOff: DeliveryDropOff,
    private val apiProcessor: ApiProcessor,
    val finishLegUseCase: FinishLegUseCase,
    val paymentTerminal: Lazy<PaymentTerminal>,
) : LogViewModel() {
    /**
     * Maps each fragment type to a display model. PAID_BY_CASH needs dropOff.collectOnDelivery to
     * be non-null, because the !! throws otherwise; since uiState calls this during construction,
     * creation would fail. ALREADY_FOUND blocks going back, while SEARCHING allows it and names
     * the recipient's person type.
     */
    private fun state(type: HandoverConfirmationFragment.Type, dropOff: DeliveryDropOff) =
        when (type) {
            HandoverConfirmationFragment.Type.PAID_BY_CASH -> Type.Cash(R.string.cod_cash_title, dropOff.collectOnDelivery!!.price)

            HandoverConfirmationFragment.Type.ALREADY_FOUND -> Type.Standard(
                R.string.delivery_handover_found_title,
                R.drawable.ic_checkmark,
                StringResource(R.string.delivery_handover_found_tooltip),
                false,
            )

            HandoverConfirmationFragment.Type.SEARCHING -> Type.Standard(
                R.string.delivery_handover_button,
                R.drawable.ic_handover,
                StringTemplate(
                    R.string.delivery_handover_instruction,
                    listOf(StringResource(dropOff.getPersonType().title)),
                ),
                true,
            )
        }


    /**
     * Only the fragment type is given at creation; every other dependency is injected.
     */
    @AssistedFactory
    interface Factory {
        fun create(type: HandoverConfirmationFragment.Type): HandoverConfirmationViewModel
    }

    /**
     * Display model read through uiState, giving a title and whether back navigation is allowed.
     */
    sealed class Type {
        abstract val titleResId: Int
        abstract val canGoBack: Boolean

        data class Standard(
            @StringRes override val titleResId: Int,
            @DrawableRes val iconResId: Int,
            val description: StringHolder,
            override val canGoBack: Boolean
        ) : Type()

        data class Cash(
            @StringRes override val titleResId: Int,
            val amount: Money
        ) : Type() {
            /**
             * Cash always allows going back, while Standard takes it as an argument.
             */
            override val canGoBack: Boolean = true
        }

    }

    val uiState = ContentUiState(state(type, dropOff))

    fun onFinishClicked() {
        viewModelScope.launch {
            val ride: Ride? = apiProcessor.get(showProgressDialog = true) {
                // The payment pair exists only for cash-on-delivery drop-offs; otherwise both
                // DeliveryLegFinish fields are null and the lazily provided terminal is not
                // requested here.
                val payment = dropOff.collectOnDelivery?.let {
                    val paymentTypeType = if (type == HandoverConfirmationFragment.Type.PAID_BY_CASH) {
                        CollectOnDeliveryPaymentType.CASH
                    } else {
                        CollectOnDeliveryPaymentType.EXTERNAL_APP
                    }
                    // A transaction id known to the terminal for this payment reference is sent as
                    // PaymentInfo labelled TOM. With no id, only the payment type is sent.
                    val info = paymentTerminal.get().getTransactionId(it.paymentReference)
                        ?.let { transactionId ->
                            PaymentInfo("TOM", transactionId)
                        }
                    paymentTypeType to info
                }

                finishLegUseCase.invoke(dropOff.id, DeliveryLegFinish(collectOnDeliveryPaymentType = payment?.first, paymentInfo = payment?.second))
            }

            // A null ride leaves the screen open and the terminal untouched. Otherwise the
            // terminal session is finished, flagged as cash or not, before the feature ends with
            // the ride.
            if (ride != null) {
                dropOff.collectOnDelivery?.paymentReference?.let {
                    paymentTerminal.get().finishUsage(
                        it,
                        type == HandoverConfirmationFragment.Type.PAID_BY_CASH,
                        true
                    )
                }

                HandoverFeature.finishFeature(HandoverFeature.OutputEvent.Done(ride))
            }
        }
    }

}
