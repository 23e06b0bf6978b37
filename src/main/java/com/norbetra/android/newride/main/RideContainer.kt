/*
 * Hosts the ride screen, which combines map controls, a bottom sheet of ride screens, a dimming
 * backdrop, a Compose address box and floating buttons. Dependencies are injected in onCreate.
 * onViewCreated then collects flows from the view models, the screen flow and the dialog flow to
 * drive progress, navigation, shadow, map padding and button state. onStart binds the bottom sheet
 * wrapper and navigator to the inflated containers. The back press first hides an open dialog,
 * otherwise it collapses the sheet, and it is handled only while a dialog or non-collapsed sheet
 * is present.
 */
package com.norbetra.android.newride.main

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.fragment.app.viewModels
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.view.CustomToolbarFragment
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.fragments.addBackPressedListener
import com.norbetra.android.core.navigation.BottomSheetState
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.core.wire.LoadingOrData
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.newride.R
import com.norbetra.android.newride.base.AddressBoxView
import com.norbetra.android.newride.base.AddressBoxViewModel
import com.norbetra.android.newride.base.MapControlViewModel
import com.norbetra.android.newride.databinding.ContainerBinding
import com.norbetra.android.newride.feature.component
import com.norbetra.android.newride.navigation.DialogScreenFlow
import com.norbetra.android.newride.navigation.RideScreenFlow
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import javax.inject.Inject
import kotlinx.coroutines.flow.combine

internal class RideContainer : LogFragment(R.layout.container), CustomToolbarFragment {

    /**
     * Created lazily through the injected factories, so the first access must come after
     * component.inject in onCreate, or the lateinit factory throws.
     */
    private val viewModel by viewModels<RideContainerViewModel> { vmFactory }
    private val mapControlViewModel by viewModels<MapControlViewModel> { mapControlVmFactory }
    private val addressBoxViewModel by viewModels<AddressBoxViewModel> { addressBoxVmFactory }
    private val binding: ContainerBinding by viewBinding(ContainerBinding::bind)

    @Inject
    internal lateinit var vmFactory: ViewModelFactory<RideContainerViewModel>

    @Inject
    internal lateinit var mapControlVmFactory: ViewModelFactory<MapControlViewModel>

    @Inject
    internal lateinit var addressBoxVmFactory: ViewModelFactory<AddressBoxViewModel>

    @Inject
    internal lateinit var navigator: Navigator

    @Inject
    internal lateinit var rideScreenFlow: RideScreenFlow

    @Inject
    internal lateinit var listOfStopsOpenerUseCase: ListOfStopsOpenerUseCase

    @Inject
    lateinit var dialogs: DialogScreenFlow

    @Inject
    lateinit var serverTime: ServerTime

    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before addBackPressedListener and any view model access, because both read
        // injected fields.
        component.inject(this)
        // hideDialog returning false is treated as "no dialog was open", and only then is the
        // sheet collapsed.
        backPressedCallback = addBackPressedListener {
            if (!dialogs.hideDialog()) {
                viewModel.component.bottomSheetWrapper.collapse()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val component = viewModel.component

        // Loading turns progress on. Data turns it off and pushes a non-null screen to the
        // navigator, while null data only hides progress. Other states change nothing.
        rideScreenFlow.screenFlows.collectAsTransition(this) {
            if (it == LoadingOrData.Loading) {
                binding.progressContainer.setProgress(true)
            } else if (it is LoadingOrData.Data) {
                binding.progressContainer.setProgress(false)
                it.data?.let { screen ->
                    navigator.setBottomSheet(screen)
                }
            }
        }

        // The flag is true only when no dialog is shown and the sheet is collapsed. The callback
        // is then disabled so back falls through to the default handling. For example, with a
        // dialog open over a collapsed sheet, the flag is false and the callback stays enabled.
        combine(
            dialogs.screen,
            component.bottomSheetWrapper.state,
        ) { dialogScreen, bottomSheetState ->
            dialogScreen == null && bottomSheetState == BottomSheetState.COLLAPSED
        }.collectAsUi(this) { enableBackPressedCallback ->
            backPressedCallback.isEnabled = !enableBackPressedCallback
        }

        // Backdrop visibility and alpha follow each shadow info emitted for this lifecycle.
        component.shadowController.subscribe(this).collectAsUi(this) { info ->
            binding.backdropShadow.run {
                visible(info.isVisible)
                alpha = info.alpha
            }
        }

        // Progress height follows every state, but padding and floating buttons change only when
        // collapsed, so expanding the sheet leaves them in place. For example, a collapsed height
        // of 200 px on a 2x density screen gives a button margin of 200 + 32 = 232 px.
        component.bottomSheetHeightListener.heights.collectAsUi(this) { info ->

            // Adjust progress view
            binding.progressContainer.setProgressHeight(info.heights.containerHeight(info.state))

            if (info.state == BottomSheetState.COLLAPSED) {
                // Set map padding to the size of collapsed bottom sheet container
                setMapPadding(info.heights.collapsed)
                // Update position of map zoom/center/etc. buttons based on size of collapsed bottom sheet container
                updateFloatingButtons(info.heights.collapsed + 16.dpToPx(requireContext()))
            }
        }

        binding.addressBox.apply {
            // Ties disposal of the composition to the view tree lifecycle, so it is released with
            // the fragment's view rather than the fragment.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                DrvTheme {
                    // The initial null means nothing is drawn until the first address arrives.
                    val state = addressBoxViewModel.currentAddress.collectAsState(initial = null).value
                    if (state != null) AddressBoxView(state, serverTime, addressBoxViewModel::menuClicked) {
                        listOfStopsOpenerUseCase.show("menu")
                    }
                }
            }
        }

