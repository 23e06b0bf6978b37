/*
 * Drives the app's side menu. onCreate injects the dependencies and builds the logout dialog.
 * onViewCreated then feeds two Compose widgets and the plain views from the shared menuStatistics
 * flow, and wires each clickable row to an action that also closes the menu. The balance, profile,
 * legal, peak hours and debug rows push fragments through FragmentOperation; the other rows call
 * injected use cases, the Intercom messenger or the view model. The host must pass a MenuListener
 * before any row is clicked, and should call onDrawerOpened whenever the drawer opens so
 * statistics and the peak hours row are refreshed.
 */
package com.nornera.app.norbetra.driver.fragment.menu

import android.os.Bundle
import android.view.View

import androidx.compose.runtime.getValue
import androidx.fragment.app.viewModels
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import by.kirich1409.viewbindingdelegate.viewBinding

import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.nornera.app.norbetra.common.util.VersionProvider
import com.nornera.app.norbetra.driver.Analytics
import com.nornera.app.norbetra.driver.DebugFragment
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.MenuFragmentBinding
import com.nornera.app.norbetra.driver.features.PeakHoursInfoFragment
import com.nornera.app.norbetra.driver.fragment.FragmentOperation
import com.nornera.app.norbetra.driver.fragment.LegalsFragment
import com.nornera.app.norbetra.driver.fragment.menu.help.HelpDialogFragment
import com.nornera.app.norbetra.driver.fragment.menu.stats.StatsRepository
import com.nornera.app.norbetra.driver.fragment.menu.stats.StatsWidget
import com.nornera.app.norbetra.driver.injection.AppConfig
import com.nornera.app.norbetra.driver.injection.driverComponent
import com.nornera.app.norbetra.driver.model.Driver
import com.nornera.app.norbetra.driver.payments.PaymentsFragment
import com.nornera.app.norbetra.driver.profile.ProfileFragment
import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.core.utils.collectAsTransition
import com.norbetra.android.core.utils.collectAsUi
import com.norbetra.android.core.utils.ViewModelFactory
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursInfoUseCase
import com.norbetra.android.drv_open_api.models.CollectOnDeliveryDebt
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.infra.base.dialog.AlertDialogHandler
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible

import io.intercom.android.sdk.Intercom
import io.intercom.android.sdk.UnreadConversationCountListener

import javax.inject.Inject

class MenuFragment : LogFragment(R.layout.menu_fragment) {

    @Inject
    lateinit var driver: Driver

    @Inject
    lateinit var appConfig: AppConfig

    @Inject
    lateinit var versionProvider: VersionProvider

    @Inject
    lateinit var analytics: Analytics

    @Inject
    lateinit var loginVMFactory: ViewModelFactory<MenuViewModel>

    @Inject
    lateinit var statsRepository: StatsRepository

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var navigator: MainNavigator

    @Inject
    lateinit var openAlertsUseCase: OpenAlertsUseCase

    @Inject
    lateinit var openStatisticsUseCase: OpenStatisticsUseCase

    @Inject
    lateinit var openCoDDebtUseCase: OpenCoDDebtUseCase

    @Inject
    internal lateinit var openSettingsUseCase: OpenSettingsUseCase

    @Inject
    internal lateinit var openHistoryRidesUseCase: OpenHistoryRidesUseCase

    @Inject
    lateinit var peakHoursInfoUseCase: PeakHoursInfoUseCase

    /**
     * The factory is injected in onCreate, so the view model must not be touched before
     * driverComponent.inject has run.
     */
    private val viewModel: MenuViewModel by viewModels { loginVMFactory }

    /**
     * Set through setMenuListener; every row click calls closeMenu on it, so a click before it is
     * set throws UninitializedPropertyAccessException.
     */
    private lateinit var menuListener: MenuListener

    /**
     * Bound from requireView, so it is only usable while the fragment has a view; callers reach it
     * from onViewCreated onward or from callbacks active between onResume and onPause.
     */
    private val binding by viewBinding { fragment: MenuFragment -> MenuFragmentBinding.bind(fragment.requireView()) }

