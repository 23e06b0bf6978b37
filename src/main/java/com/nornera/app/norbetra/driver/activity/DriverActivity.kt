/*
 * Hosts the driver's main screen: a drawer menu, a swappable fragment container, an activity
 * toolbar, a no-internet banner, a watchdog view and a Compose progress overlay. onCreate injects
 * dependencies, builds the views and dialog handlers, then subscribes to view-model flows that
 * pick the screen (unlaunched or workspace), show or hide the inquiry container and report
 * go-off-duty errors. Between onResume and onPause the activity is attached to the presenter,
 * registered on the Otto bus for connectivity, server-error and menu events, and receives battery
 * broadcasts. onStop starts the floating button service while the driver is SERVING, and onResume
 * stops it again.
 */
package com.nornera.app.norbetra.driver.activity

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.animation.AnimationUtils
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import by.kirich1409.viewbindingdelegate.viewBinding
import com.nornera.api.taxi.value.Event
import com.nornera.app.norbetra.common.activity.BaseStateActivity
import com.nornera.app.norbetra.common.dialogs.ProgressDialog
import com.nornera.app.norbetra.common.event.InternetAvailableEvent
import com.nornera.app.norbetra.common.event.NoInternetEvent
import com.nornera.app.norbetra.common.event.ServerErrorEvent
import com.nornera.app.norbetra.common.util.Util
import com.nornera.app.norbetra.driver.Analytics
import com.nornera.app.norbetra.driver.DriverApp
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.activity.DriverActivityViewModel.InquiryViewState.Hidden
import com.nornera.app.norbetra.driver.activity.DriverActivityViewModel.InquiryViewState.Shown
import com.nornera.app.norbetra.driver.activity.DriverActivityViewModel.UiState
import com.nornera.app.norbetra.driver.databinding.ActivityDriverBinding
import com.nornera.app.norbetra.driver.databinding.NoInternetErrorViewBinding
import com.nornera.app.norbetra.driver.event.OpenCloseMenuEvent
import com.nornera.app.norbetra.driver.force_update.ForcedUpdateDialogLauncher
import com.nornera.app.norbetra.driver.force_update.RecommendedUpdateDialogHandler
import com.nornera.app.norbetra.driver.force_update.RecommendedUpdateService
import com.nornera.app.norbetra.driver.fragment.ActionBarController
import com.nornera.app.norbetra.driver.fragment.FragmentOperation
import com.nornera.app.norbetra.driver.fragment.UnLaunchedFragment
import com.nornera.app.norbetra.driver.fragment.menu.MenuFragment
import com.nornera.app.norbetra.driver.fragment.menu.help.HelpDialogFragment
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceFragment
import com.nornera.app.norbetra.driver.fragment.workspace.overlay.MessageOverlayFragment
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.inquiry.InquiryContainer
import com.nornera.app.norbetra.driver.location.DetectMockLocationProvider
import com.nornera.app.norbetra.driver.location.MockLocationDetectedDialogHandler
import com.nornera.app.norbetra.driver.server.LogEventClient
import com.nornera.app.norbetra.driver.service.FloatingButtonService
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository
import com.nornera.app.norbetra.driver.statemachine.GoOffDutyError
import com.nornera.app.norbetra.driver.util.BatteryBroadcastReceiver
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper
import com.norbetra.android.base.location.LocationPermissionDialog
import com.norbetra.android.basedrv.view.CustomToolbarFragment
import com.norbetra.android.core.activity.AppVisibilityUseCase
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.SettingsCompat
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.base.repository.DriverProfileRepository
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.drv_open_api.models.TaxiStatus
import com.norbetra.android.infra.base.dialog.AlertDialogHandler
import com.norbetra.android.infra.base.dialog.AlertDialogHandler.Config
import com.norbetra.android.infra.base.dialog.AlertDialogHandler.Config.Button
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import com.squareup.otto.Bus
import com.squareup.otto.Subscribe
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.filter

/**
 * Implements the toolbar contract used by fragments, the presenter's view contract and the menu's
 * listener, so those collaborators call back into this activity.
 */