        mapControlViewModel.mapControlState.collectAsUi(this) { mapControlState ->
            binding.centerViewPortButton.run {
                val buttonState = mapControlState.centeringButtonState
                // Only the Show state reveals the button and sets its icon. Any other state hides
                // it.
                if (buttonState is MapControlViewModel.CenteringButtonState.Show) {
                    visible()
                    setImageResource(buttonState.resId)
                } else {
                    gone()
                }
            }
            binding.compassButton.setImageResource(
                if (mapControlState.bearingActive) R.drawable.ic_explore else R.drawable.ic_explore_off,
            )
        }

        // Navigation and compass visibility come from one emitted value, while the compass icon
        // comes from the map control state above.
        mapControlViewModel.isExternalNavigationAvailable.collectAsUi(this) { visibility ->
            binding.navigateButton.visible(visibility.navigation)
            binding.compassButton.visible(visibility.compass)
        }

        binding.instructionsBtn.setOnClickListener { viewModel.onInstructionsClicked() }
        binding.centerViewPortButton.setOnClickListener { mapControlViewModel.onCenterViewPortButtonClicked() }
        binding.compassButton.setOnClickListener { mapControlViewModel.onCompassButtonClicked() }
        binding.navigateButton.setOnClickListener {
            // The analytics event is logged before navigation is delegated, so it is recorded even
            // if the navigation call fails.
            CoreAnalytics.event("DirectionsBtnClicked")
            mapControlViewModel.onNavigationClicked(requireContext())
        }
        binding.backdropShadow.setOnClickListener { viewModel.backdropShadowClicked() }
    }

    override fun onStart() {
        super.onStart()
        val bottomSheetWrapper = viewModel.component.bottomSheetWrapper
        // Runs on every start, after the view exists, so the binding's containers are available to
        // the wrapper and navigator.
        bottomSheetWrapper.init(binding.progressContainer)
        navigator.init(
            childFragmentManager,
            binding.fragmentContainer,
            bottomSheetWrapper,
        )
    }

    private fun setMapPadding(padding: Int) {
        // The same value is passed for both padding arguments.
        mapControlViewModel.setMapPadding(padding, padding)
    }

    private fun updateFloatingButtons(margin: Int) {
        // Also makes the view visible, so entering the collapsed state shows these buttons even if
        // they were hidden earlier.
        fun showAndUpdateBottomMargin(view: View, bottomMargin: Int) {
            view.visible()
            view.updateLayoutParams<ConstraintLayout.LayoutParams> { this.bottomMargin = bottomMargin }
        }

        with(binding) {
            showAndUpdateBottomMargin(centerViewPortButton, margin)
            showAndUpdateBottomMargin(instructionsBtn, margin)
        }
    }
}
