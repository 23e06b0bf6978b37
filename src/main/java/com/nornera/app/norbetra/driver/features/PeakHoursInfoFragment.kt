/*
 * Shows the peak-hours coefficient screen, built in Compose, inside an action-bar fragment.
 * newInstance wraps the TaxiCoefficientResponse in a parcelable wrapper and stores it in the
 * arguments under "ASSISTED_KEY". onCreateView reads it back, turns it into its source object and
 * passes it to PeakHoursInfoScreen inside DrvTheme and a Scaffold. onPrepareActionBar sets the
 * title and a menu home icon.
 */
package com.nornera.app.norbetra.driver.features

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.material.Scaffold
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf

import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.fragment.AbstractActionBarFragment
import com.nornera.app.norbetra.driver.fragment.ActionBarController
import com.norbetra.android.basedrv.parcelable.TaxiCoefficientResponseWrapper
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursInfoScreen
import com.norbetra.android.drv_open_api.models.TaxiCoefficientResponse

class PeakHoursInfoFragment : AbstractActionBarFragment() {

    companion object {
        fun newInstance(response: TaxiCoefficientResponse): PeakHoursInfoFragment {
            return PeakHoursInfoFragment().apply {
                // The response is stored as a wrapper so it can live in the arguments bundle and
                // survive recreation.
                arguments = bundleOf("ASSISTED_KEY" to response.toWrapper())
            }
        }
    }

    override fun onPrepareActionBar(): Boolean {
        actionBarController.setTitle(getString(R.string.coefficient_title))
        actionBarController.setHomeIcon(ActionBarController.HomeIcon.MENU)
        return true
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return ComposeView(requireContext()).apply {
            // The colour goes on the ComposeView itself, behind the Compose content.
            setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.surface_1))
            setContent {
                DrvTheme {
                    Scaffold {
                        // The cast throws if the fragment was not created through newInstance,
                        // because then the key is missing.
                        PeakHoursInfoScreen(
                            (arguments?.get("ASSISTED_KEY") as TaxiCoefficientResponseWrapper).toSource()
                        )
                    }
                }
            }
        }
    }

}
