/*
 * Shows a bottom sheet for one saved desired destination and lets the driver edit or remove it.
 * newInstance packs the destination into the arguments under "ASSISTED_KEY", and onCreateView
 * unpacks it, renders it and passes that same object to the edit action. Both buttons delegate to
 * TargetEditViewModel, and the sheet mirrors that model's loading state as a progress indicator.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.desireddestination

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import com.nornera.app.norbetra.driver.databinding.DesiredDestinationEditFragmentBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.basedrv.parcelable.DesiredDestinationWrapper
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.core.fragments.SecondBottomSheetDialogFragment
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv_open_api.models.DesiredDestination
import javax.inject.Inject

class TargetEditFragment : SecondBottomSheetDialogFragment() {

    override val bottomSheetWrapper: BottomSheetWrapper
        get() = driverComponent.bottomSheetWrapper()

    /**
     * Created lazily on first access, so vmFactory must be injected before the first read.
     */
    private val viewModel: TargetEditViewModel by viewModels {
        vmFactory
    }

    @Inject
    lateinit var vmFactory: ViewModelFactory<TargetEditViewModel>

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        // Must run before any listener or collector reads viewModel, because the lazy factory
        // lambda reads vmFactory.
        driverComponent.inject(this)
        val binding = DesiredDestinationEditFragmentBinding.inflate(inflater, container, false)

        // Throws if the fragment was not built through newInstance, because a missing argument
        // cannot be cast to the non-null wrapper type.
        val destination = (arguments?.get("ASSISTED_KEY") as DesiredDestinationWrapper).toSource()
        binding.desiredDestination.set(destination, null)

        binding.edit.setOnClickListener {
            viewModel.onEditClicked(destination)
        }

        binding.remove.setOnClickListener {
            viewModel.onRemoveClicked()
        }

        // Every emitted state sets the root's progress display from isLoading, so the display
        // follows the removal request.
        viewModel.uiState.collect(this) { data ->
            binding.root.setProgress(data.isLoading)
        }

        return binding.root
    }

    companion object {
        fun newInstance(destination: DesiredDestination): TargetEditFragment {
            return TargetEditFragment().apply {
                arguments = bundleOf("ASSISTED_KEY" to destination.toWrapper())
            }
        }
    }
}
