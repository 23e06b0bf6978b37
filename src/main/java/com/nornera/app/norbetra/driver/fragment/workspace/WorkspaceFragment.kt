/*
 * Shows the driver workspace: a map with a bottom-sheet container whose content fragment is chosen
 * from the view model's UI state. Dependencies are injected in onCreate, and every lateinit field
 * depends on that. onViewCreated then wires the map, the toolbar buttons and the flow collectors.
 * Scheduled auctions become map markers, the UI state picks the bottom-sheet screen, go-on-duty
 * errors open overlays or dialogs, and an optional destination or peak-hours info shows or hides
 * its widget. onStart hands the child fragment manager and the container to the navigator, which
 * places the sheet content.
 */
package com.nornera.app.norbetra.driver.fragment.workspace

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO
import androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.app.norbetra.driver.DriverPreferencer
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.WorkspaceFragmentBinding
import com.nornera.app.norbetra.driver.fragment.workspace.fleetcar.FleetCarScreen
import com.nornera.app.norbetra.driver.fragment.workspace.overlay.MessageOverlayFragment
import com.nornera.app.norbetra.driver.fragment.workspace.phoneverification.PhoneVerificationScreen
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.norbetra.android.base.map.BasicMapController
import com.norbetra.android.base.map.BasicMapLayer
import com.norbetra.android.base.map.init
import com.norbetra.android.base.utils.PermissionProvider
import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.basedrv.view.CustomToolbarFragment
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.navigation.MainScreen
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.startNavigationIntent
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursDialogFragment
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursInfoUseCase
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursWidget
import com.norbetra.android.drv.scheduled_auctions.ScheduledAuctionsAnalytics
import com.norbetra.android.drv.scheduled_auctions.ScheduledAuctionsResource
import com.norbetra.android.drv_open_api.models.ScheduledAuction
import com.norbetra.android.utils.gone
import javax.inject.Inject

/**
 * Has no logic for specific Off/On/Occupied states, only contains presentation of the map view.
 * Navigator shows appropriate bottom sheet fragment based on current driver state.
 */
class WorkspaceFragment : LogFragment(R.layout.workspace_fragment), CustomToolbarFragment {

    // Navigator shows the right bottom sheet as driver's state changes
    @Inject lateinit var navigator: Navigator
    @Inject lateinit var mainNavigator: MainNavigator

    @Inject lateinit var peakHoursInfoUseCase: PeakHoursInfoUseCase
    @Inject lateinit var baseDrvComponent: BaseDrvComponent
    @Inject lateinit var vmFactory: ViewModelFactory<WorkspaceViewModel>

    @Inject lateinit var basicMapController: BasicMapController

    @Inject lateinit var bottomSheetWrapper: BottomSheetWrapper

    @Inject lateinit var driverPreferencer: DriverPreferencer

    @Inject lateinit var currentLocationFabHandlerFactory: CurrentLocationFabHandler.Factory

    @Inject lateinit var scheduledAuctionsResource: ScheduledAuctionsResource

    @Inject lateinit var searchTaxisAroundUseCase: SearchTaxisAroundUseCase

    @Inject lateinit var setUiTestInformationUseCase: SetUiTestInformationUseCase

    @Inject lateinit var permissionProvider: PermissionProvider

    @Inject lateinit var dialogs: WorkspaceDialogsHelper

    @Inject lateinit var workspaceInitialInfoHelper: WorkspaceInitialActionHelper

    /**
     * Resolved lazily through vmFactory, which is a lateinit set only by injection in onCreate, so
     * nothing may touch viewModel before that.
     */
    private val viewModel: WorkspaceViewModel by viewModels { vmFactory }

    /**
     * Bound to the fragment's view, so it is usable only between onViewCreated and view
     * destruction.
     */
    private val binding by viewBinding(WorkspaceFragmentBinding::bind)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come first: dialogs and every other @Inject field stay uninitialized until this
        // call.
        driverComponent.inject(this)
        dialogs.init(requireContext(), childFragmentManager)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start and needs the view, because it uses binding.fragmentContainer, the
        // same view later given to bottomSheetWrapper.
        navigator.init(childFragmentManager, binding.fragmentContainer, bottomSheetWrapper)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        log("onViewCreated")

