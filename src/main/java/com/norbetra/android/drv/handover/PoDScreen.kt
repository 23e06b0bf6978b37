/*
 * Describes the proof-of-delivery steps as a chain of screens. Each PoDScreen names the fragment
 * class to show, optional Parcelable arguments for it and the screen that follows. A flow is
 * therefore built back to front by nesting constructors, with a null nextScreen ending the chain.
 * CodeScreen also carries an alternative screen and its title.
 */
package com.norbetra.android.drv.handover

import android.os.Parcelable

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

import com.norbetra.android.drv.handover.pod.ChoosePoDFragment
import com.norbetra.android.drv.handover.pod.CodeFragment
import com.norbetra.android.drv.handover.pod.IdentityDocumentFragment
import com.norbetra.android.drv.handover.pod.IntroPoDFragment
import com.norbetra.android.drv.handover.pod.NameFragment
import com.norbetra.android.drv.handover.pod.PersonType
import com.norbetra.android.drv.handover.pod.SignatureFragment

import kotlin.reflect.KClass

/**
 * The private constructor limits screens to the nested subclasses, each of which fixes its own
 * fragment class.
 */
sealed class PoDScreen private constructor(
    override val nextScreen: PoDScreen?,
    override val clazz: KClass<out Fragment>,
    override val params: Parcelable? = null,
) : EndOfStopScreen, HasNextScreen {

    /**
     * Going back is allowed from each of these screens.
     */
    override val canGoBack: Boolean = true

    class ChoosePoDScreen(
        personType: PersonType,
        nextScreen: PoDScreen?,
    ) : PoDScreen(nextScreen, ChoosePoDFragment::class, personType)

    class IntroPoDScreen(
        params: IntroPoDFragment.Params,
        nextScreen: PoDScreen?,
    ) : PoDScreen(nextScreen, IntroPoDFragment::class, params)

    /**
     * Only the alternative title reaches CodeFragment, through its params; alternativeScreen stays
     * on this screen object and is not passed to the fragment.
     */
    class CodeScreen(
        nextScreen: PoDScreen?,
        val alternativeScreen: PoDScreen,
        @StringRes val alternativePoDTitle: Int,
    ) : PoDScreen(nextScreen, CodeFragment::class, CodeFragment.Params(alternativePoDTitle))

    class NameScreen(
        nextScreen: PoDScreen?,
    ) : PoDScreen(nextScreen, NameFragment::class)

    class DocumentScreen(
        nextScreen: PoDScreen?,
    ) : PoDScreen(nextScreen, IdentityDocumentFragment::class)

    class SignatureScreen(
        nextScreen: PoDScreen?,
    ) : PoDScreen(nextScreen, SignatureFragment::class)

    /**
     * The printout includes the whole rest of the chain, because nextScreen's own toString repeats
     * the same pattern down to the null end.
     */
    override fun toString(): String =
        "${this::class.simpleName} (nextScreen=$nextScreen, params=$params)"
}
