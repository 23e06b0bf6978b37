/*
 * A centered full-screen column holds the update title and a brand button. The button walks the
 * composition's context up to its Activity and opens this app's store listing. openPlayStore tries
 * the market scheme first and falls back to the web listing when no activity handles it.
 */
package com.norbetra.android.infra.base.forced_update

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.norbetra.android.base.R
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.base.theme.AppTheme
import com.norbetra.android.infra.base.theme.medium

/**
 * Full-screen content of the forced update dialog: the only way on is the update button, which
 * opens the app's store page.
 */
@Composable
fun ForcedUpdateDialogContent() {
    val context = LocalContext.current
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(
            text = stringResource(R.string.update_dialog_title),
            color = AppTheme.colors.primaryText,
            style = AppTheme.typography.text20.medium(),
            textAlign = TextAlign.Center,
        )
        // If the context chain holds no Activity, the click does nothing.
        StyledBaseButton(
            text = stringResource(R.string.common_update),
            style = BaseButtonStyle.Brand,
            onClick = { context.findActivity()?.let(::openPlayStore) },
        )
    }
}

/**
 * Opens the store page of this app: the Play Store app when present, the web page otherwise.
 */
fun openPlayStore(activity: Activity) {
    val packageName = activity.packageName
    try {
        // Both URIs are built from the running app's package name, so the listing matches the
        // installed application id.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
    } catch (e: ActivityNotFoundException) {
        // Only ActivityNotFoundException triggers this fallback. If nothing handles the web URI
        // either, this second startActivity throws to the caller.
        activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName")))
    }
}

/**
 * Unwraps ContextWrapper layers one at a time until it reaches an Activity; a chain ending in a
 * non-wrapper context returns null. tailrec turns the recursion into a loop.
 */
private tailrec fun Context.findActivity(): Activity? = when (this) {
    is Activity -> this
    is ContextWrapper -> baseContext.findActivity()
    else -> null
}
