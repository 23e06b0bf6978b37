/*
 * Sealed base pairing a screen's fragment class with optional parcelable parameters; going back
 * defaults to allowed.
 */
package com.norbetra.android.drv.login

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.norbetra.android.core.features.Screen
import kotlin.reflect.KClass

sealed class BaseScreen(
    override val clazz: KClass<out Fragment>,
    override val params: Parcelable?
): Screen {
    override val canGoBack: Boolean = true
}
