/*
 * Wraps DesiredDestination so it can travel in a Parcel. toSource rebuilds the API model,
 * writeToParcel flattens it, and Creator reads the fields back in the same order: first the
 * location suggestion, written inline by its own wrapper, then the duration as a Serializable.
 */
package com.norbetra.android.basedrv.parcelable

import android.os.Parcel
import android.os.Parcelable
import com.norbetra.android.drv_open_api.models.DesiredDestination
import java.time.Duration

data class DesiredDestinationWrapper(
    private val locationSuggestion: LocationSuggestionWithCoordinatesWrapper,
    private val maxEtaDurationFromActualDestination: Duration
) : Parcelable {
    fun toSource(): DesiredDestination = DesiredDestination(
        locationSuggestion = locationSuggestion.toSource(),
        maxEtaDurationFromActualDestination = maxEtaDurationFromActualDestination
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(
        out: Parcel,
        flags: Int
    ) {
        locationSuggestion.writeToParcel(out, flags)
        // Duration goes through Java serialization, so reading it back needs the cast in
        // createFromParcel.
        out.writeSerializable(maxEtaDurationFromActualDestination)
    }

    class Creator : Parcelable.Creator<DesiredDestinationWrapper> {
        override fun createFromParcel(parcel: Parcel): DesiredDestinationWrapper = DesiredDestinationWrapper(
            locationSuggestion = LocationSuggestionWithCoordinatesWrapper.CREATOR.createFromParcel(parcel),
            maxEtaDurationFromActualDestination = parcel.readSerializable() as Duration
        )

        override fun newArray(size: Int): Array<DesiredDestinationWrapper?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        @Suppress("UNUSED")
        val CREATOR: Parcelable.Creator<DesiredDestinationWrapper> = Creator()
    }
}
