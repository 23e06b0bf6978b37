/*
 * Holds the rating screen's state and writes the driver's rating into the shared ride-finalization
 * data. The state starts from the passenger info with both flags off, and changeRating updates
 * those flags. sendEndOfRideData stores the rating and comment in
 * RideFinalizationRequestDataHolder, then asks EndOfRideNavigator to proceed.
 */
package com.norbetra.android.drv.end_of_ride.screens

import com.norbetra.android.core.fragments.LogViewModel
import com.norbetra.android.core.wire.ContentUiState
import com.norbetra.android.drv.end_of_ride.EndOfRideNavigator
import com.norbetra.android.drv.end_of_ride.RideFinalizationRequestDataHolder
import com.norbetra.android.drv_open_api.models.EndOfRideClientInfo
import com.norbetra.android.drv_open_api.models.RatingInfo
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject

internal class RatingViewModel @AssistedInject constructor(
    @Assisted private val info: RatingInfo,
    private val requestDataHolder: RideFinalizationRequestDataHolder,
    private val navigator: EndOfRideNavigator,
) : LogViewModel() {

    val uiState = ContentUiState<UiModel>(UiModel(info.clientInfo, false, false))

    // Ratings of 3 or less show the low-rate info; any rating above 0 enables the done button.
    fun changeRating(rating: Float) {
        // For example, 2.5 sets both flags, 4 shows only the done button, and 0 shows only the
        // low-rate info.
        uiState.merge {
            it.copy(
                isLowRateInfoVisible = rating <= 3,
                isDoneVisible = rating > 0f,
            )
        }
    }

    fun sendEndOfRideData(rating: Int, comment: String) {
        // The holder is updated before navigating, so the next step sees the rating. A blank
        // comment such as "  " is stored as null.
        requestDataHolder.merge {
            it.copy(
                passengerRating = rating,
                ratingComment = comment.ifBlank { null },
            )
        }

        navigator.proceed(null, uiState)
    }

    data class UiModel(
        val clientInfo: EndOfRideClientInfo,
        val isLowRateInfoVisible: Boolean,
        val isDoneVisible: Boolean,
    )

    /**
     * Lets the fragment supply the RatingInfo at runtime while Dagger provides the other
     * constructor arguments.
     */
    @AssistedFactory
    interface Factory {
        fun create(info: RatingInfo): RatingViewModel
    }
}
