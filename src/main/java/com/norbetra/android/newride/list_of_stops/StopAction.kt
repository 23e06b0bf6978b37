package com.norbetra.android.newride.list_of_stops

import android.os.Parcelable
import androidx.annotation.StringRes
import kotlinx.parcelize.Parcelize

/**
 * What the driver can do with a stop in the stop action dialog. [tag] is the id of the leg the
 * action is for and [title] the label of its button.
 */
sealed class StopAction : Parcelable {

    @Parcelize
    data class Call(
        val tag: String,
        @StringRes val title: Int,
        val phoneNumber: String,
    ) : StopAction() {
        val legId: String get() = tag
        val textResId: Int get() = title
    }

    @Parcelize
    data class GoNow(
        @StringRes val title: Int,
        val tag: String,
    ) : StopAction() {
        val legId: String get() = tag
        val textResId: Int get() = title
    }

    @Parcelize
    data class PostponeByOne(
        val tag: String,
    ) : StopAction() {
        val legId: String get() = tag
    }

    @Parcelize
    data class PostponeToEnd(
        val tag: String,
    ) : StopAction() {
        val legId: String get() = tag
    }

    @Parcelize
    data class MarkAsNotSuccess(
        @StringRes val title: Int,
        val tag: String,
    ) : StopAction() {
        val legId: String get() = tag
        val textResId: Int get() = title
    }

    /**
     * Shows the warning that the destination cannot be changed; it has no button.
     */
    @Parcelize
    object ShowCannotChangeWarning : StopAction()
}