class DriverActivity : BaseStateActivity(), ActionBarController.ActionBarActivity, DriverActivityContract.View,
    MenuFragment.MenuListener {

    private companion object {
        /**
         * Kept in the companion, so it lives as long as the process and is shared by every
         * instance; only the first onCreate after a process start sees true.
         */
        var firstStart = true
    }

    @Inject lateinit var bus: Bus
    @Inject lateinit var presenter: DriverActivityContract.Presenter
    @Inject lateinit var analytics: Analytics
    /**
     * Created in onCreate, registered in onResume and unregistered in onPause, so it receives
     * broadcasts only while the activity is resumed.
     */
    private lateinit var batteryReceiver: BatteryBroadcastReceiver
    @Inject lateinit var detectMockLocationProvider: DetectMockLocationProvider
    @Inject lateinit var driverStateRepository: DriverStateRepository
    @Inject lateinit var profileRepository: DriverProfileRepository
    @Inject lateinit var locationPermissionDialog: LocationPermissionDialog
    @Inject lateinit var logEventClient: LogEventClient
    @Inject lateinit var serverTime: ServerTime
    @Inject lateinit var recommendedUpdateService: RecommendedUpdateService
    @Inject lateinit var forcedUpdateDialogLauncher: ForcedUpdateDialogLauncher
    @Inject lateinit var featureFlagHelper: FeatureFlagHelper
    @Inject lateinit var mainNavigator: MainNavigator
    @Inject lateinit var appVisibilityUseCase: AppVisibilityUseCase
    @Inject lateinit var activityEventBus: DriverActivityEventBus

    /**
     * Both view models are created lazily through injected factories, so neither may be read
     * before driverComponent.inject runs in onCreate; a lateinit factory read earlier throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: DriverActivityViewModel by viewModels { viewModelFactory }
    internal val watchdogViewModel: WatchdogViewModel by viewModels { watchdogViewModelVmFactory }

    @Inject
    lateinit var viewModelFactory: ViewModelFactory<DriverActivityViewModel>

    @Inject
    lateinit var watchdogViewModelVmFactory: ViewModelFactory<WatchdogViewModel>

    private lateinit var menuFragment: MenuFragment
    private lateinit var recommendedUpdateDialogHandler: RecommendedUpdateDialogHandler
    private lateinit var mockLocationDetectionDialogHandler: MockLocationDetectedDialogHandler
    private lateinit var paymentInProcessDialogHandler: AlertDialogHandler
    private lateinit var cancelOffersDialogHandler: AlertDialogHandler

    private lateinit var drawerToggle: ActionBarDrawerToggle
    /**
     * Binds to the layout set by setContentView; when the views are destroyed the drawer listener
     * is removed so the old DrawerLayout no longer calls back into this activity.
     */
    private val binding: ActivityDriverBinding by viewBinding(
        vbFactory = ActivityDriverBinding::bind,
        onViewDestroyed = { it.drawerLayout.removeDrawerListener(drawerListener) },
    )

    /**
     * Stays null when onCreate leaves early to relaunch, which is why every use goes through a
     * safe call.
     */
    private var errorDialogHelper: ErrorDialogHelper? = null

    /**
     * Keeps bus.register and bus.unregister paired across onResume and onPause, so neither runs
     * twice in a row.
     */
    private var ottoRegistered = false
    /**
     * Set only by onBackPressed just before finish, cleared again in onResume, and read by onStop
     * through finishedByBack.
     */
    private var finishingViaBack = false

    public override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before setContentView, so this runs first.
        requestWindowFeature(Window.FEATURE_ACTION_BAR_OVERLAY)
        // If the app is killed in background, and the user manage to open it from launcher, just to be sure
        // relaunch the upper most activity
        if (firstStart && savedInstanceState != null) {
            // A saved state on the first start of the process means the system recreated the
            // activity in a new process; this branch skips restoration and restarts from the
            // launcher instead.
            firstStart = false
            // Passing null stops the framework from restoring fragments from the stale state,
            // while still making the required super call; because finish() is called inside
            // onCreate, onStart and onResume are not called and the uninjected fields stay unused.
            super.onCreate(null)
            startActivity(Intent(this@DriverActivity, DriverLauncherActivity::class.java))
            finish()
            return
        } else {
            firstStart = false
        }
        super.onCreate(savedInstanceState)
        // Must precede every use of an @Inject field, including the view model factories.
        driverComponent.inject(this)

        (application as DriverApp).tryStartDriverStateMachine()
        forcedUpdateDialogLauncher.init(this)
        locationPermissionDialog.init(this)
        batteryReceiver = BatteryBroadcastReceiver(this)
        errorDialogHelper = ErrorDialogHelper(this)

        // The view binding delegate binds to this content view, so binding must not be touched
        // before this line.
        setContentView(R.layout.activity_driver)
        mainNavigator.init(this, binding.fragmentContainer)

        binding.activityToolbar.setBackgroundColor(ContextCompat.getColor(this, R.color.brand_blue))

        setSupportActionBar(binding.activityToolbar)
        // The action bar was set on the previous line, so the non-null assertion holds.
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)

        drawerToggle = ActionBarDrawerToggle(this, binding.drawerLayout, R.string.app_name, R.string.app_name)
        drawerToggle.syncState()
        // With the indicator disabled and the drawer locked closed, the menu cannot be opened by
        // the hamburger icon or an edge swipe; openMenu is the only way in, and drawerListener
        // unlocks it while it is open.
        drawerToggle.isDrawerIndicatorEnabled = false
        binding.drawerLayout.addDrawerListener(drawerListener)
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)

        recommendedUpdateDialogHandler = RecommendedUpdateDialogHandler(this, supportFragmentManager)
        // The service is told right after the dialog appears, in the same step that shows it.
        if (recommendedUpdateService.isRecommendedUpdateAvailable()) {
            recommendedUpdateDialogHandler.show()
            recommendedUpdateService.recommendedDialogDisplayed()
        }

        setupCancelOffersDialog()
        setupPaymentInProcessDialog()
        setupMockLocationDialog()

        logAppStarted(Event.AppType.DRV)

        detectMockLocationProvider.isWarningDialogShown()
            .filter { it }
            .collectAsUi(this) {
                mockLocationDetectionDialogHandler.show()
            }

        launchWhenVisible {
            detectMockLocationProvider.goOffDutyAccordingToState()
        }

        // A Shown state carries the inquiry id to the container; Hidden also calls the inherited
        // handleStateChange, and this class's hook handleStateChangeImpl closes the cancel-offers
        // dialog.
        viewModel.inquiryViewState.collectAsTransition(this) { viewState ->
            if (viewState is Shown) {
                InquiryContainer.showIfNotExist(supportFragmentManager, viewState.inquiryId)
            } else if (viewState == Hidden) {
                InquiryContainer.hide(supportFragmentManager)
                handleStateChange()
            }
        }

        // Any other UiState value leaves the fragment container untouched.
        viewModel.uiState.collectAsTransition(this) { uiState ->
            if (uiState == UiState.UnlaunchedScreen) {
                showUnlaunchedFragment()
            } else if (uiState == UiState.WorkspaceScreen) {
                showWorkspaceFragment()
            }
        }

        activityEventBus.actions.collectAsTransition(this) { action ->
            when (action) {
                DriverActivityEvent.OpenMenu -> openMenu()
                DriverActivityEvent.ShowSupportDialog -> mainNavigator.showDialog(HelpDialogFragment())
            }
        }

        // Payment in progress only shows an informational dialog; pending offers show the
        // cancel-offers dialog, whose confirm button is rebuilt to carry the offer type.
        viewModel.goOffDutyErrors.collectAsTransition(this) { error ->
            when (error) {
                GoOffDutyError.CustomerPaymentInProgress -> paymentInProcessDialogHandler.show()
                is GoOffDutyError.PendingOffers -> showCancelOffersDialog(error.type)
            }
        }

        // The activity toolbar is hidden while the top fragment supplies its own toolbar, also
        // over a back stack restored when the activity is recreated (as the night mode does).
        val toolbarFollowsBackStack = FragmentManager.OnBackStackChangedListener {
            binding.activityToolbar.gone(getCurrentFragment() is CustomToolbarFragment)
        }
        supportFragmentManager.addOnBackStackChangedListener(toolbarFollowsBackStack)
        // The listener fires only on later changes, so it is run once here to match the toolbar to
        // a back stack restored during recreation.
        toolbarFollowsBackStack.onBackStackChanged()

        with(binding.noInternetErrorView) {
            root.setOnClickListener { onInternetErrorClick() }
        }

        initWatchdogView(binding)
        initMenuFragment()

        // Runs only on a fresh start, not on recreation; registerForActivityResult must be called
        // before the activity is started, which onCreate satisfies. The notification check runs
        // after the call-permission result whatever it is, so the two system prompts never
        // overlap.
        if (savedInstanceState == null) {
            registerForActivityResult(ActivityResultContracts.RequestPermission()) {
                checkNotificationsPermission()
            }.launch(Manifest.permission.CALL_PHONE)
        }

        binding.composeView.withThemedContent {
            // The progress overlay shows while the inherited progressCounter reports isShown, and
            // is redrawn on each change while the lifecycle is at least started.
            ProgressDialog(progressCounter.isShown.collectAsStateWithLifecycle().value)
        }
    }

    // Returns the fragment on top of the back stack.
    private fun getCurrentFragment(): Fragment? {
        // The top entry's name is used as the fragment tag; with three entries it reads index 2,
        // and a fragment added under a different tag yields null.
        var backStackCount = supportFragmentManager.backStackEntryCount
        return if (backStackCount == 0) {
            null
        } else {
            val top = supportFragmentManager.getBackStackEntryAt(backStackCount - 1)
            supportFragmentManager.findFragmentByTag(top.name)
        }
    }

    override fun onBackPressed() {
        // An open drawer consumes back first, so back never pops a fragment while the menu is
        // showing.
        if (binding.drawerLayout.isDrawerOpen(binding.menuFragment)) {
            binding.drawerLayout.closeDrawer(binding.menuFragment)
        } else {
            super.onBackPressed()

            // If the callback is registered, than it handled it's own onBackPressed, but super calls that callback as well, to
            // be sure not to handle manager's onBackPressed on remaining backStack handle it manually
            if (onBackPressedDispatcher.hasEnabledCallbacks()) {
                return
            }
            val fragmentManager = supportFragmentManager
            // If at most one entry is left, nothing remains to pop back to, so the activity
            // finishes and flags itself so onStop does not start the floating button.
            if (fragmentManager.backStackEntryCount <= 1) {
                finishingViaBack = true
                finish()
            }
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The keyboard is hidden before any navigation so it does not stay over the next
            // screen.
            currentFocus?.let { view -> Util.hideKeyboard(this, view.windowToken) }

            // The drawer indicator was disabled in onCreate, so the toggle does not consume home
            // and it falls through to behave like back.
            if (drawerToggle.onOptionsItemSelected(item)) {
                return true
            }

            onBackPressed()
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Later getIntent calls see the newest intent instead of the one that first created the
        // activity.
        setIntent(intent)
    }

    override fun onResume() {
        super.onResume()

        // Coming back to the foreground cancels any earlier back-driven finish flag.
        finishingViaBack = false
        presenter.attachView(this)
        if (!ottoRegistered) {
            bus.register(this)
            ottoRegistered = true
        }
        // ACTION_BATTERY_CHANGED is a sticky broadcast, so the receiver also gets the current
        // battery state right after registering.
        registerReceiver(batteryReceiver, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        // The activity is visible again, so the floating button started in onStop is no longer
        // needed.
        stopService(Intent(this, FloatingButtonService::class.java))
        presenter.checkLocationDialogs()
    }

    @Subscribe
    fun onServerErrorEvent(event: ServerErrorEvent) {
        errorDialogHelper?.show(Dialog.ServerErrorDialog)
    }

    @Subscribe
    fun onNoInternetEvent(event: NoInternetEvent) {
        // While serving, a lost connection always raises the dialog; otherwise the slide-in banner
        // is shown first.
        if (driverStateRepository.state.status == TaxiStatus.SERVING) {
            errorDialogHelper?.show(Dialog.NoInternetDialog)
        } else {
            binding.noInternetErrorView.toggle(true)
            if (shouldShowNoConnectionDialog) {
                errorDialogHelper?.show(Dialog.NoInternetDialog)
            }
        }
    }

    @Subscribe
    fun onInternetAvailable(event: InternetAvailableEvent) {
        // Both the banner and the dialog are cleared, whichever of them is showing.
        binding.noInternetErrorView.toggle(false)
        errorDialogHelper?.hide(Dialog.NoInternetDialog)
    }

    @Subscribe
    fun openCloseMenu(event: OpenCloseMenuEvent) {
        if (event.open) {
            openMenu()
        } else {
            closeMenu()
        }
    }

    override fun closeMenu() {
        binding.drawerLayout.closeDrawer(binding.menuFragment)
    }

    override fun openMenu() {
        binding.drawerLayout.openDrawer(binding.menuFragment)
    }

    /**
     * True when the no-internet banner is not currently visible.
     */
    private val shouldShowNoConnectionDialog: Boolean
        get() = !(binding.noInternetErrorView.root.visibility == View.VISIBLE)

    private fun NoInternetErrorViewBinding.toggle(toShow: Boolean) {
        // Only a real change animates: asking to show a banner that is already visible does
        // nothing, and so does hiding a hidden one.
        if (toShow != (root.visibility == View.VISIBLE)) {
            val animationId = when (toShow) {
                true -> R.anim.appear_from_top
                false -> R.anim.disappear_to_top
            }
            val animation = AnimationUtils.loadAnimation(this@DriverActivity, animationId)
            root.animation = animation
            root.animate()
            root.visible(toShow)
        }
    }

    override fun getToolbar(): Toolbar {
        return binding.activityToolbar
    }

    override fun getToolbarTitleId(): Int {
        return R.id.toolbar_title
    }

    /**
     * Initialized while the activity is constructed, so it exists before onCreate adds it; it also
     * forwards each callback to drawerToggle.
     */
    private val drawerListener = object : DrawerLayout.DrawerListener {
        override fun onDrawerSlide(drawerView: View, slideOffset: Float) {
            drawerToggle.onDrawerSlide(drawerView, slideOffset)
        }

        override fun onDrawerOpened(drawerView: View) {
            // Unlocking while open lets the driver swipe the drawer shut; onDrawerClosed locks it
            // closed again.
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_UNLOCKED)
            drawerToggle.onDrawerOpened(drawerView)
            analytics.event("onMenuOpen")
            // The menu fragment is told each time the drawer finishes opening.
            menuFragment.onDrawerOpened()
        }

        override fun onDrawerClosed(drawerView: View) {
            binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
            drawerToggle.onDrawerClosed(drawerView)
            analytics.event("onMenuClose")
        }

        override fun onDrawerStateChanged(newState: Int) {
            drawerToggle.onDrawerStateChanged(newState)
        }
    }

    override fun showGPSRequiredDialog() {
        val builder = AlertDialog.Builder(this)
        builder.setCancelable(true)
        builder.setTitle(R.string.ts_no_gps_on_duty_title)
        builder.setMessage(R.string.ts_no_gps_on_duty_msg)
        // Dismissing the dialog without a button closes the activity unless the driver is OFF.
        builder.setOnCancelListener {
            if (driverStateRepository.state.status != TaxiStatus.OFF) {
                finish()
            }
        }
        builder.setPositiveButton(R.string.ts_no_gps_location_settings_btn) { _, _ ->
            Util.showLocationSettings(this@DriverActivity)
        }
        // The go-offline choice is offered only when the status is AVAILABLE.
        if (driverStateRepository.state.status == TaxiStatus.AVAILABLE) {
            builder.setNegativeButton(R.string.go_offline) { _, _ ->
                viewModel.goOffDuty()
            }
        }
        builder.create().show()
    }

    //region notifications
    private val requestNotificationPermissionRequest = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
    ) { isGranted ->
        if (!isGranted) {
            // After a denial, a true rationale means the system will prompt again, so OK simply
            // re-requests; false means it will not, so the button opens the app's notification
            // settings instead.
            val shouldShowRationale = shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)
            val dialog = AlertDialog.Builder(this)
                .setCancelable(false)
                .setMessage(R.string.permission_missing_notification)
            if (shouldShowRationale) {
                dialog.setPositiveButton(R.string.common_ok) { _, _ ->
                    checkNotificationsPermission()
                }
            } else {
                dialog.setPositiveButton(R.string.settings) { _, _ ->
                    with(Intent()) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                        } else {
                            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
                            putExtra("app_package", packageName)
                            putExtra("app_uid", applicationInfo.uid)
                        }
                        startActivity(this)
                    }
                }
            }
            dialog.show()
        }
    }

    @SuppressLint("InlinedApi")
    private fun checkNotificationsPermission() {
        // POST_NOTIFICATIONS is a runtime permission only from Android 13, so older versions are
        // never asked; InlinedApi is suppressed for that newer constant.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
            && ActivityCompat.checkSelfPermission(this, Manifest.permission.POST_NOTIFICATIONS)
            != PackageManager.PERMISSION_GRANTED
        ) {
            requestNotificationPermissionRequest.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    //endregion

    override fun handleStateChangeImpl() {
        // Any state change closes the cancel-offers dialog, because its pending offers may no
        // longer apply.
        dismissCancelOffersDialog()
    }

    private fun showWorkspaceFragment() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        // Skips the transaction when the workspace is already in the container, so it is not
        // recreated on repeated WorkspaceScreen states.
        if (currentFragment !is WorkspaceFragment) {
            FragmentOperation(supportFragmentManager, WorkspaceFragment())
                .withAnimation(FragmentOperation.Animation.FADE_IN_FADE_OUT)
                .clearStack()
                .doNotPop()
                .execute()
        }
    }

    private fun initMenuFragment() {
        // After recreation the fragment manager has already restored the menu fragment, so it is
        // reused; otherwise commitNow adds it synchronously so it is attached before the listener
        // is set.
        menuFragment = supportFragmentManager.findFragmentById(R.id.menu_fragment) as? MenuFragment
            ?: MenuFragment().also {
                supportFragmentManager.beginTransaction()
                    .add(R.id.menu_fragment, it)
                    .commitNow()
            }
        menuFragment.setMenuListener(this)
    }

    override fun onPause() {
        super.onPause()
        // Undoes everything onResume set up, in matching order.
        presenter.detachView()
        if (ottoRegistered) {
            bus.unregister(this)
            ottoRegistered = false
        }
        // unregisterReceiver throws when the receiver is not registered; the failure is logged
        // instead of crashing the pause.
        try {
            unregisterReceiver(batteryReceiver)
        } catch (e: Exception) {
            Logger.error("Unable to unregister battery receiver.", e)
        }
    }

    override fun onStart() {
        super.onStart()
        logLifecycle("onStart")
    }

    override fun onStop() {
        super.onStop()
        // When the activity goes to background while serving, we run overlay service, which will
        // display a floating button, so the user may use other apps and still use the functionality of the app.
        // When the activity is finished via backPress, the button is not shown, even if the onStop was called.
        if (finishedByBack() || driverStateRepository.state.status != TaxiStatus.SERVING) {
            logLifecycle("onStop")
            return
        }
        // Without the draw-over-other-apps permission the service is not started.
        if (SettingsCompat.canDrawOverlays(this)) {
            logLifecycle("onStop - startService")
            startService(Intent(this, FloatingButtonService::class.java))
        } else {
            logLifecycle("onStop")
        }
    }

    /**
     * Both checks are needed: isFinishing alone is also true for other finish calls, such as
     * cancelling the GPS dialog, and the flag alone could be left over from a back press.
     */
    private fun finishedByBack(): Boolean = isFinishing && finishingViaBack

    private fun showCancelOffersDialog(offerType: GoOffDutyError.PendingOffers.Type) {
        // The stored config is replaced on each call, so the confirm button always carries the
        // latest offer type; if the handler has no config, it stays null.
        val currentConfig = cancelOffersDialogHandler.config
        cancelOffersDialogHandler.config = currentConfig?.copy(
            positiveButton = currentConfig.positiveButton?.copy(
                onClick = { viewModel.onDeclineOffersConfirmed(offerType) }
            )
        )
        cancelOffersDialogHandler.show()
    }

    override fun dismissCancelOffersDialog() {
        cancelOffersDialogHandler.dismiss()
    }

    private fun showUnlaunchedFragment() {
        FragmentOperation(supportFragmentManager, UnLaunchedFragment())
            .replaceOnStack()
            .execute()
    }

    private fun onInternetErrorClick() {
        startActivity(Intent(Settings.ACTION_SETTINGS))
    }

    override fun switchToMainFragment() {
        val fragmentManager = supportFragmentManager
        // The listener removes itself on the first back stack change, so it fires at most once.
        fragmentManager.addOnBackStackChangedListener(object : FragmentManager.OnBackStackChangedListener {
            override fun onBackStackChanged() {
                fragmentManager.removeOnBackStackChangedListener(this)
            }
        })
        FragmentOperation.popToHomeFragment(fragmentManager)
    }

    private fun initWatchdogView(watchdogBinding: ActivityDriverBinding) {
        // WatchdogStateCollector is given the activity binding and this activity, and receives
        // each watchdog state while the UI is active.
        watchdogViewModel.watchdogState
            .collectAsUi(this, WatchdogStateCollector(watchdogBinding, this))

        // A watchdog timeout shows the AUTO_OFF message overlay over the current fragments.
        watchdogViewModel.onWatchdogTimeOuted.collectAsTransition(this) {
            MessageOverlayFragment.show(
                fragmentManager = supportFragmentManager,
                params = MessageOverlayFragment.Params.SimpleOverlay(MessageOverlayFragment.Params.Type.AUTO_OFF)
            )
        }
    }

    private fun setupCancelOffersDialog() {
        val text = getString(R.string.ts_dialog_cancel_offers_text)
        val cancelTrips = Button(
            text = getString(R.string.ts_dialog_cancel_offers_button),
            backgroundColor = R.color.destructive_primary
        )
        val back = Button(text = getString(R.string.common_back))
        val config = Config(message = text, positiveButton = cancelTrips, negativeButton = back, cancelable = true)
        // The confirm button has no click action yet; showCancelOffersDialog adds it with the
        // offer type each time the dialog is shown.
        cancelOffersDialogHandler = AlertDialogHandler("cancelOffersDialog", supportFragmentManager, config)
    }

    private fun setupPaymentInProcessDialog() {
        paymentInProcessDialogHandler = AlertDialogHandler(
            "paymentInProcessDialog",
            supportFragmentManager,
            Config(
                title = getString(R.string.off_duty_blocked_payment_title),
                message = getString(R.string.off_duty_blocked_payment_desc),
            )
        )
    }

    private fun setupMockLocationDialog() {
        mockLocationDetectionDialogHandler = MockLocationDetectedDialogHandler(
            activity = this,
            analytics = analytics,
            featureFlagHelper = featureFlagHelper,
        )
    }

    private fun logAppStarted(type: Event.AppType) {
        // Returns early when the client reports the start as already logged, so no second
        // APP_STARTED event is sent.
        if (logEventClient.isAppStartLogged) return
        logEventClient.logEvent(
            Event().apply {
                appType = type
                // The timestamp comes from serverTime rather than the device clock.
                time = Date(serverTime.timeMillis())
                this.type = "APP_STARTED"
            }
        )
    }
}
