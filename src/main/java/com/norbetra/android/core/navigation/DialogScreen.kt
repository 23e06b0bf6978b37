/*
 * Screen subtype for dialog fragments: fragment class plus optional parcelable value.
 */
package com.norbetra.android.core.navigation

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

data class DialogScreen(
    override val fragment: KClass<out Fragment>,
    override val value: Parcelable? = null,
) : Screen(fragment, value)
