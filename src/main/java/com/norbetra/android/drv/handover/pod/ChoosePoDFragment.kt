/*
 * Screen where the driver picks how to collect proof of delivery. It titles itself from the person
 * type in its arguments and sends the injected navigator to the document screen or the signature
 * screen.
 */
package com.norbetra.android.drv.handover.pod

import android.os.Bundle
import android.view.View
import com.norbetra.android.drv.handover.EndOfStopNavigator
import com.norbetra.android.drv.handover.EoSChildFragment
import com.norbetra.android.drv.handover.PoDScreen
import com.norbetra.android.drv.handover.R
import com.norbetra.android.drv.handover.databinding.ChoosePodFragmentBinding
import com.norbetra.android.drv.handover.di.HandoverComponent
import javax.inject.Inject

class ChoosePoDFragment : EoSChildFragment(R.layout.choose_pod_fragment) {

    @Inject
    lateinit var navigator: EndOfStopNavigator

    override val title: String
        get() = getString(R.string.get_proof_of_delivery)

    override val isPackageInfoVisible: Boolean = true

    /**
     * Resolves to the component's overload for this fragment type, which fills navigator.
     */
    override fun inject(handoverComponent: HandoverComponent) {
        handoverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(ChoosePodFragmentBinding.bind(view)) {
            // The ASSISTED_KEY argument must hold a PersonType, because a missing or different
            // value makes this cast throw.
            val personType = arguments?.get("ASSISTED_KEY") as PersonType
            // Inside with, title resolves to the binding's view, not the fragment's title
            // property.
            title.text = getString(personType.verify)

            firstButton.setOnClickListener {
                navigator.go(PoDScreen.DocumentScreen(null))
            }

            secondButton.setOnClickListener {
                navigator.go(PoDScreen.SignatureScreen(null))
            }
        }
    }

}
