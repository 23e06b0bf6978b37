/*
 * Keeps payment history and per-reference transaction ids in one key-value store, using Jackson
 * for serialization. The history is a JSON list under a single key, read and rewritten whole on
 * each save. Transaction ids are kept under keys built from the payment reference.
 */
package com.norbetra.android.drv.features.tom

import com.fasterxml.jackson.databind.ObjectMapper
import com.fasterxml.jackson.module.kotlin.readValue
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.infra.core.utils.KeyValueStorage
import javax.inject.Inject

/**
 * WARNING: Simplified data store, which store just last 5 transactions.
 * Dont use it for important data.
 */
@TomScope
internal class PaymentTransactionStorage @Inject constructor(
    keyValueStorageFactory: KeyValueStorage.Factory,
    private val jackson: ObjectMapper
) {
    private val storage: KeyValueStorage = keyValueStorageFactory.create("tom_payment_transaction_store_2022-06-16")

    fun getTransactions(): List<GpPaymentInfo> =
        storage.getString(SERIALIZED_PAYMENTS)
            ?.let { str ->
                try {
                    // Any parse failure is logged and treated as an empty list, so the next save
                    // starts from the new entry alone.
                    jackson.readValue<List<GpPaymentInfo>>(str)
                } catch (e: Throwable) {
                    Logger.unlikelyError(this::class, "deserialization error", e)
                    emptyList()
                }
            } ?: emptyList()

    /**
     * Sorts newest first by date. With five entries stored, adding one drops the oldest, or drops
     * the new entry itself if it is older than all five. Returns the saved list.
     */
    fun savePaymentInformation(lastTransaction: GpPaymentInfo) =
        (getTransactions() + lastTransaction)
            // save last 5 transaction
            .sortedByDescending { b -> b.date }
            .take(5)
            .also { list -> storage.save(SERIALIZED_PAYMENTS, jackson.writeValueAsString(list)) }

    internal fun saveCurrentTransaction(paymentReference: String, transactionId: String) {
        storage.save(transactionIdKey(paymentReference), transactionId)
    }

    internal fun getCurrentTransactionId(paymentReference: String): String? =
        storage.getString(transactionIdKey(paymentReference))

    internal fun removeTransaction(paymentReference: String) {
        storage.remove(transactionIdKey(paymentReference))
    }
}

private const val SERIALIZED_PAYMENTS = "SERIALIZED_PAYMENTS"
/**
 * Reference "A1" maps to the key "PAYMENT_REFERENCE_ID_A1", which stays apart from the history
 * key.
 */
private fun transactionIdKey(paymentReference: String) = "PAYMENT_REFERENCE_ID_$paymentReference"
