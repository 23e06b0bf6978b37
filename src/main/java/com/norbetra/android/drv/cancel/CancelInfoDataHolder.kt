/*
 * Fetches cancel info for either the current leg or the whole ride and keeps only the reasons that
 * require proofs, keyed by reason string. One of the two fetches must run before getReason is
 * called.
 */
package com.norbetra.android.drv.cancel

import com.norbetra.android.drv_open_api.apis.RideControllerApi
import com.norbetra.android.drv_open_api.models.LegCancelInfo
import com.norbetra.android.drv_open_api.models.LegFailReasonInfo
import javax.inject.Inject

@CancelScope
class CancelInfoDataHolder @Inject constructor(
    private val api: RideControllerApi,
    private val inputParams: CancelFeature.InputParams
) {
    /**
     * Reading this before either fetch throws UninitializedPropertyAccessException.
     */
    private lateinit var reasons: Map<String, LegFailReasonInfo>

    suspend fun getLegCancelInfo(): LegCancelInfo {
        return api.getCancelInfo(inputParams.leg.id).also {
            // Only reasons that require proofs are kept for later lookup
            reasons = it.reasons.filter { it.proofs != null }.associateBy { it.reason }
        }
    }

    suspend fun getRideCancelInfo(): LegCancelInfo {
        return api.getRideCancelInfo().also {
            // Each fetch replaces the map, so the last call decides which reasons getReason sees.
            reasons = it.reasons.filter { it.proofs != null }.associateBy { it.reason }
        }
    }

    /**
     * Reasons without proofs were filtered out, so looking one of them up throws
     * NullPointerException.
     */
    fun getReason(failReason: String): LegFailReasonInfo = reasons[failReason]!!
}