        val contentBottomSheet = BottomSheetBehavior.from(binding.fragmentContainer)
        // Whenever BottomSheetCollapsedHeight reports a height, it is sent to the map as the
        // second padding value, keyed by this fragment's class, so map content can stay clear of
        // the sheet.
        contentBottomSheet.addBottomSheetCallback(
            BottomSheetCollapsedHeight(binding.root) {
                basicMapController.setMapPadding(0, it, this::class)
            },
        )

        bottomSheetWrapper.init(binding.fragmentContainer)

        binding.menuIcon.setOnClickListener {
            viewModel.onMenuClicked()
        }

        binding.dayNightModeButton.setOnClickListener { NightModeDialog.show(childFragmentManager) }
        // Re-runs on each preference emission while the view lives, so the icon follows changes
        // made in NightModeDialog.
        driverPreferencer.nightMode.collectAsUi(livingViewOwner = this) { setDayNightIcon(it) }

        // INIT MAP
        binding.mapLayout.run {
            // Only markers whose data is a ScheduledAuction react to clicks; clicks on any other
            // marker type are logged and ignored.
            init(
                ownerFragment = this@WorkspaceFragment,
                savedInstanceState = savedInstanceState,
                onMarkerClick = { data ->
                    log("onMarkerClick handling")
                    if (data is ScheduledAuction) {
                        viewModel.showScheduledAuctions(data)
                    }
                },
                onMapInitialized = { map ->
                    BasicMapLayer(
                        requireContext(),
                        this@WorkspaceFragment,
                        map,
                        basicMapController,
                        permissionProvider,
                        "workspace"
                    ).let {
                        // The layer is created for its side effects and only its hashCode is
                        // logged; the fragment keeps no reference to it.
                        log("BasicMapLayer: ${it.hashCode()} initialized")
                    }
                }
            )
        }

        // The returned handler is not stored; the fab and this fragment are passed in for it to
        // attach to.
        currentLocationFabHandlerFactory.create(
            fab = binding.centerViewportButton,
            fragment = this,
        )

        // Each emitted list replaces all markers through processMarkers.
        viewModel.scheduledAuctions.collectAsTransition(livingViewOwner = this) { processMarkers(it) }

        viewModel.uiState.collectAsTransition(this) {
            // The when covers all four states. Only StreetPickup passes parameters, carrying its
            // placeName into OccupiedFragment.
            navigator.setBottomSheet(
                when (it) {
                    is WorkspaceViewModel.UiState.MissingBillingInfo -> MainScreen(MissingBillingInfoFragment::class)
                    is WorkspaceViewModel.UiState.OffDuty -> MainScreen(OfflineFragment::class)
                    is WorkspaceViewModel.UiState.OnDuty -> MainScreen(OnlineFragment::class)
                    is WorkspaceViewModel.UiState.StreetPickup -> MainScreen(OccupiedFragment::class, OccupiedFragment.Params(it.placeName))
                },
            )
        }

        viewModel.goOnDutyErrors.collectAsTransition(livingViewOwner = this) {
            // The ban overlay goes through parentFragmentManager, not the child one. Missing fleet
            // car or phone verification is routed back to the view model, which drives the compose
            // dialog below. A null emission does nothing.
            when (it) {
                is GoOnDutyUseCase.ErrorReason.Ban -> MessageOverlayFragment.show(
                    parentFragmentManager,
                    MessageOverlayFragment.Params.BanOverlay(it.ban.toWrapper())
                )

                GoOnDutyUseCase.ErrorReason.GpsNotAvailable -> {
                    dialogs.gpsRequiredDialog.show()
                }

                GoOnDutyUseCase.ErrorReason.NoLocation -> {
                    dialogs.noLocationDialog.show()
                }

                GoOnDutyUseCase.ErrorReason.NotSelectedFleetCar -> {
                    viewModel.showFleetCarDialog()
                }

                GoOnDutyUseCase.ErrorReason.VerifyPhoneNumber -> {
                    viewModel.showPhoneVerificationDialog()
                }
                null -> { /* ignore */
                }
            }
        }

