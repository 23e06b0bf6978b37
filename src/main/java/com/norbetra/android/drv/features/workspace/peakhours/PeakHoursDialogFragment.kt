/*
 * Shows the peak-hours screen in a bottom sheet dialog whose content is built with Compose.
 * newInstance stores the given response in the arguments bundle, and onCreateView reads it back
 * under the same key and passes it to the screen. The screen's back action dismisses the dialog.
 */
package com.norbetra.android.drv.features.workspace.peakhours

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.norbetra.android.basedrv.parcelable.TaxiCoefficientResponseWrapper
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.core.fragments.LogBottomSheetDialogFragment
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.TaxiCoefficientResponse

class PeakHoursDialogFragment : LogBottomSheetDialogFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = ComposeView(requireContext()).apply {
        setContent {
            DrvTheme {
                // The fragment must be created through newInstance, so that the arguments hold the
                // wrapper under this key. toSource turns the wrapper back into a response.
                val response = (arguments?.get("ASSISTED_KEY") as TaxiCoefficientResponseWrapper).toSource()
                PeakHoursDialogScreen(
                    response = response,
                    onBackClicked = { dismiss() },
                )
            }
        }
    }

    companion object {

        /**
         * Stores the response under the key that onCreateView reads, in wrapped form.
         */
        fun newInstance(response: TaxiCoefficientResponse) = PeakHoursDialogFragment().apply {
            arguments = bundleOf("ASSISTED_KEY" to response.toWrapper())
        }
    }
}
