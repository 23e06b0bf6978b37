/*
 * Extensions for permission checks, PendingIntents, URL opening, finding the hosting Activity,
 * settings screens, one-off activity results, dark mode and locale. URL opening logs failures
 * instead of throwing, and PendingIntents always carry compatImmutableFlag, so callers add only
 * extra flags.
 */
package com.norbetra.android.core.utils

import android.app.Activity
import android.app.PendingIntent
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Configuration
import android.net.Uri
import android.os.Build.VERSION.SDK_INT
import android.os.Build.VERSION_CODES.M
import android.os.Build.VERSION_CODES.S
import android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
import android.provider.Settings.ACTION_APPLICATION_SETTINGS

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContract
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.core.app.ActivityCompat
import androidx.core.os.ConfigurationCompat
import androidx.fragment.app.FragmentActivity

import com.norbetra.android.core.logger.Logger

import java.util.Locale

fun Context.isGranted(permission: String) = ActivityCompat.checkSelfPermission(
    this,
    permission,
) == PackageManager.PERMISSION_GRANTED

fun Context.createPendingIntentForActivity(intent: Intent, additionalFlags: Int = 0): PendingIntent =
    PendingIntent.getActivity(this, 0, intent, additionalFlags or compatImmutableFlag())

fun Context.openUrl(url: String) = try {
    val uri = Uri.parse(url)
    openUrl(uri)
} catch (e: Exception) {
    // Parse failures are logged, not rethrown.
    Logger.unlikelyError("couldn't parse $url", e)
}

fun Context.openUrl(url: Uri) {
    runCatching {
        // NEW_TASK lets a non-Activity context start it, and a missing handler is caught and
        // logged.
        startActivity(Intent(Intent.ACTION_VIEW, url).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }.onFailure { Logger.unlikelyError("openUrl for $url", it) }
}

/**
 * Tries to find Activity in the context chain.
 */
@Composable
fun ProvidableCompositionLocal<Context>.findActivity(): Activity {
    var curContext: Context = current
    // Unwraps ContextWrapper layers through baseContext until an Activity appears; if none
    // appears, error() throws IllegalStateException.
    while (curContext is ContextWrapper) {
        if (curContext is Activity)
            return curContext
        curContext = curContext.baseContext
    }
    error("Permissions should be called in the context of an Activity")
}

fun Activity.isPermissionPermanentlyDenied(permission: String): Boolean {
    // Runtime permissions start at API 23, so older devices always report false.
    return if (SDK_INT >= M) {
        shouldShowRequestPermissionRationale(permission).not()
    } else {
        false
    }
}

fun Context.applicationDetailSettingIntent(): Intent {
    return Intent(ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:$packageName"))
        .takeIf { it.resolveActivity(packageManager) != null }
        ?: Intent(ACTION_APPLICATION_SETTINGS)
}

fun <I, O> FragmentActivity.launchForResult(
    key: String,
    input: I,
    contract: ActivityResultContract<I, O>,
    callback: ActivityResultCallback<O>,
) {
    val launcher = activityResultRegistry.register(key, contract, callback)
    launcher.launch(input)
    // The launcher stays registered until runOnDestroy fires, so callback can still receive the
    // result.
    runOnDestroy { launcher.unregister() }
}

/**
 * FLAG_IMMUTABLE exists from API 23 and FLAG_MUTABLE from API 31; older versions get 0, which adds
 * no flag.
 */
fun compatImmutableFlag() = if (SDK_INT >= M) PendingIntent.FLAG_IMMUTABLE else 0

fun compatMutableFlag() = if (SDK_INT >= S) PendingIntent.FLAG_MUTABLE else 0

fun Context.isDarkModeOn(): Boolean {
    // Infix and binds tighter than ==, so only the night bits are compared; NIGHT_YES together
    // with a type bit still yields true.
    return resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES
}

fun Context.getLocale(): Locale {
    val configuration = resources.configuration
    val localList = ConfigurationCompat.getLocales(configuration)
    return localList[0] ?: Locale.getDefault()
}
