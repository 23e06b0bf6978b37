package com.norbetra.android.core.utils

import android.content.Context
import android.content.Intent
import android.net.Uri

fun startNavigationIntent(position: PositionForNavigation, context: Context) {
    // The q parameter repeats the coordinates, with the encoded label in brackets after them.
    val label = if (position.label.isEmpty()) "" else "(${Uri.encode(position.label)})"
    val uri =
        "geo:${position.lat},${position.lng}?q=${position.lat},${position.lng}$label"
    val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
    context.startActivity(intent)
}
