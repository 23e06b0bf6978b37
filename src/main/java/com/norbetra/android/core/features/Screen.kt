package com.norbetra.android.core.features

import android.os.Parcelable
import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

/**
 * One screen of a feature flow: the fragment to show, its arguments and whether back may leave it.
 */
interface Screen {
    val clazz: KClass<out Fragment>
    val params: Parcelable?
    val canGoBack: Boolean
}
