/*
 * Screen variant passing its fragment class and optional value, null by default, to Screen.
 */
package com.norbetra.android.core.navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

data class MainScreen(
    override val fragment: KClass<out Fragment>,
    override val value: Parcelable? = null,
) : Screen(fragment, value)