        // The icon is hidden when there is no destination. A click listener is set only for a
        // non-null destination and launches navigation to the latest value.
        viewModel.destinationForExternalNavigation.collectAsUi(livingViewOwner = this) { destination ->
            binding.directionsIcon.run {
                gone(destination == null)
                if (destination != null) {
                    setOnClickListener {
                        startNavigationIntent(destination, requireContext())
                    }
                }
            }
        }

        // checks specific scenario states, such as unsuccessful delivery or canceled order.
        val action = workspaceInitialInfoHelper.checkInitialInfo()
        // Evaluated on every view creation, so recreating the view can show the same initial
        // dialog again.
        when (action) {
            WorkspaceInitialActionHelper.InitialAction.ShowDrawOverlaysPermission -> dialogs.overlaySettingDialog.show()
            null -> {} // no action
            WorkspaceInitialActionHelper.InitialAction.ShowTerminalSettings -> dialogs.showTerminalDialog()
            WorkspaceInitialActionHelper.InitialAction.ShowUnsuccessfulDeliveryInfo -> dialogs.unsuccessfulDeliveryDialog.show()
            is WorkspaceInitialActionHelper.RideCanceledAction -> dialogs.showRideCanceledAction(action)
        }
        

        // Given this fragment as its argument, so it is started again each time the view is
        // created.
        searchTaxisAroundUseCase.startUpdatingTaxis(this)

        // Must run before widgetState is collected and before the click handler reads response.
        peakHoursInfoUseCase.init(this)

        peakHoursInfoUseCase.widgetState.collectAsUi(livingViewOwner = this) { widgetInfo ->
            binding.coefficientWidget.run {
                gone(widgetInfo == null)
                if (widgetInfo != null) {
                    withThemedContent {
                        PeakHoursWidget(widgetInfo) {
                            // The dialog is built from peakHoursInfoUseCase.response as it stands
                            // at click time, not from widgetInfo.
                            mainNavigator.showDialog(PeakHoursDialogFragment.newInstance(peakHoursInfoUseCase.response!!))
                        }
                    }
                }
            }
        }

        binding.dialogComposeView.withThemedContent {
            // Reading the state inside composition recomposes this view on each dialog change.
            // Null or any other dialog type renders nothing, which closes a shown dialog.
            when (val dialog = viewModel.dialogs.collectAsStateWithLifecycle().value) {
                is WorkspaceViewModel.ShowDialog.ShowFleetCarDialog -> {
                    FleetCarScreen(dialog.contract)
                }

                is WorkspaceViewModel.ShowDialog.ShowPhoneVerificationDialog -> {
                    PhoneVerificationScreen(dialog.contract)
                }

                null -> {}

                else -> {}
            }
        }

        // Passes the userId view from the binding to setUiTestInformationUseCase.
        setUiTestInformationUseCase.invoke(binding.userId)
    }

    /**
     * Converts the auctions to markers, replaces the map's markers, then logs the shown auctions
     * for analytics, all with the same list.
     */
    private fun processMarkers(approvedOAs: List<ScheduledAuction>) {
        val markers = scheduledAuctionsResource.processScheduledAuctions(approvedOAs)
        basicMapController.setMarkers(markers)
        ScheduledAuctionsAnalytics.logScheduledAuctionsShown(approvedOAs)
    }

    /**
     * MODE_NIGHT_NO gets the sun icon and MODE_NIGHT_YES the moon icon. Any other mode value, such
     * as follow-system, falls through to the third icon.
     */
    private fun setDayNightIcon(dayNightMode: Int) {
        binding.dayNightModeButton.setImageResource(
            when (dayNightMode) {
                MODE_NIGHT_NO -> R.drawable.ic_brightness_5_black_24dp
                MODE_NIGHT_YES -> R.drawable.ic_brightness_3_black_24dp
                else -> R.drawable.ic_brightness_4_black_24dp
            },
        )
    }

    private fun log(text: String) {
        // Prefixes the fragment's hashCode so that log lines from different fragment instances can
        // be told apart.
        Logger.datadog(this::class, "${hashCode()}: $text")
    }
}
