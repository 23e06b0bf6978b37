/*
 * Dagger component for the driver graph, built from two modules plus two parent components whose
 * exposed bindings it may use. The app, activities, fragments, dialogs and the FCM service call
 * the matching inject method to have their @Inject fields filled, while three getters hand out
 * objects directly. The graph is built through the nested Factory, which needs both parent
 * components and the DriverApp instance. The extension properties in DriverComponentKt read the
 * built component back from DriverApp, so callers never touch the Factory themselves.
 */
package com.nornera.app.norbetra.driver.injection

import com.nornera.app.norbetra.common.injection.CommonComponent
import com.nornera.app.norbetra.driver.DebugFragment
import com.nornera.app.norbetra.driver.DriverApp
import com.nornera.app.norbetra.driver.activity.DriverActivity
import com.nornera.app.norbetra.driver.activity.DriverLauncherActivity
import com.nornera.app.norbetra.driver.activity.SplashActivity
import com.nornera.app.norbetra.driver.dialog.TerminalAvailabilityDialog
import com.nornera.app.norbetra.driver.features.cod_availibility.CoDAvailabilityFragment
import com.nornera.app.norbetra.driver.fragment.AbstractActionBarFragment
import com.nornera.app.norbetra.driver.fragment.LegalsFragment
import com.nornera.app.norbetra.driver.fragment.ProblemReportFragment
import com.nornera.app.norbetra.driver.fragment.UnLaunchedFragment
import com.nornera.app.norbetra.driver.fragment.menu.MenuFragment
import com.nornera.app.norbetra.driver.fragment.menu.help.HelpDialogFragment
import com.nornera.app.norbetra.driver.fragment.menu.help.ReactivationFragment
import com.nornera.app.norbetra.driver.fragment.workspace.NightModeDialog
import com.nornera.app.norbetra.driver.fragment.workspace.OccupiedFragment
import com.nornera.app.norbetra.driver.fragment.workspace.OfflineFragment
import com.nornera.app.norbetra.driver.fragment.workspace.OnlineFragment
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceFragment
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceInformationFragment
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetConfirmationFragment
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetEditFragment
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetRangeFragment
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetsNoAvailableFragment
import com.nornera.app.norbetra.driver.fragment.workspace.overlay.MessageOverlayFragment
import com.nornera.app.norbetra.driver.inquiry.ArrivalTimeDialog
import com.nornera.app.norbetra.driver.inquiry.InquiryContainer
import com.nornera.app.norbetra.driver.inquiry.driversearch.DriverSearchInquiryFragment
import com.nornera.app.norbetra.driver.login.LoginActivity
import com.nornera.app.norbetra.driver.notifications.DriverNotificator
import com.nornera.app.norbetra.driver.payments.PaymentsFragment
import com.nornera.app.norbetra.driver.payments.PaymentsHistoryFragment
import com.nornera.app.norbetra.driver.profile.BankAccountFragment
import com.nornera.app.norbetra.driver.profile.ProfileFragment
import com.nornera.app.norbetra.driver.profile.billing.BillingCompanyIdFragment
import com.nornera.app.norbetra.driver.profile.billing.BillingEditFragment
import com.nornera.app.norbetra.driver.profile.billing.BillingInfoContainerFragment
import com.nornera.app.norbetra.driver.profile.phone.EditPhoneNumberFragment
import com.nornera.app.norbetra.driver.push.FcmService
import com.norbetra.android.basedrv.di.BaseDrvComponent
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.drv.features.tom.PaymentTerminal

import dagger.BindsInstance
import dagger.Component

/**
 * Modules supply this component's own bindings, while dependencies are component interfaces whose
 * provision methods become usable here; a type bound only inside a parent's module stays invisible
 * unless that parent exposes it through a getter.
 */
@Component(
    modules = [
        DriverModule::class,
        DriverBindsModule::class
    ],
    dependencies = [
        CommonComponent::class,
        BaseDrvComponent::class
    ]
)
/**
 * DriverScope ties scoped bindings, such as the foreground use case in DriverBindsModule, to a
 * single instance per DriverComponent.
 */
@DriverScope
interface DriverComponent {
    //getter activity dependencies
    fun getPaymentTerminal(): PaymentTerminal
    fun getNotificator(): DriverNotificator
    fun bottomSheetWrapper(): BottomSheetWrapper

    fun inject(splashActivity: SplashActivity)


    fun inject(driverApp: DriverApp)
    fun inject(driverActivity: DriverActivity)
    fun inject(driverLauncherActivity: DriverLauncherActivity)
    fun inject(terminalAvailabilityDialog: TerminalAvailabilityDialog)
    fun inject(approveFragment: CoDAvailabilityFragment)
    fun inject(abstractActionBarFragment: AbstractActionBarFragment)
    fun inject(legalsFragment: LegalsFragment)
    fun inject(problemReportFragment: ProblemReportFragment)
    fun inject(unlaunchedFragment: UnLaunchedFragment)
    fun inject(menuFragment: MenuFragment)
    fun inject(helpFragment: HelpDialogFragment)
    fun inject(reactivationFragment: ReactivationFragment)
    fun inject(nightModeDialog: NightModeDialog)
    fun inject(occupiedFragment: OccupiedFragment)
    fun inject(offlineFragmentfragment: OfflineFragment)
    fun inject(fragment: OnlineFragment)
    fun inject(fragment: WorkspaceFragment)
    fun inject(fragment: WorkspaceInformationFragment)
    fun inject(targetConfirmationFragment: TargetConfirmationFragment)
    fun inject(targetEditFragment: TargetEditFragment)
    fun inject(targetRangeFragment: TargetRangeFragment)
    fun inject(targetsNoAvailable: TargetsNoAvailableFragment)
    fun inject(messageOverlayFragment: MessageOverlayFragment)
    fun inject(arrivalTimeDialog: ArrivalTimeDialog)
    fun inject(inquiryContainerFragment: InquiryContainer)
    fun inject(driverSearchInquiryFragment: DriverSearchInquiryFragment)
    fun inject(loginActivity: LoginActivity)
    fun inject(paymentsFragment: PaymentsFragment)
    fun inject(paymentsHistoryFragment: PaymentsHistoryFragment)
    fun inject(bankAccountFragment: BankAccountFragment)
    fun inject(profileFragment: ProfileFragment)
    /**
     * Overloads are chosen by parameter type alone, so the parameter name has no effect on which
     * fields are injected.
     */
    fun inject(billingEditFragment: BillingCompanyIdFragment)
    fun inject(fragment: BillingEditFragment)
    fun inject(billingInfoFragment: BillingInfoContainerFragment)
    fun inject(fragment: EditPhoneNumberFragment)
    fun inject(debugSettingsFragment: DebugFragment)
    fun inject(fcmService: FcmService)

    @Component.Factory
    interface Factory {
        // All three arguments are required, and the parent components must already be built before
        // this is called.
        fun create(
            commonComponent: CommonComponent,
            baseDrvComponent: BaseDrvComponent,
            @BindsInstance app: DriverApp
        ): DriverComponent
    }
}
