/*
 * Builds a cancelable recommended-update dialog from string resources and reports each user choice
 * as an analytics event. The positive button opens the Play Store and records "update", while the
 * negative button and cancelling both record "continue". Callers only need show(), because the
 * whole dialog configuration is fixed when the handler is constructed.
 */
package com.nornera.app.norbetra.driver.force_update

import android.app.Activity
import androidx.fragment.app.FragmentManager
import com.nornera.app.norbetra.driver.R
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.infra.base.dialog.AlertDialogHandler
import com.norbetra.android.infra.base.forced_update.openPlayStore

class RecommendedUpdateDialogHandler(private val activity: Activity, fragmentManager: FragmentManager) {
    /**
     * The config is built once, so the strings are resolved at construction. Cancelling and "not
     * now" send the same value, so analytics cannot tell them apart.
     */
    private val dialogHandler = AlertDialogHandler(
        tag = DIALOG_RECOMMENDED_UPDATE_TAG,
        fragmentManager = fragmentManager,
        config = AlertDialogHandler.Config(
            title = activity.getString(R.string.update_dialog_title),
            message = activity.getString(R.string.update_recommended_message),
            cancelable = true,
            onCancel = { reportRecommendedUpdateDecision("continue") },
            positiveButton = AlertDialogHandler.Config.Button(
                text = activity.getString(R.string.common_update),
                onClick = {
                    openPlayStore(activity)
                    reportRecommendedUpdateDecision("update")
                }
            ),
            negativeButton = AlertDialogHandler.Config.Button(
                text = activity.getString(R.string.update_not_now),
                onClick = { reportRecommendedUpdateDecision("continue") }
            )
        )
    )

    fun show() {
        dialogHandler.show()
    }

    /**
     * All three dialog callbacks send this one event name and differ only in the decision value.
     */
    private fun reportRecommendedUpdateDecision(decision: String) {
        CoreAnalytics.event("onRecommendedUpdateDisplayed", mapOf("decision" to decision))
    }

    companion object {
        private const val DIALOG_RECOMMENDED_UPDATE_TAG: String = "DIALOG_RECOMMENDED_UPDATE_TAG"
    }
}
