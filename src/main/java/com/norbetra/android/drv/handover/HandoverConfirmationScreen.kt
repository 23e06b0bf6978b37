/*
 * Opens HandoverConfirmationFragment with the given type. Only ALREADY_FOUND disables going back,
 * so navigating to it replaces the flow.
 */
package com.norbetra.android.drv.handover

import com.norbetra.android.drv.handover.confirm.HandoverConfirmationFragment

data class HandoverConfirmationScreen(
    val type: HandoverConfirmationFragment.Type,
) : EndOfStopScreen {

    override val clazz = HandoverConfirmationFragment::class

    override val params = HandoverConfirmationFragment.Params(type)

    override val canGoBack = type != HandoverConfirmationFragment.Type.ALREADY_FOUND
}
