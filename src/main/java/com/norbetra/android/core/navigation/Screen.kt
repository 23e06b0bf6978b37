package com.norbetra.android.core.navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * A fragment shown by [Navigator] together with its argument, passed under "ASSISTED_KEY".
 */
abstract class Screen(
    open val fragment: KClass<out Fragment>,
    open val value: Parcelable? = null,
)
