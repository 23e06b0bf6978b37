/*
 * Shows a driver's occupied-state panel, which holds one of three child layouts picked by the
 * state the view model emits. Dependencies are injected when the view is created, and then each
 * data state fills and wires the matching child before the switcher shows it. While a next ride is
 * shown, a coroutine redraws the countdown to pickup each second.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.WorkspaceOccupiedBinding
import com.nornera.app.norbetra.driver.fragment.workspace.OccupiedViewModel.UiModel
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.core.utils.SpannableBuilder
import com.norbetra.android.core.utils.assistedViewModel
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.utils.displayChild
import java.time.Instant
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.parcelize.Parcelize

class OccupiedFragment : LogFragment(R.layout.workspace_occupied) {

    @Inject
    lateinit var vmFactory: OccupiedViewModel.Factory

    /**
     * The view model is built lazily on first access from the place name in the Params stored
     * under this argument key, and the cast throws if that argument is absent or of another type.
     */
    internal val viewModel by assistedViewModel { vmFactory.create((arguments?.get("ASSISTED_KEY") as Params).placeName) }

    private val binding by viewBinding(WorkspaceOccupiedBinding::bind)

    @Inject
    lateinit var bottomSheetWrapper: BottomSheetWrapper

    @Inject
    lateinit var serverTime: ServerTime

    private var pickupTimeUpdateJob: Job? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        driverComponent.inject(this)
        bottomSheetWrapper.intendedHeights = BottomSheetWrapper.Heights(-1, -1)

        viewModel.oldUiState.collect(this) { uiState ->
            binding.root.setProgress(uiState is LoadingOrData.Loading)

            (uiState as? LoadingOrData.Data)?.let { data ->
                val viewBinding = when (val uiModel = data.data) {
                    is UiModel.WithDestination -> {
                        with(binding.streetPickupDestination) {
                            destinationAddress.setText(uiModel.destination)
                            editDestination.setOnClickListener { viewModel.openDestinationDialog(uiModel.destination) }
                            swipeOnDuty.init(this@OccupiedFragment) { viewModel.goOnDuty() }
                            this
                        }
                    }

                    is UiModel.WithNextRide -> {
                        with(binding.streetPickupRide) {
                            startTimeToPickupUpdating(pickupAtValue, uiModel.pickupTime)
                            swipeStartRide.init(this@OccupiedFragment) { viewModel.startNextRide() }
                            this
                        }
                    }

                    UiModel.NextRideCanceled -> {
                        with(binding.streetPickupRideCanceled) {
                            agree.setOnClickListener { viewModel.nextRideCanceledAgreed() }
                            this
                        }
                    }
                }

                binding.switcher.displayChild(viewBinding.root)
            }
        }
    }

    private fun startTimeToPickupUpdating(textView: TextView, pickupAt: Instant) {
        // Cancelling the previous ticker keeps repeated WithNextRide states from running several
        // loops on the same TextView.
        pickupTimeUpdateJob?.cancel()
        // Refreshes the remaining time to pickup every second; overdue time is shown negative
        pickupTimeUpdateJob = lifecycleScope.launchWhenResumed {
            while (true) {
                // The seconds left to pickup are measured against server time rather than the
                // device clock.
                val secDiff = pickupAt.epochSecond - serverTime.instantTime.epochSecond
                // Only minutes within the hour are kept: 3725 seconds gives 125 after the modulo,
                // which formats as 02:05. Kotlin division truncates toward zero, so -125 seconds
                // gives -2 minutes, and abs on the next lines turns that into 02:05.
                val minDiff = (secDiff % 3600) / 60
                val secRemainder = abs(secDiff) % 60
                val minFormat = String.format("%02d:%02d", abs(minDiff), secRemainder)
                val secDiffFormat = if (secDiff < 0) "-$minFormat" else minFormat
                // Past-due times use the destructive color and a leading minus sign.
                val colorId = if (secDiff < 0) R.color.destructive_primary else R.color.brand_blue
                val color = ContextCompat.getColor(requireContext(), colorId)
                SpannableBuilder(secDiffFormat)
                    .color(color, secDiffFormat)
                    .apply(textView)
                delay(1000)
            }
        }
    }

    /**
     * Params is parcelable so it can sit in the fragment's arguments bundle.
     */
    @Parcelize
    data class Params(
        val placeName: String
    ) : Parcelable
}
