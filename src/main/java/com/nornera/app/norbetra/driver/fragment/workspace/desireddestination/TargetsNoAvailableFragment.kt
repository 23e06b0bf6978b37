/*
 * Shows a bottom sheet telling the driver that all targets are used up, with a zero count and the
 * time left until they reset. newInstance stores the reset Instant as Params in the arguments.
 * onCreateView injects serverTime, reads Params back and measures from the server's current
 * instant to that reset. The only action is OK, which dismisses the sheet.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.DesiredDestinationNoAvailableBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.fragments.SecondBottomSheetDialogFragment
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.core.utils.toHoursMinutesText
import com.norbetra.android.infra.core.time.ServerTime
import java.time.Duration
import java.time.Instant
import javax.inject.Inject

class TargetsNoAvailableFragment
    : SecondBottomSheetDialogFragment() {

    // Set by driverComponent.inject in onCreateView, before it is first read there for the current
    // server instant.
    @Inject
    lateinit var serverTime: ServerTime

    override val bottomSheetWrapper: BottomSheetWrapper get() {
        return driverComponent.bottomSheetWrapper()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        driverComponent.inject(this)

        val binding = DesiredDestinationNoAvailableBinding.inflate(inflater, container, false)

        // newInstance stores Params under ASSISTED_KEY, and the cast expects the fragment to have
        // been built through it.
        val params = arguments?.get("ASSISTED_KEY") as Params

        // Span from the current server instant to resetAt, e.g. a server time of 10:00 and a
        // resetAt of 11:30 give 1 h 30 min.
        val resetIn = Duration.between(serverTime.instantTime, params.resetAt)

        // The count argument is fixed at 0, and the description formats resetIn as hours and
        // minutes. If resetAt has already passed, resetIn is negative.
        binding.targets.text = getString(R.string.oid_targets_argI, 0)
        binding.description.text = getString(R.string.oid_targets_all_used_argS, resetIn.toHoursMinutesText(requireContext()))

        binding.ok.setOnClickListener { dismiss() }

        return binding.root
    }

    private data class Params(val resetAt: Instant) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * Only resetAt is written, and createFromParcel reads it back in the same single step.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(resetAt)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(
                    resetAt = parcel.readSerializable() as Instant
                )
            }

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }

    companion object {

        fun newInstance(resetAt: Instant): TargetsNoAvailableFragment {

            return TargetsNoAvailableFragment().apply {
                arguments = bundleOf("ASSISTED_KEY" to Params(resetAt))
            }
        }
    }
}
