/*
 * Gives the result listener stub a no-op onTransactionResult, so subclasses override only the
 * callbacks they need.
 */
package com.norbetra.android.drv.features.tom

import cn.nexgo.smartconnect.listener.ITransactionResultListener
import cn.nexgo.smartconnect.model.TransactionResultEntity

abstract class DefaultTransactionResultListener : ITransactionResultListener.Stub() {
    override fun onTransactionResult(transactionResultEntity: TransactionResultEntity?) = Unit
}
