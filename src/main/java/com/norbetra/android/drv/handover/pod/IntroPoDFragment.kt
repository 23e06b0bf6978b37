/*
 * Shows the introductory proof-of-delivery step of the end-of-stop handover flow. It fills the
 * heading, description, icon and button label from a Params object stored in the fragment
 * arguments. Tapping the button hands control to the injected navigator, which moves the flow to
 * the next step.
 */
package com.norbetra.android.drv.handover.pod

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.drv.handover.EndOfStopNavigator
import com.norbetra.android.drv.handover.EoSChildFragment
import com.norbetra.android.drv.handover.R
import com.norbetra.android.drv.handover.databinding.IntroPodFragmentBinding
import com.norbetra.android.drv.handover.di.HandoverComponent
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

class IntroPoDFragment :
    EoSChildFragment(R.layout.intro_pod_fragment) {

    @Parcelize
    data class Params(
        val personType: PersonType,
        @StringRes val description: Int,
        @DrawableRes val icon: Int
    ) : Parcelable

    @Inject
    lateinit var navigator: EndOfStopNavigator

    private val binding: IntroPodFragmentBinding by viewBinding(IntroPodFragmentBinding::bind)

    override val title: String
        get() = getString(R.string.get_proof_of_delivery)
    /**
     * Package info stays visible here, while NameFragment hides it.
     */
    override val isPackageInfoVisible: Boolean = true

    override fun inject(handoverComponent: HandoverComponent) {
        handoverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws if the arguments are null or hold no Params under this key, so whoever
        // opens this screen must put one there.
        val params = arguments?.get("ASSISTED_KEY") as Params
        // The person type supplies both the heading and the button label, while the description
        // and icon can vary on their own.
        binding.title.text = getString(params.personType.verify)
        binding.description.text = getString(params.description)
        binding.icon.setImageResource(params.icon)
        with(binding.identifyButton) {
            text = getString(params.personType.verifyButton)
            setOnClickListener { navigator.goNext() }
        }
    }
}
