/*
 * Runs the ride-cancel flow as a dialog feature. openScreen shows a new CancelContainer through
 * the navigator, and closeScreen hides the dialog by that same class. start builds the Dagger
 * component from the leg and the base ride component and passes that builder to the inherited
 * start. Results come back as OutputEvent values, and each one says whether support should be
 * contacted.
 */
package com.norbetra.android.drv.cancel

import android.os.Parcel
import android.os.Parcelable

import androidx.fragment.app.Fragment

import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv.ride_base.BaseRideComponent
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.drv_open_api.models.Ride

import kotlin.reflect.KClass

object CancelFeature : SingleInstanceFeature<CancelComponent, CancelFeature.OutputEvent>() {

    sealed class OutputEvent {
        abstract val contactSupport: Boolean

        data class RideContinues(val ride: Ride?, override val contactSupport: Boolean) : OutputEvent()

        data class RideEnded(override val contactSupport: Boolean) : OutputEvent()
    }

    data class InputParams(val leg: Leg)

    @JvmInline
    value class FailReason(val reason: String) : Parcelable {
        /**
         * readString may return null, so the !! makes a parcel with a missing string throw rather
         * than yield a FailReason without text.
         */
        constructor(parcel: Parcel) : this(parcel.readString()!!)
        override fun describeContents() = 0
        override fun writeToParcel(parcel: Parcel, flags: Int) = parcel.writeString(reason)

        companion object CREATOR : Parcelable.Creator<FailReason> {
            override fun createFromParcel(parcel: Parcel) = FailReason(parcel)
            override fun newArray(size: Int) = arrayOfNulls<FailReason?>(size)
        }
    }

    override fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment> {
        mainNavigator.showDialog(CancelContainer.newInstance())
        // The returned class is the key closeScreen later uses to hide this same dialog.
        return CancelContainer::class
    }

    override fun closeScreen(mainNavigator: MainNavigator, runAfterTransaction: AfterRemovedRunnable) {
        mainNavigator.hideDialog(CancelContainer::class, runAfterTransaction)
    }

    suspend fun start(inputParams: InputParams, navigator: MainNavigator, baseRideComponent: BaseRideComponent) =
        start(navigator) {
            DaggerCancelComponent
                .factory()
                .create(inputParams, baseRideComponent)
        }
}
