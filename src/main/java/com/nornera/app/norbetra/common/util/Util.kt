/*
 * Static Android helpers, exposed to Java through @JvmStatic, that check internet access, hide or
 * show the soft keyboard, and open the location settings screen. They return early or log, rather
 * than throw, when a service, window token or settings screen is unavailable.
 */
package com.nornera.app.norbetra.common.util

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.IBinder
import android.provider.Settings
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.norbetra.android.core.logger.Logger

/**
 * Only its companion holds members, so Java callers write Util.isOnline(...) and similar calls.
 */
class Util {

    companion object {

        /**
         * True when the active network can reach the internet.
         */
        @JvmStatic
        fun isOnline(context: Context): Boolean {
            // A missing connectivity service, no active network or unknown capabilities all count
            // as offline.
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
                ?: return false
            val network = connectivityManager.activeNetwork ?: return false
            val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false
            // This tests only that the network declares internet capability, not that the
            // capability has been validated.
            return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }

        @JvmStatic
        fun hideKeyboard(context: Context?, windowToken: IBinder?) {
            // There is nothing to hide without a window token. A view that is not attached has a
            // null token, so the View overload also returns here for it.
            if (context == null || windowToken == null) {
                return
            }
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
            imm?.hideSoftInputFromWindow(windowToken, 0)
        }

        @JvmStatic
        fun hideKeyboard(context: Context?, view: View?) {
            hideKeyboard(context, view?.windowToken)
        }

        /**
         * Focuses the view and opens the keyboard for it once the view is attached and laid out,
         * which is the earliest the keyboard accepts it.
         */
        @JvmStatic
        fun showKeyboardAndFocusASAP(context: Context?, view: View) {
            if (context == null) {
                return
            }
            view.post {
                view.requestFocus()
                // The keyboard is shown for the descendant that took focus, or for the view itself
                // when findFocus finds none.
                val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?
                imm?.showSoftInput(view.findFocus() ?: view, InputMethodManager.SHOW_IMPLICIT)
            }
        }

        /**
         * Opens the system location settings.
         */
        @JvmStatic
        fun showLocationSettings(activity: Activity) {
            try {
                activity.startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
            } catch (e: ActivityNotFoundException) {
                // A device without a location settings screen only gets a warning in the log, and
                // the caller is not told.
                Logger.warn("showLocationSettings", e)
            }
        }
    }
}