    private lateinit var logoutDialogHandler: AlertDialogHandler

    /**
     * Shows the count as text on the badge when positive, for example 3 becomes "3" and is shown,
     * while 0 hides the badge.
     */
    private val unreadConversationCountListener = UnreadConversationCountListener {
        binding.intercomMessages.run {
            if (it > 0) {
                text = it.toString()

                visible()
            } else {
                gone()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Runs first because the logout dialog setup and every later lifecycle step read the
        // injected fields.
        driverComponent.inject(this)

        // Created here so the handler already exists when the showLogoutDialogAction collector
        // starts in onViewCreated.
        setupLogoutDialog()
    }

    fun setMenuListener(menuListener: MenuListener) {
        this.menuListener = menuListener
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initDrawerDebug()

        // The Compose widgets collect state tied to the view lifecycle, so they stop collecting
        // when the view is no longer active.
        binding.menuStatsView.withThemedContent {
            val stats by statsRepository.menuStatistics.collectAsStateWithLifecycle()
            StatsWidget(stats)
        }

        binding.profileView.withThemedContent {
            val data by viewModel.driverData.collectAsStateWithLifecycle()
            DriverInMenuWidget(data)
        }

        // The same statistics also drive the classic views; when the flow holds null, each setter
        // receives null and applies its empty case.
        statsRepository.menuStatistics.collectAsUi(this) { data ->
            showPaymentsStats(data?.currentPayoutTotalIncome)
            setCollectOnDeliveryDebt(data?.codDebt)
            setUnreadAlertsCount(data?.alertCount)
        }

        // Whenever the view model emits this action, the logout confirmation dialog is shown.
        viewModel.showLogoutDialogAction.collectAsTransition(this) { logoutDialogHandler.show() }

        // Each row runs its action and then closes the menu, even when the action opens nothing.
        setClickAndCloseMenuListener(binding.drawerBalance) { onBalanceClick() }
        setClickAndCloseMenuListener(binding.debtContainer) { openCoDDebtUseCase.invoke() }
        setClickAndCloseMenuListener(binding.profileView) { onProfileClick() }
        setClickAndCloseMenuListener(binding.drawerRides) { openHistoryRidesUseCase.invoke() }
        setClickAndCloseMenuListener(binding.drawerCoefficient) { onPeakHoursClicked() }
        setClickAndCloseMenuListener(binding.drawerStatistics) {
            analytics.event("onMenuStatistics")
            openStatisticsUseCase.invoke()
        }
        setClickAndCloseMenuListener(binding.drawerHelp) { onHelpClick() }
        setClickAndCloseMenuListener(binding.drawerSettings) { onSettingsClick() }
        setClickAndCloseMenuListener(binding.drawerTos) { onTosClick() }
        setClickAndCloseMenuListener(binding.drawerMessages) { onMessagesClick() }
        setClickAndCloseMenuListener(binding.drawerAlerts) { onAlertsClick() }
        setClickAndCloseMenuListener(binding.drawerLogout) { onLogoutClick() }
        setClickAndCloseMenuListener(binding.drawerDebug) { onDebugClick() }
    }

    override fun onResume() {
        super.onResume()

        // Registered only while resumed and removed in onPause, so badge updates never arrive
        // while the fragment is paused.
        Intercom.client().addUnreadConversationCountListener(unreadConversationCountListener)
    }

    override fun onPause() {
        super.onPause()

        Intercom.client().removeUnreadConversationCountListener(unreadConversationCountListener)
    }

    /**
     * A null income leaves the last shown balance in place instead of clearing it.
     */
    private fun showPaymentsStats(income: Money?) {
        income?.let {
            binding.balanceAmount.text = moneyFormatter.formatPrice(
                it.amount,
                it.ccy,
                true,
                PriceRoundingModes.ROUNDED
            )
        }
    }

    /**
     * Null debt hides the whole container, clears the amount and hides the ban marker; a debt with
     * banned set to true shows the marker too.
     */
    private fun setCollectOnDeliveryDebt(debt: CollectOnDeliveryDebt?) {
        binding.debtContainer.gone(debt == null)

        binding.debtAmount.text = debt?.amount?.run { moneyFormatter.formatPrice(amount, ccy) }

        binding.debtBan.visible(debt != null && debt.banned)
    }

    /**
     * The text is always set, but the label is visible only for a positive count; for example,
     * null or 0 hides it and 4 shows "4".
     */
    private fun setUnreadAlertsCount(value: Int?) {
        value.toString()
            .let {
                binding.unreadAlerts.text = it
                binding.unreadAlerts.visible(value != null && value > 0)
            }
    }

    private fun onBalanceClick() {
        FragmentOperation(parentFragmentManager, PaymentsFragment())
            .fromMenu()
            .addToStack()
            .execute()
    }

    private fun onProfileClick() {
        FragmentOperation(parentFragmentManager, ProfileFragment())
            .fromMenu()
            .addToStack()
            .execute()
    }

    private fun onPeakHoursClicked() {
        // With no peak hours response loaded, nothing opens, although the click wrapper still
        // closes the menu.
        peakHoursInfoUseCase.response?.run {
            FragmentOperation(parentFragmentManager, PeakHoursInfoFragment.newInstance(this))
                .fromMenu()
                .addToStack()
                .execute()
        }
    }

    private fun onHelpClick() {
        navigator.showDialog(HelpDialogFragment())
    }

    private fun onSettingsClick() {
        openSettingsUseCase.invoke()
    }

    private fun onTosClick() {
        FragmentOperation(parentFragmentManager, LegalsFragment())
            .fromMenu()
            .addToStack()
            .execute()
    }

    private fun onMessagesClick() {
        Intercom.client().displayMessenger()
    }

    private fun onAlertsClick() {
        openAlertsUseCase.invoke()
    }

    private fun onLogoutClick() {
        // The menu row passes false; the confirm button of the logout dialog passes true.
        viewModel.logout(false)
    }

    private fun onDebugClick() {
        FragmentOperation(parentFragmentManager, DebugFragment())
            .fromMenu()
            .addToStack()
            .execute()
    }

    /**
     * The public hook the host calls when the drawer opens. reloadData refreshes the statistics
     * that reach the collectors above, and the peak hours row visibility is recomputed at the same
     * time.
     */
    fun onDrawerOpened() {
        statsRepository.reloadData()
        refreshDrawerMenu()
    }

    private fun initDrawerDebug() {
        // Shown only when the app config allows it. The label combines the version name, version
        // code and user id, for example name 1.2, code 34 and user 7 give "{ v1.2(34), userId: 7
        // }".
        binding.drawerDebug.visible(appConfig.debugMenuVisible)
        binding.drawerDebug.text = "{ v${versionProvider.versionName}(${versionProvider.versionCode}), userId: ${driver.userId} }"
    }

    private fun refreshDrawerMenu() {
        binding.drawerCoefficient.visible(peakHoursInfoUseCase.isVisible)
    }

    /**
     * Uses parentFragmentManager and string resources, so it needs the fragment to be attached,
     * which is already true during onCreate.
     */
    private fun setupLogoutDialog() {
        logoutDialogHandler = AlertDialogHandler(
            tag = "logoutDialog",
            fragmentManager = parentFragmentManager,
            config = AlertDialogHandler.Config(
                title = getString(R.string.common_log_out),
                message = getString(R.string.ts_logout_dialog_message),
                positiveButton = AlertDialogHandler.Config.Button(
                    text = getString(R.string.common_log_out),
                ) { viewModel.logout(true) },
                negativeButton = AlertDialogHandler.Config.Button(
                    text = getString(R.string.common_cancel)
                )
            )
        )
    }

    /**
     * The action runs before closeMenu, so navigation starts before the drawer closes.
     */
    private fun setClickAndCloseMenuListener(view: View, action: () -> Unit) {
        view.setOnClickListener {
            action()
            menuListener.closeMenu()
        }
    }

    interface MenuListener {
        fun closeMenu()
        fun switchToMainFragment()
    }
}
