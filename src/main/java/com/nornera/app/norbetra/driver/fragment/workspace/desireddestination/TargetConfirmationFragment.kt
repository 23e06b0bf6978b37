/*
 * Shows a bottom sheet where the driver confirms a desired destination's address and ETA range.
 * newInstance packs its arguments into a Parcelable Params under "ASSISTED_KEY". The view model is
 * built lazily from those arguments through the injected factory. onCreateView injects
 * dependencies, forwards the edit and confirm clicks to the view model and renders its uiState.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.DesiredDestinationConfirmBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.basedrv.model.fullAddress
import com.norbetra.android.basedrv.parcelable.LocationSuggestionWithCoordinatesWrapper
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.core.fragments.SecondBottomSheetDialogFragment
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.core.utils.assistedViewModel
import com.norbetra.android.drv_open_api.models.LocationSuggestionWithCoordinates
import kotlinx.parcelize.Parcelize
import java.time.Duration
import javax.inject.Inject

class TargetConfirmationFragment : SecondBottomSheetDialogFragment() {

	companion object {

		fun newInstance(
			targetsAvailable: Int,
			current: LocationSuggestionWithCoordinates,
			minEta: Duration,
			maxEta: Duration?
		): TargetConfirmationFragment {
			// The maxEta argument is stored as Params.selectedEta, so a null maxEta leaves the
			// view model to start from minEta.
			return TargetConfirmationFragment().apply {
				arguments = bundleOf(
					"ASSISTED_KEY" to Params(targetsAvailable, current.toWrapper(), minEta, maxEta)
				)
			}
		}

	}

	@Inject
	lateinit var vmFactory: TargetConfirmationViewModel.Factory

	/**
	 * A getter, so the component is asked for the wrapper on every access rather than once.
	 */
	override val bottomSheetWrapper: BottomSheetWrapper get() = driverComponent.bottomSheetWrapper()

	// The initial range falls back to the minimal ETA when no range was selected yet.
	private val viewModel: TargetConfirmationViewModel by assistedViewModel(viewModelProducer = {
		val params: Params = arguments?.get("ASSISTED_KEY") as Params
		vmFactory.create(
			TargetConfirmationViewModel.UiModel(params.current.toSource(), params.selectedEta ?: params.minEta),
			params.minEta
		)
	})

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
		// Must run before the first viewModel access at the collect call, since the producer reads
		// the lateinit vmFactory.
		driverComponent.inject(this)

		val binding = DesiredDestinationConfirmBinding.inflate(inflater, container, false)
		// The non-null cast throws if the fragment was created without newInstance arguments.
		binding.title.text = getString(R.string.oid_targets_argI, (arguments?.get("ASSISTED_KEY") as Params).targetsAvailable)
		binding.addressEdit.setOnClickListener {
			viewModel.onAddressEditClicked()
		}
		binding.rangeContainer.setOnClickListener {
			viewModel.onRangeEditClicked()
		}
		binding.rangeText.text = getString(R.string.oid_range) + ":"
		binding.confirm.setOnClickListener {
			viewModel.onConfirmClicked()
		}
		viewModel.uiState.collect(this) { state ->
			binding.progress.setProgress(state.isLoading)
			// The loading indicator follows every emission, while the address and range texts
			// change only when a value is present and otherwise keep their last content.
			state.value?.let {
				binding.address.text = it.location.address.fullAddress
				binding.range.text = it.range.shortText()
				binding.description.text = it.range.descriptionText(resources)
			}
		}
		return binding.root
	}

	@Parcelize
	private data class Params(
		val targetsAvailable: Int,
		val current: LocationSuggestionWithCoordinatesWrapper,
		val minEta: Duration,
		val selectedEta: Duration?
	) : Parcelable
}
