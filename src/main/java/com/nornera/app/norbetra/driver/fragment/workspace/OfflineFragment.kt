/*
 * Presents the off-duty bottom sheet: swiping its control asks OfflineViewModel to go on duty, and
 * the sheet's root view shows progress while the view model's state is Loading. Dependencies are
 * injected in onViewCreated, so nothing injected may be read before that call.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.WorkspaceBsOffDutyBinding
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.wire.LoadingOrData
import javax.inject.Inject

class OfflineFragment : LogFragment(R.layout.workspace_bs_off_duty) {

    private val binding by viewBinding(WorkspaceBsOffDutyBinding::bind)

    @Inject
    lateinit var vmFactory: ViewModelFactory<OfflineViewModel>
    private val viewModel by viewModels<OfflineViewModel> { vmFactory }

    @Inject
    lateinit var bottomSheetWrapper: BottomSheetWrapper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This must come first, because the next line reads bottomSheetWrapper and the lazy
        // viewModel needs vmFactory the first time it is touched below.
        driverComponent.inject(this@OfflineFragment)
        bottomSheetWrapper.intendedHeights = BottomSheetWrapper.Heights(-1, -1)

        binding.swipeOnDuty.init(this) {
            viewModel.goOnDuty()
        }
        viewModel.oldUiState.collect(this) {
            // Progress shows only for Loading, and Data(Unit) hides it again.
            binding.root.setProgress(it is LoadingOrData.Loading)
        }
    }
}
