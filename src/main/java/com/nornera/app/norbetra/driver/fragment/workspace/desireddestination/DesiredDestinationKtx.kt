/*
 * Extension helpers that fill one desired-destination list row and format durations as whole
 * minutes. set writes the address and a range label built from shortText. It shows the "more"
 * button, which opens the edit dialog, only when a navigator is given.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination

import android.content.res.Resources
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.DesiredDestinationItemBinding
import com.norbetra.android.basedrv.model.fullAddress
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.drv_open_api.models.DesiredDestination
import com.norbetra.android.utils.gone
import java.time.Duration

fun DesiredDestinationItemBinding.set(destination: DesiredDestination, navigator: Navigator?) {
    val context = root.context

    address.text = destination.locationSuggestion.address.fullAddress

    range.text = context.getString(R.string.oid_range) + ": " +
        destination.maxEtaDurationFromActualDestination.shortText()

    // The button is hidden when there is no navigator, and the click listener below is attached
    // only in the same case.
    more.gone(navigator == null)

    if (navigator != null) {
        more.setOnClickListener {
            navigator.showDialog(
                TargetEditFragment.newInstance(destination),
                "more"
            )
        }
    }
}

/**
 * toMinutes drops partial minutes, so 90 seconds gives "1 min" and 30 seconds gives "0 min".
 */
fun Duration.shortText(): String =
    "${toMinutes()} min"

fun Duration.descriptionText(resources: Resources): String =
    resources.getString(
        R.string.oid_info_argS,
        resources.getQuantityString(R.plurals.minutes, toMinutes().toInt(), toMinutes().toInt())
    )
