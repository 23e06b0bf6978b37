/*
 * Shows a bottom sheet where the driver picks a duration on a wheel picker and hands the choice
 * back through a scoped Holder. newInstance resets the Holder and stores minEta and selectedEta as
 * Params in the arguments. onCreateView reads them back, builds the list of choices and wires the
 * picker and buttons. OK writes the picked Duration into Holder, whose Flow skips null, so
 * collectors only see a pick made since the last reset.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.nornera.app.norbetra.driver.databinding.DesiredDestinationRangeBinding
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.fragments.SecondBottomSheetDialogFragment
import com.norbetra.android.core.navigation.BottomSheetWrapper
import java.time.Duration
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull

class TargetRangeFragment
    : SecondBottomSheetDialogFragment() {

    @Inject
    lateinit var holder: Holder

    override val bottomSheetWrapper: BottomSheetWrapper get() {
        return driverComponent.bottomSheetWrapper()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Injection comes first so holder is set before the OK handler can use it.
        driverComponent.inject(this)

        val binding = DesiredDestinationRangeBinding.inflate(inflater, container, false)

        // newInstance stores Params under ASSISTED_KEY, and the cast expects the fragment to have
        // been built through it.
        val params = arguments?.get("ASSISTED_KEY") as Params

        val selectedEta = params.selectedEta ?: params.minEta
        setDescription(binding, selectedEta)

        val maxEta = Duration.ofHours(1)

        // Choices start at minEta and go up in 5-minute steps while below one hour, e.g. a minEta
        // of 15 min gives 15, 20, ..., 55 min, nine entries at indices 0 to 8.
        val values = buildList {

            var eta = params.minEta

            while (eta < maxEta) {
                add(eta)
                eta += Duration.ofMinutes(5)
            }
        }

        // The picker works on indices 0..size-1 and shows each Duration's short text, so its value
        // indexes straight into values.
        val picker = binding.picker
        picker.minValue = 0
        picker.maxValue = values.size - 1
        picker.wrapSelectorWheel = false
        picker.displayedValues = values.map(Duration::shortText).toTypedArray()

        picker.setOnValueChangedListener { _, _, newVal ->

            setDescription(binding, values[newVal])
        }

        // E.g. a selectedEta of 30 min with a minEta of 15 min selects index 3.
        picker.value = values.indexOf(selectedEta)

        binding.cancel.setOnClickListener { dismiss() }

        binding.ok.setOnClickListener {

            val pickedEta = values[binding.picker.value]

            holder.range(pickedEta)

            dismiss()
        }

        return binding.root
    }

    private fun setDescription(binding: DesiredDestinationRangeBinding, range: Duration) {

        binding.description.text = range.descriptionText(resources)
    }

    private data class Params(val minEta: Duration, val selectedEta: Duration?) : Parcelable {

        override fun describeContents(): Int = 0

        /**
         * The write order must match the read order in createFromParcel: minEta first, then
         * selectedEta, which may be null.
         */
        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeSerializable(minEta)
            parcel.writeSerializable(selectedEta)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(
                    minEta = parcel.readSerializable() as Duration,
                    selectedEta = parcel.readSerializable() as Duration?,
                )
            }

            override fun newArray(size: Int): Array<Params?> = arrayOfNulls(size)
        }
    }

    @DriverScope
    class Holder @Inject constructor() {

        /**
         * null -> not initialized
         */
        private val _range = MutableStateFlow<Duration?>(null)

        /**
         * As a StateFlow, the latest non-null range goes at once to a new collector.
         */
        val range: Flow<Duration> = _range.filterNotNull()

        /**
         * Clears any earlier choice so that it is not delivered to collectors of a new showing.
         */
        fun init() {
            _range.value = null
        }

        fun range(range: Duration) {

            _range.value = range
        }
    }

    companion object {

        fun newInstance(minEta: Duration, selectedEta: Duration?, holder: Holder): TargetRangeFragment {

            // The reset happens before the fragment exists, so Holder then carries only a value
            // picked in this dialog.
            holder.init()

            return TargetRangeFragment().apply {
                arguments = bundleOf("ASSISTED_KEY" to Params(minEta, selectedEta))
            }
        }
    }
}
