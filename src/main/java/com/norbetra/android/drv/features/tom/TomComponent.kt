/*
 * Dagger component for the terminal feature that also implements PaymentTerminal using its own
 * bindings: availability and versions come from GetTomVersionsUseCase, stored transaction ids come
 * from PaymentTransactionStorage, and terminal calls run inside TomBinder.useTom. A payment goes
 * through makePayment, then optionally checkPayment, which inquires about the transaction id
 * stored for the reference, and then finishUsage, which removes the stored record, records the
 * outcome with the versions and drops the logger attribute. The reference is attached to the
 * global Logger in makePayment and checkPayment, and it is removed only in finishUsage.
 */
package com.norbetra.android.drv.features.tom

import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.core.logger.Logger
import dagger.BindsInstance
import dagger.Component
import java.math.BigDecimal

@TomScope
@Component(dependencies = [BaseComponent::class], modules = [TomBindsModule::class])
internal interface TomComponent : PaymentTerminal {

    val tomBinder: TomBinder

    val storage: PaymentTransactionStorage

    val logger: PaymentStateRecorder

    val versionsUseCase: GetTomVersionsUseCase

    /**
     * Each read calls the versions use case again, because versions is a getter with no caching.
     */
    override val isAvailable get() = versions.isTomAvailable

    override val versions: AppsVersions
        get() = versionsUseCase()

    override val completedTransactions: List<GpPaymentInfo>
        get() = storage.getTransactions()

    override suspend fun canMakeTransactions(): PaymentResult {
        return if (isAvailable) {
            tomBinder.useTom(logName = "canMakeTransactions") { tom ->
                tom.register()
            }
        } else {
            Error(TomExceptions.CONNECTION_ISSUE, null, null)
        }
    }

    override suspend fun makePayment(amount: BigDecimal, paymentReference: String): PaymentResult {
        Logger.addAttribute(DATADOG_ATTRIBUTE, paymentReference)
        return tomBinder.useTom(logName = "makePayment") { tom ->
            when (val result = tom.request(amount, paymentReference)) {
                // a restorable error is resolved by asking the terminal about the transaction
                is RestorableError -> tom.inquire(result.trxId, result)
                else -> result
            }
        }
    }

    override suspend fun checkPayment(paymentReference: String): PaymentResult? {
        Logger.addAttribute(DATADOG_ATTRIBUTE, paymentReference)
        // Returns null without any terminal call when no transaction id is stored for this
        // reference.
        return storage.getCurrentTransactionId(paymentReference)?.let { transactionId ->
            tomBinder.useTom(logName = "checkPayment: $transactionId") { tom ->
                tom.inquire(transactionId, null)
            }
        }
    }

    override fun getTransactionId(paymentReference: String): String? {
        return storage.getCurrentTransactionId(paymentReference)
    }

    override fun finishUsage(paymentReference: String, cashUsed: Boolean, sendMetrics: Boolean) {
        storage.removeTransaction(paymentReference)
        logger.finishPayment(sendMetrics, paymentReference, cashUsed, versions)
        Logger.removeAttribute(DATADOG_ATTRIBUTE)
    }

    @Component.Factory
    interface Factory {
        fun create(
            baseComponent: BaseComponent,
            @BindsInstance configProvider: TomConfigProvider
        ): TomComponent
    }
}
