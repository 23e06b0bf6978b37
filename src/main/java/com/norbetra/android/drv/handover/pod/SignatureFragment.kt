/*
 * Collects a handwritten signature for a handover step and sends it to SignatureViewModel with a
 * rotation value derived from device orientation. An OrientationEventListener tracks the latest
 * orientation in degrees while the fragment is resumed. When the pad reports that signing started,
 * that reading is converted and stored, and the submit button later passes it along with the pad's
 * transparent bitmap. The view model's UI state flows back to enable the button and toggle the
 * drag hint.
 */
package com.norbetra.android.drv.handover.pod

import android.os.Bundle
import android.view.OrientationEventListener
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.github.gcacace.signaturepad.views.SignaturePad
import com.norbetra.android.basedrv.utils.toRotation
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.runOnPause
import com.norbetra.android.core.utils.runOnResume
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.handover.EoSChildFragment
import com.norbetra.android.drv.handover.HandoverFeature
import com.norbetra.android.drv.handover.R
import com.norbetra.android.drv.handover.databinding.SignatureFragmentBinding
import com.norbetra.android.drv.handover.di.HandoverComponent
import com.norbetra.android.utils.visible
import javax.inject.Inject

internal class SignatureFragment : EoSChildFragment(R.layout.signature_fragment) {

    @Inject
    lateinit var vmFactory: ViewModelFactory<SignatureViewModel>

    @Inject
    lateinit var inputParams: HandoverFeature.InputParams

    private val viewModel by viewModels<SignatureViewModel> { vmFactory }

    private val binding by viewBinding(SignatureFragmentBinding::bind)

    override var isPackageInfoVisible: Boolean = false

    // Rotation captured when signing starts, passed along with the signature bitmap
    private var rotation = 0
    /**
     * Latest valid orientation in degrees from the listener; stays 0 until the first reading
     * arrives.
     */
    private var lastOrientation = 0
    private lateinit var orientationListener: OrientationEventListener

    override val title: String
        get() = getString(viewModel.uiState.data.titleResId)

    override fun inject(handoverComponent: HandoverComponent) {
        handoverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        orientationListener = object : OrientationEventListener(requireContext()) {
            override fun onOrientationChanged(orientation: Int) {
                // Negative readings mean the orientation is unknown, for example a phone lying
                // flat, so the previous value is kept.
                if (orientation < 0) return
                lastOrientation = orientation
            }
        }

        binding.apply {
            signaturePad.setOnSignedListener(object : SignaturePad.OnSignedListener {
                override fun onStartSigning() {
                    // Taking the snapshot here ties the submitted rotation to how the device was
                    // held when drawing began, not when the button is pressed.
                    rotation = lastOrientation.toRotation()
                    viewModel.onStartSigning()
                }

                override fun onSigned() {
                    viewModel.onSigned()
                }

                override fun onClear() = Unit
            })

            submitButton.setOnClickListener { launchWhenVisible {
                viewModel.submit(
                    bitmap = signaturePad.transparentSignatureBitmap,
                    rotation = rotation,
                )
            } }

            privacyPolicyText.setPrivacyPolicy(inputParams)
        }

        viewModel.uiState.uiState().collectAsUi(this) {
            // A null data value leaves the button and hint unchanged.
            it.data()?.apply {
                binding.submitButton.isEnabled = buttonEnabled
                binding.dragYourFingerInfo.visible(hintVisible)
            }
        }

        // Sensor updates run only between resume and pause, so nothing is delivered while the
        // fragment is in the background.
        runOnResume { orientationListener.enable() }
        runOnPause { orientationListener.disable() }
    }
}
