package com.norbetra.android.drv.features.tom

import com.norbetra.android.base.di.BaseComponent
import java.math.BigDecimal

public interface PaymentTerminal {
    public val isAvailable: Boolean
    public suspend fun makePayment(amount: BigDecimal, paymentReference: String): PaymentResult
    public suspend fun checkPayment(paymentReference: String): PaymentResult?

    /**
     * Call of this method is important to make finish usage of completed payment.
     * Has to be called, regardless of successfulness of the payment.
     *
     * @param [sendMetrics] Set it true, only for validating of one usage of Global Payments terminal
     */
    public fun finishUsage(paymentReference: String, cashUsed: Boolean, sendMetrics: Boolean)
    public suspend fun canMakeTransactions(): PaymentResult
    public val completedTransactions: List<GpPaymentInfo>
    public val versions: AppsVersions

    public fun getTransactionId(paymentReference: String): String?

    public companion object {
        // Builds the terminal through the Dagger-generated TomComponent factory, so each call gets
        // a new component.
        public fun createPaymentTerminal(baseComponent: BaseComponent, tomConfigProvider: TomConfigProvider): PaymentTerminal =
            DaggerTomComponent.factory().create(baseComponent, tomConfigProvider)
    }
}

private const val TOM_PACKAGE_NAME = "com.globalpayments.atom"
/**
 * The Play Store listing is looked up by the terminal app's package name.
 */
const val TOM_PLAY_STORE = TOM_PACKAGE_NAME
