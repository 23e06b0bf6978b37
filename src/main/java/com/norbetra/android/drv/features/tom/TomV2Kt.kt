/*
 * Holds timing limits for terminal calls and builds one-line log strings from the three result
 * entity types the terminal returns.
 */
package com.norbetra.android.drv.features.tom

import cn.nexgo.smartconnect.model.InquireResultEntity
import cn.nexgo.smartconnect.model.StateResultEntity
import cn.nexgo.smartconnect.model.TransactionResultV2Entity

internal const val GP_TOM_TIMEOUT_IN_MS = 30_000L
internal const val DELAY_FOR_STATE_IN_MS = 5_000L
internal const val MAX_ATTEMPTS_FOR_STATE = 3

/**
 * Fields are inserted through string templates, so a null field shows up as the text null.
 */
internal fun getDebugString(entity: StateResultEntity) =
    "resultCode: ${entity.resultCode}, state: ${entity.state}, trx: ${entity.transactionId},"

internal fun getDebugString(entity: TransactionResultV2Entity) =
    "code: ${entity.result}, " +
            "tid: ${entity.terminalID}, " +
            " message: ${entity.responseMessage}, " +
            "trxId: ${entity.transactionID}"

/**
 * Unlike the transaction result text, the inquiry text reports the amount but no transaction id.
 */
internal fun getDebugString(entity: InquireResultEntity) =
    "code: ${entity.result}, " +
            "amount: ${entity.amount}, " +
            "tid: ${entity.terminalID}, " +
            "message: ${entity.responseMessage}"
