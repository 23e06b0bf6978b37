/*
 * Shows a next-ride overview as a Compose bottom sheet whose only button, OK, hides the dialog
 * through the dialog screen flow. newInstance packs the overview into a parcelable wrapper inside
 * a DialogScreen. The fragment later reads that wrapper back from its arguments and unwraps it.
 * Dependencies are injected in onCreate, which runs before onCreateView uses them.
 */
package com.norbetra.android.newride.next_ride

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import com.norbetra.android.basedrv.parcelable.NextRideOverviewWrapper
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.navigation.DialogScreen
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv_open_api.models.NextRideOverview
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.newride.R
import com.norbetra.android.newride.base.asBottomSheet
import com.norbetra.android.newride.feature.component
import com.norbetra.android.newride.main.RideContainerViewModel
import com.norbetra.android.newride.navigation.DialogScreenFlow
import javax.inject.Inject

class NextRideFragment : LogFragment() {

    @Inject
    lateinit var dialogScreenFlow: DialogScreenFlow

    @Inject
    lateinit var serverTime: ServerTime

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This must run before onCreateView, since reading either lateinit field earlier throws.
        component.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        asBottomSheet(RideContainerViewModel.containerComponent.bottomSheetWrapper)

        // The cast to a non-null type throws if the argument is absent or of another type.
        val wrapper = (arguments?.get("ASSISTED_KEY") as NextRideOverviewWrapper).toSource()

        return ComposeView(requireContext()).apply {
            setContent {
                DrvTheme {
                    NextRideInfo(wrapper, serverTime) {
                        StyledBaseButton(
                            text = stringResource(id = R.string.common_ok),
                            style = BaseButtonStyle.Tertiary,
                            onClick = { dialogScreenFlow.hideDialog() }
                        )
                    }
                }
            }
        }
    }

    companion object {
        /**
         * Returns a screen description, not a fragment, and converts the overview to its
         * parcelable wrapper for the arguments.
         */
        fun newInstance(overview: NextRideOverview) = DialogScreen(
            NextRideFragment::class,
            overview.toWrapper()
        )
    }
}
