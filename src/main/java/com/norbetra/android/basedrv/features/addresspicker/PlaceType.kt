/*
 * Models the rows of the address picker list. Each row holds an id, an icon, up to two text lines
 * and a test tag, and handles its own click. A Suggestion row takes its values from a
 * LocationSuggestion and passes that suggestion to its callback. The choose-on-map row uses a
 * fixed id and string, has no second line or tag, and hands its click to another Clickable.
 */
package com.norbetra.android.basedrv.features.addresspicker

import android.content.Context
import androidx.annotation.DrawableRes
import com.norbetra.android.basedrv.R
import com.norbetra.android.basedrv.model.firstLine
import com.norbetra.android.basedrv.model.secondLine
import com.norbetra.android.drv_open_api.models.LocationSuggestion
import com.norbetra.android.drv_open_api.models.LocationSuggestionType

internal sealed class PlaceType(
    val id: String,
    @DrawableRes val iconResId: Int,
    val firstLine: String?,
    val secondLine: String?,
    val testTag: LocationSuggestionType?
) : Clickable {
    class Suggestion(
        private val locationSuggestion: LocationSuggestion,
        private val listener: (LocationSuggestion) -> Unit
    ) : PlaceType(
        id = locationSuggestion.address.id,
        iconResId = when (locationSuggestion.type) {
            /**
             * This when is used as a value and has no else branch, so any new
             * LocationSuggestionType entry must get an icon here before the code compiles.
             */
            LocationSuggestionType.SEARCH -> R.drawable.ic_pin
            LocationSuggestionType.DESIRED_DESTINATION_HISTORY -> R.drawable.ic_history
        },
        firstLine = locationSuggestion.address.firstLine,
        secondLine = locationSuggestion.address.secondLine,
        testTag = locationSuggestion.type
    ) {
        override fun onClick() {
            listener(locationSuggestion)
        }
    }

    class ChooseOnMap(
        context: Context,
        private val listener: Clickable
    ) : PlaceType(id = "choose_on_map", iconResId = R.drawable.ic_choose_on_map, firstLine = context.getString(R.string.choose_from_map), secondLine = null, testTag = null) {
        override fun onClick() {
            listener.onClick()
        }
    }
}
