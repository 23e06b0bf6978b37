/*
 * Builds and holds the driver app's Dagger object graph: factory() returns a Factory whose create
 * method null-checks the CommonComponent, BaseDrvComponent and DriverApp and constructs
 * DriverComponentImpl. The constructor wires every Provider field in two passes, initialize then
 * initialize2, and creates each provider only after the providers it captures. A DelegateFactory
 * closes the dependency loop between WatchdogService and InquiryService. Objects owned by the two
 * parents reach the graph through small Get*Provider adapters that ask the parent again on each
 * get(), while DoubleCheck and SingleCheck wrappers keep one shared instance of stateful objects
 * such as DriverStateRepository. The inject methods copy provider values into the app, activities,
 * fragments, dialogs and FcmService, and build ViewModelFactory wrappers and menu and workspace
 * helpers anew on each call.
 */
package com.nornera.app.norbetra.driver.injection;

import android.content.Context;
import android.location.LocationManager;
import android.os.Handler;

import com.nornera.api2.taxi.EventLogApi;
import com.nornera.app.norbetra.common.App_MembersInjector;
import com.nornera.app.norbetra.common.activity.BaseStateActivity_MembersInjector;
import com.nornera.app.norbetra.common.injection.CommonComponent;
import com.nornera.app.norbetra.common.model.ConfigClient;
import com.nornera.app.norbetra.common.model.User;
import com.nornera.app.norbetra.common.server.callback.CallbacksPersistentQueue;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.nornera.app.norbetra.common.util.DispatcherProvider;
import com.nornera.app.norbetra.common.util.LocaleProvider;
import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.nornera.app.norbetra.common.util.Preferencer;
import com.nornera.app.norbetra.common.util.VersionProvider;
import com.nornera.app.norbetra.common.util.ViewModelCoroutineScopeProvider;
import com.nornera.app.norbetra.driver.Analytics;
import com.nornera.app.norbetra.driver.Analytics_Factory;
import com.nornera.app.norbetra.driver.DebugFragment;
import com.nornera.app.norbetra.driver.DriverApp;
import com.nornera.app.norbetra.driver.DriverApp_MembersInjector;
import com.nornera.app.norbetra.driver.DriverPreferencer;
import com.nornera.app.norbetra.driver.activity.DriverActivity;
import com.nornera.app.norbetra.driver.activity.DriverActivityEventBus;
import com.nornera.app.norbetra.driver.activity.DriverActivityEventBus_Factory;
import com.nornera.app.norbetra.driver.activity.DriverActivityPresenter;
import com.nornera.app.norbetra.driver.activity.DriverActivityPresenter_Factory;
import com.nornera.app.norbetra.driver.activity.DriverActivityViewModel;
import com.nornera.app.norbetra.driver.activity.DriverActivityViewModel_Factory;
import com.nornera.app.norbetra.driver.activity.DriverActivity_MembersInjector;
import com.nornera.app.norbetra.driver.activity.DriverLauncherActivity;
import com.nornera.app.norbetra.driver.activity.DriverLauncherActivity_MembersInjector;
import com.nornera.app.norbetra.driver.activity.SplashActivity;
import com.nornera.app.norbetra.driver.activity.SplashActivityPresenter;
import com.nornera.app.norbetra.driver.activity.SplashActivity_MembersInjector;
import com.nornera.app.norbetra.driver.activity.WatchdogViewModel;
import com.nornera.app.norbetra.driver.activity.WatchdogViewModel_Factory;
import com.nornera.app.norbetra.driver.dialog.TerminalAvailabilityDialog;
import com.nornera.app.norbetra.driver.dialog.TerminalAvailabilityDialog_MembersInjector;
import com.nornera.app.norbetra.driver.endofride.delivery.UnsuccessfulDeliveryDialogStateHolder;
import com.nornera.app.norbetra.driver.endofride.delivery.UnsuccessfulDeliveryDialogStateHolder_Factory;
import com.nornera.app.norbetra.driver.features.cod_availibility.CoDAvailabilityFragment;
import com.nornera.app.norbetra.driver.features.cod_availibility.CoDAvailabilityFragment_MembersInjector;
import com.nornera.app.norbetra.driver.features.cod_availibility.CoDAvailabilityViewModel;
import com.nornera.app.norbetra.driver.features.cod_availibility.CoDAvailabilityViewModel_Factory;
import com.nornera.app.norbetra.driver.features.cod_availibility.SetCollectOnDeliveryAvailabilityUseCase;
import com.nornera.app.norbetra.driver.features.cod_availibility.SetCollectOnDeliveryAvailabilityUseCase_Factory;
import com.nornera.app.norbetra.driver.features.ride.ProcessRideEventsUseCase;
import com.nornera.app.norbetra.driver.features.ride.ProcessRideEventsUseCase_Factory;
import com.nornera.app.norbetra.driver.features.ride.RideInputEvents;
import com.nornera.app.norbetra.driver.features.ride.RideInputEvents_Factory;
import com.nornera.app.norbetra.driver.features.ride.StartRideFeature;
import com.nornera.app.norbetra.driver.features.ride.StartRideFeature_Factory;
import com.nornera.app.norbetra.driver.force_update.ForcedUpdateDialogLauncher;
import com.nornera.app.norbetra.driver.force_update.RecommendedUpdateService;
import com.nornera.app.norbetra.driver.force_update.RecommendedUpdateService_Factory;
import com.nornera.app.norbetra.driver.fragment.AbstractActionBarFragment;
import com.nornera.app.norbetra.driver.fragment.LegalsFragment;
import com.nornera.app.norbetra.driver.fragment.LegalsFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.ProblemReportFragment;
import com.nornera.app.norbetra.driver.fragment.ProblemReportFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.UnLaunchedFragment;
import com.nornera.app.norbetra.driver.fragment.menu.MenuFragment;
import com.nornera.app.norbetra.driver.fragment.menu.MenuFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.menu.MenuViewModel;
import com.nornera.app.norbetra.driver.fragment.menu.MenuViewModel_Factory;
import com.nornera.app.norbetra.driver.fragment.menu.OpenAlertsUseCase;
import com.nornera.app.norbetra.driver.fragment.menu.OpenCoDDebtUseCase;
import com.nornera.app.norbetra.driver.fragment.menu.OpenHistoryRidesUseCase;
import com.nornera.app.norbetra.driver.fragment.menu.OpenHistoryRidesUseCase_Factory;
import com.nornera.app.norbetra.driver.fragment.menu.OpenSettingsUseCase;
import com.nornera.app.norbetra.driver.fragment.menu.OpenStatisticsUseCase;
import com.nornera.app.norbetra.driver.fragment.menu.help.HelpDialogFragment;
import com.nornera.app.norbetra.driver.fragment.menu.help.HelpDialogFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.menu.help.HelpDialogViewModel;
import com.nornera.app.norbetra.driver.fragment.menu.help.HelpDialogViewModel_Factory;
import com.nornera.app.norbetra.driver.fragment.menu.help.ReactivationFragment;
import com.nornera.app.norbetra.driver.fragment.menu.help.ReactivationFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.menu.help.ReactivationJavascriptInterfaceFactory;
import com.nornera.app.norbetra.driver.fragment.menu.help.ReactivationJavascriptInterfaceFactory_Factory;
import com.nornera.app.norbetra.driver.fragment.menu.help.ReactivationV1;
import com.nornera.app.norbetra.driver.fragment.menu.help.ReactivationV1_Factory;
import com.nornera.app.norbetra.driver.fragment.menu.stats.StatsRepository;
import com.nornera.app.norbetra.driver.fragment.menu.stats.StatsRepository_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.AddressTargetPickerOpener;
import com.nornera.app.norbetra.driver.fragment.workspace.AddressTargetPickerOpener_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.CurrentLocationFabHandler;
import com.nornera.app.norbetra.driver.fragment.workspace.CurrentLocationFabHandler_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.CurrentLocationFabHandler_Factory_Impl;
import com.nornera.app.norbetra.driver.fragment.workspace.NightModeDialog;
import com.nornera.app.norbetra.driver.fragment.workspace.NightModeDialog_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.workspace.OccupiedFragment;
import com.nornera.app.norbetra.driver.fragment.workspace.OccupiedFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.workspace.OccupiedViewModel;
import com.nornera.app.norbetra.driver.fragment.workspace.OccupiedViewModel_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.OccupiedViewModel_Factory_Impl;
import com.nornera.app.norbetra.driver.fragment.workspace.OfflineFragment;
import com.nornera.app.norbetra.driver.fragment.workspace.OfflineFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.workspace.OfflineViewModel;
import com.nornera.app.norbetra.driver.fragment.workspace.OfflineViewModel_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.OnlineFragment;
import com.nornera.app.norbetra.driver.fragment.workspace.OnlineFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.workspace.OnlineViewModel;
import com.nornera.app.norbetra.driver.fragment.workspace.OnlineViewModel_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.SearchTaxisAroundUseCase;
import com.nornera.app.norbetra.driver.fragment.workspace.SetUiTestInformationUseCase;
import com.nornera.app.norbetra.driver.fragment.workspace.SetUiTestInformationUseCase_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.StartScheduledAuctionsFeatureUseCase;
import com.nornera.app.norbetra.driver.fragment.workspace.StartScheduledAuctionsFeatureUseCase_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.StreetPickupClient;
import com.nornera.app.norbetra.driver.fragment.workspace.StreetPickupClient_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceDialogsHelper;
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceFragment;
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceInformationFragment;
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceInformationFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceInformationViewModel;
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceInformationViewModel_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceInitialActionHelper;
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceViewModel;
import com.nornera.app.norbetra.driver.fragment.workspace.WorkspaceViewModel_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.DesiredDestinationRepository;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.DesiredDestinationRepository_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetConfirmationFragment;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetConfirmationFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetConfirmationViewModel;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetConfirmationViewModel_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetConfirmationViewModel_Factory_Impl;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetEditFragment;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetEditFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetEditViewModel;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetEditViewModel_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetRangeFragment;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetRangeFragment_Holder_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetRangeFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetsNoAvailableFragment;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.TargetsNoAvailableFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.workspace.fleetcar.FleetCarDialogContractImpl;
import com.nornera.app.norbetra.driver.fragment.workspace.fleetcar.FleetCarDialogContractImpl_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.fleetcar.FleetCarDialogContractImpl_Factory_Impl;
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideCreatedMsgSubscriber;
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideCreatedMsgSubscriber_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideListenersUseCase;
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideListenersUseCase_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideStateDataHolder;
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.NextRideStateDataHolder_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.RideCancelledMsgSubscriber;
import com.nornera.app.norbetra.driver.fragment.workspace.next_ride.RideCancelledMsgSubscriber_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.overlay.BuildCSWorkingHoursUseCase;
import com.nornera.app.norbetra.driver.fragment.workspace.overlay.MessageOverlayFragment;
import com.nornera.app.norbetra.driver.fragment.workspace.overlay.MessageOverlayFragment_MembersInjector;
import com.nornera.app.norbetra.driver.fragment.workspace.phoneverification.PhoneVerificationDialogContractImpl;
import com.nornera.app.norbetra.driver.fragment.workspace.phoneverification.PhoneVerificationDialogContractImpl_Factory;
import com.nornera.app.norbetra.driver.fragment.workspace.phoneverification.PhoneVerificationDialogContractImpl_Factory_Impl;
import com.nornera.app.norbetra.driver.inquiry.ArrivalTimeDialog;
import com.nornera.app.norbetra.driver.inquiry.InquiryContainer;
import com.nornera.app.norbetra.driver.inquiry.InquiryContainer_MembersInjector;
import com.nornera.app.norbetra.driver.inquiry.InquiryService;
import com.nornera.app.norbetra.driver.inquiry.InquiryService_Factory;
import com.nornera.app.norbetra.driver.inquiry.PendingOffersService;
import com.nornera.app.norbetra.driver.inquiry.PendingOffersService_Factory;
import com.nornera.app.norbetra.driver.inquiry.StopInquiryUseCase;
import com.nornera.app.norbetra.driver.inquiry.StopInquiryUseCase_Factory;
import com.nornera.app.norbetra.driver.inquiry.driversearch.DeliveryInquiryMsgSubscriber;
import com.nornera.app.norbetra.driver.inquiry.driversearch.DeliveryInquiryMsgSubscriber_Factory;
import com.nornera.app.norbetra.driver.inquiry.driversearch.DriverSearchInquiryFragment;
import com.nornera.app.norbetra.driver.inquiry.driversearch.DriverSearchInquiryFragment_MembersInjector;
import com.nornera.app.norbetra.driver.inquiry.driversearch.DriverSearchInquiryService;
import com.nornera.app.norbetra.driver.inquiry.driversearch.DriverSearchInquiryService_Factory;
import com.nornera.app.norbetra.driver.inquiry.driversearch.DriverSearchInquiryViewModel;
import com.nornera.app.norbetra.driver.inquiry.driversearch.DriverSearchInquiryViewModel_Factory;
import com.nornera.app.norbetra.driver.inquiry.driversearch.RegisterInquiriesMsgSubscribersUseCase;
import com.nornera.app.norbetra.driver.inquiry.driversearch.RegisterInquiriesMsgSubscribersUseCase_Factory;
import com.nornera.app.norbetra.driver.inquiry.driversearch.TaxiInquiryMsgSubscriber;
import com.nornera.app.norbetra.driver.inquiry.driversearch.TaxiInquiryMsgSubscriber_Factory;
import com.nornera.app.norbetra.driver.location.DetectMockLocationProvider;
import com.nornera.app.norbetra.driver.location.DetectMockLocationProvider_Factory;
import com.nornera.app.norbetra.driver.location.SendLocationsUseCase;
import com.nornera.app.norbetra.driver.location.SendLocationsUseCase_Factory;
import com.nornera.app.norbetra.driver.login.LoginActivity;
import com.nornera.app.norbetra.driver.login.LoginActivityViewModel;
import com.nornera.app.norbetra.driver.login.LoginActivityViewModel_Factory;
import com.nornera.app.norbetra.driver.login.LoginActivity_MembersInjector;
import com.nornera.app.norbetra.driver.messaging.RegisterMessagesListenersUseCase;
import com.nornera.app.norbetra.driver.messaging.RegisterMessagesListenersUseCase_Factory;
import com.nornera.app.norbetra.driver.messaging.RideStartedMsgSubscriber;
import com.nornera.app.norbetra.driver.messaging.RideStartedMsgSubscriber_Factory;
import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.model.DrvConfigClient;
import com.nornera.app.norbetra.driver.model.DrvConfigClient_Factory;
import com.nornera.app.norbetra.driver.model.LastCancelInfoHolder;
import com.nornera.app.norbetra.driver.model.LastCancelInfoHolder_Factory;
import com.nornera.app.norbetra.driver.mqtt.DriverMqttHandler;
import com.nornera.app.norbetra.driver.mqtt.DriverMqttHandler_Factory;
import com.nornera.app.norbetra.driver.notifications.DriverNotificator;
import com.nornera.app.norbetra.driver.notifications.DriverNotificator_Factory;
import com.nornera.app.norbetra.driver.notifications.DriverNotificator_LauncherPendingIntentProvider_Factory;
import com.nornera.app.norbetra.driver.payments.PaymentsFragment;
import com.nornera.app.norbetra.driver.payments.PaymentsFragment_MembersInjector;
import com.nornera.app.norbetra.driver.payments.PaymentsHistoryFragment;
import com.nornera.app.norbetra.driver.payments.PaymentsHistoryFragment_MembersInjector;
import com.nornera.app.norbetra.driver.payments.PaymentsHistoryViewModel;
import com.nornera.app.norbetra.driver.payments.PaymentsHistoryViewModel_Factory;
import com.nornera.app.norbetra.driver.payments.PaymentsViewModel;
import com.nornera.app.norbetra.driver.payments.PaymentsViewModel_Factory;
import com.nornera.app.norbetra.driver.profile.BankAccountFragment;
import com.nornera.app.norbetra.driver.profile.BankAccountFragment_MembersInjector;
import com.nornera.app.norbetra.driver.profile.BankAccountViewModel;
import com.nornera.app.norbetra.driver.profile.BankAccountViewModel_Factory;
import com.nornera.app.norbetra.driver.profile.FeedbackOpener;
import com.nornera.app.norbetra.driver.profile.FeedbackOpener_Factory;
import com.nornera.app.norbetra.driver.profile.ProfileFragment;
import com.nornera.app.norbetra.driver.profile.ProfileFragment_MembersInjector;
import com.nornera.app.norbetra.driver.profile.billing.BillingCompanyIdFragment;
import com.nornera.app.norbetra.driver.profile.billing.BillingCompanyIdFragment_MembersInjector;
import com.nornera.app.norbetra.driver.profile.billing.BillingCompanyIdViewModel;
import com.nornera.app.norbetra.driver.profile.billing.BillingCompanyIdViewModel_Factory;
import com.nornera.app.norbetra.driver.profile.billing.BillingEditFragment;
import com.nornera.app.norbetra.driver.profile.billing.BillingEditFragment_MembersInjector;
import com.nornera.app.norbetra.driver.profile.billing.BillingEditViewModel;
import com.nornera.app.norbetra.driver.profile.billing.BillingEditViewModel_Factory;
import com.nornera.app.norbetra.driver.profile.billing.BillingInfoContainerFragment;
import com.nornera.app.norbetra.driver.profile.billing.BillingInfoContainerFragment_MembersInjector;
import com.nornera.app.norbetra.driver.profile.billing.BillingInfoContainerViewModel;
import com.nornera.app.norbetra.driver.profile.billing.BillingInfoContainerViewModel_Factory;
import com.nornera.app.norbetra.driver.profile.phone.EditPhoneNumberFragment;
import com.nornera.app.norbetra.driver.profile.phone.EditPhoneNumberFragment_MembersInjector;
import com.nornera.app.norbetra.driver.profile.phone.EditPhoneNumberViewModel;
import com.nornera.app.norbetra.driver.profile.phone.EditPhoneNumberViewModel_Factory;
import com.nornera.app.norbetra.driver.push.FcmService;
import com.nornera.app.norbetra.driver.push.FcmService_MembersInjector;
import com.nornera.app.norbetra.driver.push.RamlMessageParser;
import com.nornera.app.norbetra.driver.push.RamlMessageParser_Factory;
import com.nornera.app.norbetra.driver.server.AnonymousAppParamsDataHolder;
import com.nornera.app.norbetra.driver.server.AnonymousAppParamsDataHolder_Factory;
import com.nornera.app.norbetra.driver.server.DriverCallbacks;
import com.nornera.app.norbetra.driver.server.DriverCallbacks_Factory;
import com.nornera.app.norbetra.driver.server.DriverInitClient;
import com.nornera.app.norbetra.driver.server.DriverInitClient_Factory;
import com.nornera.app.norbetra.driver.server.InitClient;
import com.nornera.app.norbetra.driver.server.InitClient_Factory;
import com.nornera.app.norbetra.driver.server.LoadSecondaryEndpointsUseCase;
import com.nornera.app.norbetra.driver.server.LoadSecondaryEndpointsUseCase_Factory;
import com.nornera.app.norbetra.driver.server.LogEventClient;
import com.nornera.app.norbetra.driver.server.LogEventClient_Factory;
import com.nornera.app.norbetra.driver.server.MqSetupClient;
import com.nornera.app.norbetra.driver.server.MqSetupClient_Factory;
import com.nornera.app.norbetra.driver.server.UserClient;
import com.nornera.app.norbetra.driver.server.UserClient_Factory;
import com.nornera.app.norbetra.driver.server.VoiceNoteSettingUseCase;
import com.nornera.app.norbetra.driver.server.VoiceNoteSettingUseCase_Factory;
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine;
import com.nornera.app.norbetra.driver.statemachine.DriverStateMachine_Factory;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository_Factory;
import com.nornera.app.norbetra.driver.statemachine.DriverStateSideEffects;
import com.nornera.app.norbetra.driver.statemachine.DriverStateSideEffects_Factory;
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase;
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase_Factory;
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient;
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient_Factory;
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper;
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper_Factory;
import com.nornera.app.norbetra.driver.util.GoogleApiClientHandler;
import com.nornera.app.norbetra.driver.util.GoogleApiClientHandler_Factory;
import com.nornera.app.norbetra.driver.util.MoveAppToForegroundUseCaseImpl;
import com.nornera.app.norbetra.driver.util.MoveAppToForegroundUseCaseImpl_Factory;
import com.nornera.app.norbetra.driver.util.SignOutClient;
import com.nornera.app.norbetra.driver.util.SignOutClient_Factory;
import com.nornera.app.norbetra.driver.watchdog.WatchdogService;
import com.nornera.app.norbetra.driver.watchdog.WatchdogService_Factory;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.google.gson.Gson;
import com.norbetra.android.base.di.AppSettings;
import com.norbetra.android.base.di.BaseComponent;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.map.BasicMapController;
import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.basedrv.utils.DriverSettings;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.mqtt.MqttApi;
import com.norbetra.android.core.navigation.BottomSheetWrapper;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.navigation.Navigator;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.base.repository.AppConfigurationRepository;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder;
import com.norbetra.android.drv.base.utils.ScheduledAuctionsIconProvider;
import com.norbetra.android.drv.features.tom.PaymentTerminal;
import com.norbetra.android.drv.features.tom.TomConfig;
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursInfoUseCase;
import com.norbetra.android.drv.scheduled_auctions.ScheduledAuctionsRepository;
import com.norbetra.android.drv.scheduled_auctions.ScheduledAuctionsRepository_Factory;
import com.norbetra.android.drv.scheduled_auctions.ScheduledAuctionsResource;
import com.norbetra.android.drv.scheduled_auctions.ScheduledAuctionsResource_Factory;
import com.norbetra.android.drv_open_api.apis.AlertControllerApi;
import com.norbetra.android.drv_open_api.apis.AppParamsControllerApi;
import com.norbetra.android.drv_open_api.apis.AuthControllerApi;
import com.norbetra.android.drv_open_api.apis.BillingControllerApi;
import com.norbetra.android.drv_open_api.apis.DesiredDestinationControllerApi;
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi;
import com.norbetra.android.drv_open_api.apis.DriverFleetControllerApi;
import com.norbetra.android.drv_open_api.apis.DriverSearchInquiryControllerApi;
import com.norbetra.android.drv_open_api.apis.DriverStateControllerApi;
import com.norbetra.android.drv_open_api.apis.MenuControllerApi;
import com.norbetra.android.drv_open_api.apis.NotificationRegistrationControllerApi;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.drv_open_api.apis.ScheduledAuctionsControllerApi;
import com.norbetra.android.infra.base.messaging.MessageQueue;
import com.norbetra.android.infra.base.messaging.ProcessMessageUseCase;
import com.norbetra.android.infra.base.utils.UUIDStorage;
import com.norbetra.android.infra.base.utils.UUIDStorage_Factory;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.infra.core.utils.ToastService;
import com.norbetra.api.client.NorbetraApi;
import com.norbetra.api.client.UserManagementApi;
import com.squareup.otto.Bus;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import okhttp3.OkHttpClient;

/**
 * Holds no state itself. The private constructor blocks instantiation, so factory() is the only
 * entry point, and all state lives in the nested DriverComponentImpl that its Factory builds.
 */
public final class DaggerDriverComponent {
  private DaggerDriverComponent() {
  }

  /**
   * Returns a new Factory on every call. Factory has no fields, so two factories behave
   * identically, and each create call on either of them builds an independent component.
   */
  public static DriverComponent.Factory factory() {
    return new Factory();
  }

  /**
   * Implements DriverComponent.Factory so that callers supply both parent components and the app
   * in a single call. It keeps nothing between calls, so one Factory can create any number of
   * components.
   */
  private static final class Factory implements DriverComponent.Factory {
    @Override
    public DriverComponent create(CommonComponent commonComponent, BaseDrvComponent baseDrvComponent,
        DriverApp app) {
      // Rejects a null parent or a null app with a NullPointerException before any wiring starts.
      // Without these checks, a null would only show up later, when some provider's get()
      // dereferenced it deep inside the graph.
      Preconditions.checkNotNull(commonComponent);
      Preconditions.checkNotNull(baseDrvComponent);
      Preconditions.checkNotNull(app);
      // Each call yields a separate graph. DoubleCheck singletons belong to one component
      // instance, so a second component would hold its own DriverStateRepository,
      // DriverStateMachine, app scope and so on.
      return new DriverComponentImpl(commonComponent, baseDrvComponent, app);
    }
  }

  /**
   * Keeps one Provider field per binding. Scoped bindings wrap their factory in DoubleCheck or
   * SingleCheck, so every consumer of, for example, DriverStateRepository gets the same object.
   * Unwrapped factories build a new object on every get().
   */
  private static final class DriverComponentImpl implements DriverComponent {
    /**
     * Read directly by the inject methods, getPaymentTerminal and the small builder methods, which
     * call the base-driver parent's getters on the spot instead of going through an adapter
     * provider.
     */
    private final BaseDrvComponent baseDrvComponent;

    /**
     * Used the same way for objects that the inject methods take straight from the common parent,
     * such as the preferencer, the money formatter and the user-management API.
     */
    private final CommonComponent commonComponent;

    /**
     * The DriverApp given to create. workspaceInitialActionHelper passes it on unchanged, while
     * factories receive the same object through appProvider.
     */
    private final DriverApp app;

    private final DriverComponentImpl driverComponentImpl = this;

    private Provider<AddressTargetPickerOpener> addressTargetPickerOpenerProvider;

    private Provider<Analytics> analyticsProvider;

    private Provider<AnonymousAppParamsDataHolder> anonymousAppParamsDataHolderProvider;

    /**
     * InstanceFactory around the app, so every get() returns the exact DriverApp passed to create
     * and builds nothing.
     */
    private Provider<DriverApp> appProvider;

    private Provider<BankAccountViewModel> bankAccountViewModelProvider;

    /**
     * InstanceFactory around the base-driver parent. It serves factories such as StartRideFeature,
     * FeedbackOpener and the menu open-use cases, which take the whole component rather than
     * single objects from it.
     */
    private Provider<BaseDrvComponent> baseDrvComponentProvider;

    private Provider<BillingCompanyIdViewModel> billingCompanyIdViewModelProvider;

    private Provider<BillingEditViewModel> billingEditViewModelProvider;

    private Provider<CoDAvailabilityViewModel> coDAvailabilityViewModelProvider;

    /**
     * Holds the concrete factory type because CurrentLocationFabHandler_Factory_Impl.create needs
     * it. Nothing caches the handler, so each create call on the assisted factory builds a new one
     * with the location provider and map controller filled in.
     */
    private CurrentLocationFabHandler_Factory currentLocationFabHandlerProvider;

    private Provider<DeliveryInquiryMsgSubscriber> deliveryInquiryMsgSubscriberProvider;

    private Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider;

    /**
     * Wrapped in SingleCheck. DriverActivity injections therefore share one detector after the
     * first get(), although two threads racing on that first get() could each build one.
     */
    private Provider<DetectMockLocationProvider> detectMockLocationProvider;

    private Provider<DriverActivityEventBus> driverActivityEventBusProvider;

    private Provider<DriverActivityPresenter> driverActivityPresenterProvider;

    private Provider<DriverActivityViewModel> driverActivityViewModelProvider;

    /**
     * One DriverCallbacks per component, shared by DriverMqttHandler and FcmService. Callbacks
     * that arrive over MQTT and over push therefore reach the same object.
     */
    private Provider<DriverCallbacks> driverCallbacksProvider;

    private Provider<DriverInitClient> driverInitClientProvider;

    private Provider<DriverMqttHandler> driverMqttHandlerProvider;

    private Provider<DriverNotificator> driverNotificatorProvider;

    private Provider<DriverSearchInquiryService> driverSearchInquiryServiceProvider;

    private Provider<DriverSearchInquiryViewModel> driverSearchInquiryViewModelProvider;

    /**
     * DoubleCheck singleton. Its first get() also builds every input listed in its factory call
     * that does not exist yet, including InitClient, DriverInitClient and GoogleApiClientHandler.
     */
    private Provider<DriverStateMachine> driverStateMachineProvider;

    /**
     * The most widely shared singleton in this component. The notificator, TaxiStatusClient, the
     * state machine side effects, many view models and several inject methods all read this one
     * DriverStateRepository.
     */
    private Provider<DriverStateRepository> driverStateRepositoryProvider;

    private Provider<DriverStateSideEffects> driverStateSideEffectsProvider;

    private Provider<DrvConfigClient> drvConfigClientProvider;

    private Provider<EditPhoneNumberViewModel> editPhoneNumberViewModelProvider;

    /**
     * The numeric suffixes only follow declaration order. factoryProvider through factoryProvider5
     * hold, in turn, the Factory interfaces of CurrentLocationFabHandler,
     * PhoneVerificationDialogContractImpl, FleetCarDialogContractImpl, OccupiedViewModel and
     * TargetConfirmationViewModel.
     */
    private Provider<CurrentLocationFabHandler.Factory> factoryProvider;

    private Provider<PhoneVerificationDialogContractImpl.Factory> factoryProvider2;

    private Provider<FleetCarDialogContractImpl.Factory> factoryProvider3;

    private Provider<OccupiedViewModel.Factory> factoryProvider4;

    private Provider<TargetConfirmationViewModel.Factory> factoryProvider5;

    private Provider<FeatureFlagHelper> featureFlagHelperProvider;

    private Provider<FeedbackOpener> feedbackOpenerProvider;

    /**
     * Concrete factory that FleetCarDialogContractImpl_Factory_Impl wraps into factoryProvider3.
     * Neither is cached, so each create call on the interface builds a new dialog contract.
     */
    private FleetCarDialogContractImpl_Factory fleetCarDialogContractImplProvider;

    /**
     * Fields prefixed get from here on mostly hold adapters over a parent component. Each get()
     * asks the parent again, so whether callers share an object depends on the parent, not on this
     * class.
     */
    private Provider<ApiProcessor> getApiProcessorProvider;

    private Provider<AppConfigurationRepository> getAppConfigurationRepositoryProvider;

    private Provider<AppSettings> getAppSettingsProvider;

    private Provider<AppVisibilityUseCase> getAppVisibilityUseCaseProvider;

    private Provider<BaseComponent> getBaseComponentProvider;

    private Provider<Bus> getBusProvider;

    private Provider<CallbacksPersistentQueue> getCallbacksPersistentQueueProvider;

    private Provider<ConfigClient> getConfigClientProvider;

    private Provider<Context> getContextProvider;

    private Provider<DateTimeFormatter> getDateTimeFormatterProvider;

    private Provider<DispatcherProvider> getDispatcherProvider;

    private Provider<EventLogApi> getEventLogApiProvider;

    private Provider<Gson> getGsonProvider;

    private Provider<Handler> getHandlerProvider;

    private Provider<ScheduledAuctionsIconProvider> getIconProvider;

    private Provider<ObjectMapper> getJacksonProvider;

    private Provider<NorbetraApi> getNorbetraApiProvider;

    private Provider<LocaleProvider> getLocaleProvider;

    private Provider<LocationPermissionsHelper> getLocationPermissionsHelperProvider;

    private Provider<LocationProvider> getLocationProvider;

    private Provider<MessageQueue> getMessageQueueProvider;

    private Provider<MoneyFormatter> getMoneyFormatterProvider;

    private Provider<OkHttpClient> getOkHttpClientProvider;

    /**
     * Fully qualified because the NorbetraApi imported from com.norbetra.api.client already uses
     * the simple name. The two are different types.
     */
    private Provider<com.nornera.api2.taxi.NorbetraApi> getOldNorbetraApiProvider;

    private Provider<OpenApiFactory> getOpenApiFactoryProvider;

    private Provider<PhoneNumberUtil> getPhoneNumberUtilProvider;

    private Provider<Preferencer> getPreferencerProvider;

    private Provider<DriverProfileRepository> getProfileRepositoryProvider;

    private Provider<ProgressCounter> getProgressCounterProvider;

    private Provider<ServerCallbackService> getServerCallbackServiceProvider;

    private Provider<ServerTime> getServerTimeProvider;

    private Provider<DriverSettings> getSettingsProvider;

    private Provider<ShowInquiryScreenDataHolder> getShowInquiryScreenDataHolderProvider;

    private Provider<SoundService> getSoundServiceProvider;

    private Provider<ToastService> getToastServiceProvider;

    /**
     * Holds the imported UserManagementApi from com.norbetra.api.client, a different type from the
     * com.nornera.api2.taxi one held in getUserManagementApiProvider.
     */
    private Provider<UserManagementApi> getUserManagementApiKotlinProvider;

    private Provider<com.nornera.api2.taxi.UserManagementApi> getUserManagementApiProvider;

    private Provider<User> getUserProvider;

    private Provider<VersionProvider> getVersionProvider;

    private Provider<ViewModelCoroutineScopeProvider> getViewModelCoroutineScopeProvider;

    private Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider;

    private Provider<GoogleApiClientHandler> googleApiClientHandlerProvider;

    private Provider<HelpDialogViewModel> helpDialogViewModelProvider;

    /**
     * DoubleCheck singleton. TargetRangeFragment and every TargetConfirmationViewModel built here
     * therefore share one Holder, and values that one writes into it are visible to the other.
     */
    private Provider<TargetRangeFragment.Holder> holderProvider;

    private Provider<InitClient> initClientProvider;

    private Provider<InquiryService> inquiryServiceProvider;

    private Provider<LastCancelInfoHolder> lastCancelInfoHolderProvider;

    /**
     * Cached with DoubleCheck, so DriverNotificator always receives the same
     * LauncherPendingIntentProvider.
     */
    private Provider<DriverNotificator.LauncherPendingIntentProvider> launcherPendingIntentProvider;

    private Provider<LoadSecondaryEndpointsUseCase> loadSecondaryEndpointsUseCaseProvider;

    private Provider<LogEventClient> logEventClientProvider;

    /**
     * Unscoped: each get() builds a new LoginActivityViewModel from its eight inputs. How often
     * get() runs is decided by the ViewModelFactory that wraps this provider.
     */
    private Provider<LoginActivityViewModel> loginActivityViewModelProvider;

    private Provider<MenuViewModel> menuViewModelProvider;

    private Provider<MoveAppToForegroundUseCaseImpl> moveAppToForegroundUseCaseImplProvider;

    private Provider<MqSetupClient> mqSetupClientProvider;

    private Provider<NextRideCreatedMsgSubscriber> nextRideCreatedMsgSubscriberProvider;

    private Provider<NextRideListenersUseCase> nextRideListenersUseCaseProvider;

    private Provider<NextRideStateDataHolder> nextRideStateDataHolderProvider;

    /**
     * Concrete factory behind the OccupiedViewModel assisted factory. Nothing caches it, so each
     * create call on factoryProvider4 returns a new view model.
     */
    private OccupiedViewModel_Factory occupiedViewModelProvider;

    private Provider<OfflineViewModel> offlineViewModelProvider;

    private Provider<OnlineViewModel> onlineViewModelProvider;

    private Provider<OpenHistoryRidesUseCase> openHistoryRidesUseCaseProvider;

    private Provider<PaymentsHistoryViewModel> paymentsHistoryViewModelProvider;

    private Provider<PaymentsViewModel> paymentsViewModelProvider;

    private Provider<PendingOffersService> pendingOffersServiceProvider;

    /**
     * The same assisted pattern for the phone verification dialog contract, which factoryProvider2
     * exposes.
     */
    private PhoneVerificationDialogContractImpl_Factory phoneVerificationDialogContractImplProvider;

    private Provider<ProcessRideEventsUseCase> processRideEventsUseCaseProvider;

    private Provider<AlertControllerApi> provideAlertsControllerApiProvider;

    private Provider<AppParamsControllerApi> provideAppParamsControllerApiProvider;

    /**
     * One CoroutineScope for the whole component, produced by a module method that takes no
     * inputs. Every service or use case given provideAppScopeProvider launches into this same
     * scope.
     */
    private Provider<CoroutineScope> provideAppScopeProvider;

    private Provider<AuthControllerApi> provideAuthControllerApiProvider;

    private Provider<BasicMapController> provideBasicMapControllerProvider;

    private Provider<BillingControllerApi> provideBillingControllerApiProvider;

    private Provider<BottomSheetWrapper> provideBottomSheetWrapperProvider;

    private Provider<DriverCodControllerApi> provideCoDDebtApiProvider;

    private Provider<PeakHoursInfoUseCase> provideCoefficientInfoUseCaseProvider;

    /**
     * AppConfig from a module method with no inputs, cached once. Analytics, FeatureFlagHelper and
     * MenuFragment all see the same value.
     */
    private Provider<AppConfig> provideConfigurationProvider;

    private Provider<DesiredDestinationControllerApi> provideDesiredDestinationApiProvider;

    private Provider<DriverFleetControllerApi> provideDriverFleetControllerApiProvider;

    private Provider<DriverPreferencer> provideDriverPreferencerProvider;

    private Provider<Driver> provideDriverProvider;

    private Provider<DriverSearchInquiryControllerApi> provideDriverSearchInquiryControllerApiProvider;

    private Provider<DriverStateControllerApi> provideDriverStateApiProvider;

    private Provider<LocationManager> provideLocationManagerProvider;

    /**
     * MainNavigator singleton, separate from the Navigator in provideNavigatorProvider.
     * Activities, the menu and the open-use cases use this one, and WorkspaceFragment receives
     * both.
     */
    private Provider<MainNavigator> provideMainContainerProvider;

    private Provider<MenuControllerApi> provideMenuControllerApiProvider;

    private Provider<MqttApi> provideMqttApiProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<NotificationRegistrationControllerApi> provideNotificationRegistrationControllerApiProvider;

    /**
     * Unscoped: every get() builds a PaymentTerminal again from the base component and a TomConfig
     * that is also computed fresh.
     */
    private Provider<PaymentTerminal> providePaymentTerminalProvider;

    private Provider<ProcessMessageUseCase> provideProcessMessageUseCaseProvider;

    private Provider<RideControllerApi> provideRideControllerApiProvider;

    private Provider<ScheduledAuctionsControllerApi> provideScheduledAuctionsApiProvider;

    /**
     * Also unscoped, so each get() runs the module method again with the current driver
     * preferencer, DrvConfigClient and FeatureFlagHelper instead of returning a stored value.
     */
    private Provider<TomConfig> provideTomConfigProvider;

    private Provider<RamlMessageParser> ramlMessageParserProvider;

    private Provider<ReactivationJavascriptInterfaceFactory> reactivationJavascriptInterfaceFactoryProvider;

    private Provider<ReactivationV1> reactivationV1Provider;

    private Provider<RecommendedUpdateService> recommendedUpdateServiceProvider;

    private Provider<RegisterInquiriesMsgSubscribersUseCase> registerInquiriesMsgSubscribersUseCaseProvider;

    private Provider<RegisterMessagesListenersUseCase> registerMessagesListenersUseCaseProvider;

    private Provider<RideCancelledMsgSubscriber> rideCancelledMsgSubscriberProvider;

    private Provider<RideInputEvents> rideInputEventsProvider;

    private Provider<RideStartedMsgSubscriber> rideStartedMsgSubscriberProvider;

    private Provider<ScheduledAuctionsRepository> scheduledAuctionsRepositoryProvider;

    private Provider<ScheduledAuctionsResource> scheduledAuctionsResourceProvider;

    private Provider<SendLocationsUseCase> sendLocationsUseCaseProvider;

    private Provider<SetCollectOnDeliveryAvailabilityUseCase> setCollectOnDeliveryAvailabilityUseCaseProvider;

    private Provider<SetUiTestInformationUseCase> setUiTestInformationUseCaseProvider;

    private Provider<SignOutClient> signOutClientProvider;

    private Provider<StartRideFeature> startRideFeatureProvider;

    private Provider<StartScheduledAuctionsFeatureUseCase> startScheduledAuctionsFeatureUseCaseProvider;

    private Provider<StatsRepository> statsRepositoryProvider;

    private Provider<StopInquiryUseCase> stopInquiryUseCaseProvider;

    private Provider<StreetPickupClient> streetPickupClientProvider;

    /**
     * Concrete factory behind the TargetConfirmationViewModel assisted factory held in
     * factoryProvider5.
     */
    private TargetConfirmationViewModel_Factory targetConfirmationViewModelProvider;

    private Provider<TargetEditViewModel> targetEditViewModelProvider;

    private Provider<TaxiInquiryMsgSubscriber> taxiInquiryMsgSubscriberProvider;

    private Provider<TaxiStatusClient> taxiStatusClientProvider;

    private Provider<UUIDStorage> uUIDStorageProvider;

    private Provider<UnsuccessfulDeliveryDialogStateHolder> unsuccessfulDeliveryDialogStateHolderProvider;

    private Provider<UserClient> userClientProvider;

    private Provider<VoiceNoteSettingUseCase> voiceNoteSettingUseCaseProvider;

    /**
     * Declared as Provider, but it holds a DelegateFactory that stays empty until initialize sets
     * the WatchdogService provider as its delegate.
     */
    private Provider<WatchdogService> watchdogServiceProvider;

    private Provider<WatchdogViewModel> watchdogViewModelProvider;

    private Provider<WorkspaceInformationViewModel> workspaceInformationViewModelProvider;

    private Provider<WorkspaceViewModel> workspaceViewModelProvider;

    /**
     * Stores the three inputs first, because the inject methods and getPaymentTerminal read these
     * fields. initialize must run before initialize2 because the second pass reads providers the
     * first one assigned, such as driverStateMachineProvider and provideMainContainerProvider.
     */
    private DriverComponentImpl(CommonComponent commonComponentParam, BaseDrvComponent baseDrvComponentParam,
        DriverApp appParam) {
      this.baseDrvComponent = baseDrvComponentParam;
      this.commonComponent = commonComponentParam;
      this.app = appParam;

      // Neither pass builds any real object. They only create provider objects, and instances
      // appear on the first get(), usually during an inject call.
      initialize(commonComponentParam, baseDrvComponentParam, appParam);
      initialize2(commonComponentParam, baseDrvComponentParam, appParam);
    }

    /**
     * Creates the first half of the providers in dependency order. Each factory stores the
     * provider references it is given at create time, so a field that is read before it is
     * assigned would be stored as null and would fail only when that factory's get() runs. The raw
     * (Provider) cast is what causes the unchecked warning.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final CommonComponent commonComponentParam,
        final BaseDrvComponent baseDrvComponentParam, final DriverApp appParam) {
      // Adapters hold only a parent reference, so creating them up front costs nothing and lets
      // the factories below capture them.
      this.getSoundServiceProvider = new GetSoundServiceProvider(baseDrvComponentParam);
      this.getContextProvider = new GetContextProvider(baseDrvComponentParam);
      this.getAppVisibilityUseCaseProvider = new GetAppVisibilityUseCaseProvider(baseDrvComponentParam);
      // DoubleCheck ensures that the notificator built a few lines later always receives one
      // cached pending-intent provider built from the context.
      this.launcherPendingIntentProvider = DoubleCheck.provider(DriverNotificator_LauncherPendingIntentProvider_Factory.create(getContextProvider));
      this.getSettingsProvider = new GetSettingsProvider(baseDrvComponentParam);
      this.getOpenApiFactoryProvider = new GetOpenApiFactoryProvider(baseDrvComponentParam);
      // API clients made by OpenApiFactory are cached with SingleCheck. After the first get()
      // every caller shares the client, though racing first calls may each create one and only one
      // is kept.
      this.provideDriverStateApiProvider = SingleCheck.provider(DriverModule_ProvideDriverStateApiFactory.create(getOpenApiFactoryProvider));
      // Shared singleton with no inputs. The state repository, StartRideFeature,
      // ProcessRideEventsUseCase, both next-ride subscribers and OccupiedViewModel all receive
      // this same NextRideStateDataHolder.
      this.nextRideStateDataHolderProvider = DoubleCheck.provider(NextRideStateDataHolder_Factory.create());
      this.getApiProcessorProvider = new GetApiProcessorProvider(baseDrvComponentParam);
      // Built from the driver-state API, the holder above, the API processor and the context. It
      // must be assigned before DriverNotificator_Factory.create, which captures it.
      this.driverStateRepositoryProvider = DoubleCheck.provider(DriverStateRepository_Factory.create(provideDriverStateApiProvider, nextRideStateDataHolderProvider, getApiProcessorProvider, getContextProvider));
      // MqttApi needs only the context and is cached, so the notificator and DriverMqttHandler use
      // the same instance.
      this.provideMqttApiProvider = DoubleCheck.provider(DriverModule_ProvideMqttApiFactory.create(getContextProvider));
      // Combines seven inputs from both parents and this component. getNotificator exposes the
      // resulting singleton directly.
      this.driverNotificatorProvider = DoubleCheck.provider(DriverNotificator_Factory.create(getSoundServiceProvider, getContextProvider, getAppVisibilityUseCaseProvider, launcherPendingIntentProvider, getSettingsProvider, driverStateRepositoryProvider, provideMqttApiProvider));
      this.appProvider = InstanceFactory.create(appParam);
      this.getGsonProvider = new GetGsonProvider(commonComponentParam);
      // DriverPreferencer comes from the app and the common Gson. It in turn feeds the Driver,
      // TomConfig, FcmService, the workspace fragments and the fleet car dialog.
      this.provideDriverPreferencerProvider = DoubleCheck.provider(DriverModule_ProvideDriverPreferencerFactory.create(appProvider, getGsonProvider));
      this.getConfigClientProvider = new GetConfigClientProvider(commonComponentParam);
      this.drvConfigClientProvider = DoubleCheck.provider(DrvConfigClient_Factory.create(getConfigClientProvider));
      this.provideConfigurationProvider = DoubleCheck.provider(DriverModule_ProvideConfigurationFactory.create());
      // Analytics depends only on the AppConfig singleton, so the first analytics get() creates
      // both.
      this.analyticsProvider = DoubleCheck.provider(Analytics_Factory.create(provideConfigurationProvider));
      // Driver is built from Gson, Analytics and DriverPreferencer. As a DoubleCheck singleton,
      // the one Driver object is shared by the app, the fragments and the clients that take
      // provideDriverProvider.
      this.provideDriverProvider = DoubleCheck.provider(DriverModule_ProvideDriverFactory.create(getGsonProvider, analyticsProvider, provideDriverPreferencerProvider));
      this.getVersionProvider = new GetVersionProviderProvider(commonComponentParam);
      // FeatureFlagHelper reads the Driver, the app, the version provider and AppConfig. It must
      // exist before the TomConfig provider, which captures it.
      this.featureFlagHelperProvider = DoubleCheck.provider(FeatureFlagHelper_Factory.create(provideDriverProvider, appProvider, getVersionProvider, provideConfigurationProvider));
      // Not wrapped, so every get() on this provider runs the module method again with the current
      // preferencer, config client and feature flags.
      this.provideTomConfigProvider = DriverModule_ProvideTomConfigFactory.create(provideDriverPreferencerProvider, drvConfigClientProvider, featureFlagHelperProvider);
      this.provideBottomSheetWrapperProvider = DoubleCheck.provider(DriverModule_ProvideBottomSheetWrapperFactory.create());
      this.getLocationPermissionsHelperProvider = new GetLocationPermissionsHelperProvider(baseDrvComponentParam);
      this.getServerTimeProvider = new GetServerTimeProvider(baseDrvComponentParam);
      this.getAppSettingsProvider = new GetAppSettingsProvider(baseDrvComponentParam);
      // GoogleApiClientHandler is cached because the app, SplashActivity and the state machine
      // each inject it and must hold the same handler.
      this.googleApiClientHandlerProvider = DoubleCheck.provider(GoogleApiClientHandler_Factory.create(getLocationPermissionsHelperProvider, getServerTimeProvider, appProvider, getAppSettingsProvider));
      this.getServerCallbackServiceProvider = new GetServerCallbackServiceProvider(commonComponentParam);
      this.getOldNorbetraApiProvider = new GetOldNorbetraApiProvider(commonComponentParam);
      this.getLocaleProvider = new GetLocaleProviderProvider(commonComponentParam);
      this.provideAppParamsControllerApiProvider = SingleCheck.provider(DriverModule_ProvideAppParamsControllerApiFactory.create(getOpenApiFactoryProvider));
      // AnonymousAppParamsDataHolder has no inputs and is cached, so one holder lives as long as
      // this component.
      this.anonymousAppParamsDataHolderProvider = DoubleCheck.provider(AnonymousAppParamsDataHolder_Factory.create());
      // InitClient combines the older NorbetraApi client with the OpenAPI app-params controller.
      // The anonymous app-params holder it receives is the same singleton later handed to
      // LoginActivityViewModel.
      this.initClientProvider = DoubleCheck.provider(InitClient_Factory.create(getServerCallbackServiceProvider, getOldNorbetraApiProvider, getConfigClientProvider, getLocaleProvider, provideAppParamsControllerApiProvider, anonymousAppParamsDataHolderProvider));
      this.provideNotificationRegistrationControllerApiProvider = SingleCheck.provider(DriverModule_ProvideNotificationRegistrationControllerApiFactory.create(getOpenApiFactoryProvider));
      // MqSetupClient combines the Driver with the notification registration API. FcmService reads
      // that API from the same SingleCheck provider.
      this.mqSetupClientProvider = DoubleCheck.provider(MqSetupClient_Factory.create(provideDriverProvider, provideNotificationRegistrationControllerApiProvider));
      this.getUserManagementApiProvider = new GetUserManagementApiProvider(commonComponentParam);
      // UserClient uses the com.nornera.api2.taxi UserManagementApi, not the Kotlin one that the
      // CoD availability use case takes.
      this.userClientProvider = DoubleCheck.provider(UserClient_Factory.create(getUserManagementApiProvider, getServerCallbackServiceProvider, provideDriverProvider));
      this.getProfileRepositoryProvider = new GetProfileRepositoryProvider(baseDrvComponentParam);
      this.getLocationProvider = new GetLocationProviderProvider(baseDrvComponentParam);
      this.getMessageQueueProvider = new GetMessageQueueProvider(baseDrvComponentParam);
      this.getEventLogApiProvider = new GetEventLogApiProvider(commonComponentParam);
      // UUIDStorage reads from the context. SingleCheck keeps one instance for LogEventClient
      // after the first get().
      this.uUIDStorageProvider = SingleCheck.provider(UUIDStorage_Factory.create(getContextProvider));
      // LogEventClient is shared by the ride-started subscriber, the driver-search service,
      // DriverCallbacks, DriverActivity and DriverSearchInquiryViewModel.
      this.logEventClientProvider = DoubleCheck.provider(LogEventClient_Factory.create(getServerCallbackServiceProvider, getServerTimeProvider, getEventLogApiProvider, uUIDStorageProvider));
      // PendingOffersService depends only on server time, but TaxiStatusClient, InquiryService,
      // StopInquiryUseCase, SignOutClient, DriverCallbacks and two view models share it.
      this.pendingOffersServiceProvider = DoubleCheck.provider(PendingOffersService_Factory.create(getServerTimeProvider));
      // TaxiStatusClient must exist before the watchdog delegate is filled, because
      // WatchdogService_Factory captures it.
      this.taxiStatusClientProvider = DoubleCheck.provider(TaxiStatusClient_Factory.create(pendingOffersServiceProvider, driverStateRepositoryProvider, getLocationProvider));
      // Breaks the cycle between the watchdog and the inquiry service.
      this.watchdogServiceProvider = new DelegateFactory<>();
      this.getDispatcherProvider = new GetDispatcherProviderProvider(commonComponentParam);
      this.provideRideControllerApiProvider = SingleCheck.provider(DriverModule_ProvideRideControllerApiFactory.create(getOpenApiFactoryProvider));
      // The app-foreground use case is cached and later reaches InquiryService, StartRideFeature
      // and DriverStateSideEffects through raw casts.
      this.moveAppToForegroundUseCaseImplProvider = DoubleCheck.provider(MoveAppToForegroundUseCaseImpl_Factory.create(appProvider));
      this.getShowInquiryScreenDataHolderProvider = new GetShowInquiryScreenDataHolderProvider(baseDrvComponentParam);
      this.provideDriverSearchInquiryControllerApiProvider = SingleCheck.provider(DriverModule_ProvideDriverSearchInquiryControllerApiFactory.create(getOpenApiFactoryProvider));
      // Receives the still-empty watchdog delegate. That is allowed because nothing calls get()
      // during wiring. The raw cast passes the MoveAppToForegroundUseCaseImpl provider where the
      // factory expects a Provider of another type, which compiles only with an unchecked warning.
      this.inquiryServiceProvider = DoubleCheck.provider(InquiryService_Factory.create(watchdogServiceProvider, pendingOffersServiceProvider, getServerTimeProvider, getDispatcherProvider, getApiProcessorProvider, provideRideControllerApiProvider, driverNotificatorProvider, (Provider) moveAppToForegroundUseCaseImplProvider, getShowInquiryScreenDataHolderProvider, provideDriverSearchInquiryControllerApiProvider));
      // Closes the loop. WatchdogService needs inquiryServiceProvider, which already holds the
      // delegate, so a get() on either one now resolves. A get() on the delegate before this call
      // would throw IllegalStateException, and setting the delegate a second time would throw as
      // well.
      DelegateFactory.setDelegate(watchdogServiceProvider, DoubleCheck.provider(WatchdogService_Factory.create(analyticsProvider, drvConfigClientProvider, taxiStatusClientProvider, inquiryServiceProvider, getDispatcherProvider)));
      // Shares the watchdog, inquiry and pending-offers singletons with SignOutClient, so stopping
      // an inquiry and signing out act on the same three objects.
      this.stopInquiryUseCaseProvider = SingleCheck.provider(StopInquiryUseCase_Factory.create(watchdogServiceProvider, inquiryServiceProvider, pendingOffersServiceProvider));
      // The ride-started subscriber gets StopInquiryUseCase among its inputs, so that use case has
      // to be assigned first.
      this.rideStartedMsgSubscriberProvider = SingleCheck.provider(RideStartedMsgSubscriber_Factory.create(logEventClientProvider, driverStateRepositoryProvider, driverNotificatorProvider, getSoundServiceProvider, stopInquiryUseCaseProvider));
      // Pairs the base-driver MessageQueue with the ride-started subscriber. DriverInitClient
      // takes this use case as an input.
      this.registerMessagesListenersUseCaseProvider = SingleCheck.provider(RegisterMessagesListenersUseCase_Factory.create(getMessageQueueProvider, rideStartedMsgSubscriberProvider));
      // DriverInitClient takes eight providers from this pass and the parents. The state machine
      // captures it later, so it must be assigned before DriverStateMachine_Factory.create.
      this.driverInitClientProvider = DoubleCheck.provider(DriverInitClient_Factory.create(featureFlagHelperProvider, mqSetupClientProvider, userClientProvider, getProfileRepositoryProvider, driverStateRepositoryProvider, getLocationProvider, getServerTimeProvider, registerMessagesListenersUseCaseProvider));
      this.getHandlerProvider = new GetHandlerProvider(baseDrvComponentParam);
      this.getOkHttpClientProvider = new GetOkHttpClientProvider(baseDrvComponentParam);
      // The app scope is created here, after several providers that do not need it and before the
      // first ones that do.
      this.provideAppScopeProvider = DoubleCheck.provider(DriverModule_ProvideAppScopeFactory.create());
      // DriverSearchInquiryService receives the shared InquiryService and LogEventClient, so
      // inquiry events it handles reach the same objects as the driver activity.
      this.driverSearchInquiryServiceProvider = DoubleCheck.provider(DriverSearchInquiryService_Factory.create(provideDriverSearchInquiryControllerApiProvider, getApiProcessorProvider, inquiryServiceProvider, logEventClientProvider, provideAppScopeProvider));
      // The delivery and taxi inquiry subscribers both wrap the same DriverSearchInquiryService
      // singleton.
      this.deliveryInquiryMsgSubscriberProvider = DoubleCheck.provider(DeliveryInquiryMsgSubscriber_Factory.create(driverSearchInquiryServiceProvider));
      this.taxiInquiryMsgSubscriberProvider = DoubleCheck.provider(TaxiInquiryMsgSubscriber_Factory.create(driverSearchInquiryServiceProvider));
      // This registration use case is cached with SingleCheck and handed to the state machine
      // together with both subscribers and the MessageQueue.
      this.registerInquiriesMsgSubscribersUseCaseProvider = SingleCheck.provider(RegisterInquiriesMsgSubscribersUseCase_Factory.create(deliveryInquiryMsgSubscriberProvider, taxiInquiryMsgSubscriberProvider, getMessageQueueProvider));
      this.getUserManagementApiKotlinProvider = new GetUserManagementApiKotlinProvider(commonComponentParam);
      // Wraps the base-driver parent for factories that need the whole component. It is assigned
      // just before its first user, the payment-terminal factory.
      this.baseDrvComponentProvider = InstanceFactory.create(baseDrvComponentParam);
      // Not cached. CoDAvailabilityViewModel and the CoD use case below hold this provider, and
      // each get() they make builds a terminal from the current TomConfig.
      this.providePaymentTerminalProvider = DriverModule_ProvidePaymentTerminalFactory.create(baseDrvComponentProvider, provideTomConfigProvider);
      // Cached CoD availability use case built from the Kotlin user-management API, the Driver,
      // the payment-terminal provider and the API processor.
      this.setCollectOnDeliveryAvailabilityUseCaseProvider = DoubleCheck.provider(SetCollectOnDeliveryAvailabilityUseCase_Factory.create(getUserManagementApiKotlinProvider, provideDriverProvider, providePaymentTerminalProvider, getApiProcessorProvider));
      this.provideDesiredDestinationApiProvider = SingleCheck.provider(DriverModule_ProvideDesiredDestinationApiFactory.create(getOpenApiFactoryProvider));
      // DesiredDestinationRepository is one instance shared by LoadSecondaryEndpointsUseCase,
      // DriverCallbacks and the workspace, online, target confirmation and target edit view
      // models.
      this.desiredDestinationRepositoryProvider = DoubleCheck.provider(DesiredDestinationRepository_Factory.create(provideDesiredDestinationApiProvider, getApiProcessorProvider));
      this.getAppConfigurationRepositoryProvider = new GetAppConfigurationRepositoryProvider(baseDrvComponentParam);
      this.provideMenuControllerApiProvider = SingleCheck.provider(DriverModule_ProvideMenuControllerApiFactory.create(getOpenApiFactoryProvider));
      // StatsRepository uses the menu API, location and the app scope. MenuViewModel,
      // MenuFragment, ProfileFragment and LoadSecondaryEndpointsUseCase share it.
      this.statsRepositoryProvider = DoubleCheck.provider(StatsRepository_Factory.create(getApiProcessorProvider, provideMenuControllerApiProvider, getLocationProvider, provideAppScopeProvider));
      // Not cached. LoadSecondaryEndpointsUseCase receives the provider, so each get() it makes
      // builds a new VoiceNoteSettingUseCase.
      this.voiceNoteSettingUseCaseProvider = VoiceNoteSettingUseCase_Factory.create(getSettingsProvider, getContextProvider, getAppConfigurationRepositoryProvider, getApiProcessorProvider);
      // This provider yields a PeakHoursInfoUseCase built once. LoadSecondaryEndpointsUseCase,
      // MenuFragment and WorkspaceFragment share it.
      this.provideCoefficientInfoUseCaseProvider = DoubleCheck.provider(DriverModule_ProvideCoefficientInfoUseCaseFactory.create(getOpenApiFactoryProvider, provideAppScopeProvider, getApiProcessorProvider, getLocationProvider, getServerTimeProvider));
      // Collects the CoD use case, desired destinations, app configuration, stats, voice note
      // setting, peak hours and profile repository. It must exist before the state machine
      // captures it.
      this.loadSecondaryEndpointsUseCaseProvider = DoubleCheck.provider(LoadSecondaryEndpointsUseCase_Factory.create(provideAppScopeProvider, setCollectOnDeliveryAvailabilityUseCaseProvider, desiredDestinationRepositoryProvider, getAppConfigurationRepositoryProvider, statsRepositoryProvider, voiceNoteSettingUseCaseProvider, provideCoefficientInfoUseCaseProvider, getProfileRepositoryProvider));
      // The state machine gathers the init clients, location helpers, handler, OkHttp client, app
      // and both registration use cases. SignOutClient, LoginActivityViewModel and
      // ProcessRideEventsUseCase capture it, so it precedes them.
      this.driverStateMachineProvider = DoubleCheck.provider(DriverStateMachine_Factory.create(provideDriverProvider, googleApiClientHandlerProvider, getServerTimeProvider, initClientProvider, driverInitClientProvider, getLocationPermissionsHelperProvider, getHandlerProvider, getOkHttpClientProvider, appProvider, registerInquiriesMsgSubscribersUseCaseProvider, loadSecondaryEndpointsUseCaseProvider));
      this.getPreferencerProvider = new GetPreferencerProvider(commonComponentParam);
      // SignOutClient gets the watchdog delegate, InquiryService and PendingOffersService, the
      // same objects StopInquiryUseCase holds.
      this.signOutClientProvider = DoubleCheck.provider(SignOutClient_Factory.create(getPreferencerProvider, provideDriverProvider, driverStateMachineProvider, analyticsProvider, getHandlerProvider, getOkHttpClientProvider, watchdogServiceProvider, inquiryServiceProvider, pendingOffersServiceProvider));
      // MainNavigator from a module method with no inputs, cached so every holder navigates
      // through one container.
      this.provideMainContainerProvider = DoubleCheck.provider(DriverModule_ProvideMainContainerFactory.create());
      this.provideAuthControllerApiProvider = SingleCheck.provider(DriverModule_ProvideAuthControllerApiFactory.create(getOpenApiFactoryProvider));
      this.getBaseComponentProvider = new GetBaseComponentProvider(commonComponentParam);
      // The login view model takes the cached state machine and Driver, so a login it performs
      // acts on the same objects that the app and the activities use.
      this.loginActivityViewModelProvider = LoginActivityViewModel_Factory.create(drvConfigClientProvider, anonymousAppParamsDataHolderProvider, getAppSettingsProvider, provideAuthControllerApiProvider, provideMainContainerProvider, getBaseComponentProvider, provideDriverProvider, driverStateMachineProvider);
      // DriverActivityPresenter is cached, so re-injected DriverActivity instances get the same
      // presenter with the same repository and app.
      this.driverActivityPresenterProvider = DoubleCheck.provider(DriverActivityPresenter_Factory.create(driverStateRepositoryProvider, appProvider));
      // RecommendedUpdateService is built once from app settings, DrvConfigClient and the common
      // preferencer.
      this.recommendedUpdateServiceProvider = DoubleCheck.provider(RecommendedUpdateService_Factory.create(getAppSettingsProvider, drvConfigClientProvider, getPreferencerProvider));
      // DriverActivityEventBus has no inputs. DriverActivity and ProcessRideEventsUseCase share
      // this one bus.
      this.driverActivityEventBusProvider = DoubleCheck.provider(DriverActivityEventBus_Factory.create());
      this.getUserProvider = new GetUserProvider(commonComponentParam);
      this.getJacksonProvider = new GetJacksonProvider(baseDrvComponentParam);
      // RamlMessageParser wraps the base component's Jackson ObjectMapper and is used only as an
      // input to the message-processing use case.
      this.ramlMessageParserProvider = DoubleCheck.provider(RamlMessageParser_Factory.create(getJacksonProvider));
      // Cached, so DriverMqttHandler and FcmService share one ProcessMessageUseCase built from the
      // parser and the MessageQueue.
      this.provideProcessMessageUseCaseProvider = DoubleCheck.provider(DriverModule_ProvideProcessMessageUseCaseFactory.create(ramlMessageParserProvider, getMessageQueueProvider));
      this.getCallbacksPersistentQueueProvider = new GetCallbacksPersistentQueueProvider(commonComponentParam);
      this.rideInputEventsProvider = DoubleCheck.provider(RideInputEvents_Factory.create());
      // DriverCallbacks combines the notificator, the persistent callback queue, LogEventClient,
      // pending offers, the app, ride input events and desired destinations.
      this.driverCallbacksProvider = DoubleCheck.provider(DriverCallbacks_Factory.create(driverNotificatorProvider, getCallbacksPersistentQueueProvider, logEventClientProvider, pendingOffersServiceProvider, appProvider, rideInputEventsProvider, desiredDestinationRepositoryProvider));
      // The MQTT handler takes nine inputs. It must exist before SendLocationsUseCase and
      // DriverStateSideEffects, which capture it.
      this.driverMqttHandlerProvider = DoubleCheck.provider(DriverMqttHandler_Factory.create(getContextProvider, provideMqttApiProvider, getDispatcherProvider, provideDriverProvider, getConfigClientProvider, getUserProvider, provideProcessMessageUseCaseProvider, driverCallbacksProvider, getServerTimeProvider));
      // SendLocationsUseCase pairs the location provider with the one DriverMqttHandler.
      this.sendLocationsUseCaseProvider = DoubleCheck.provider(SendLocationsUseCase_Factory.create(getLocationProvider, driverMqttHandlerProvider));
      // The mock-location detector reads state, feature flags, location sending and taxi status.
      // Only DriverActivity injects it.
      this.detectMockLocationProvider = SingleCheck.provider(DetectMockLocationProvider_Factory.create(driverStateRepositoryProvider, featureFlagHelperProvider, sendLocationsUseCaseProvider, taxiStatusClientProvider));
      // Both holders below have no inputs. ProcessRideEventsUseCase and
      // workspaceInitialActionHelper share these instances.
      this.unsuccessfulDeliveryDialogStateHolderProvider = DoubleCheck.provider(UnsuccessfulDeliveryDialogStateHolder_Factory.create());
      this.lastCancelInfoHolderProvider = DoubleCheck.provider(LastCancelInfoHolder_Factory.create());
      // Unscoped, so each get() builds a new ProcessRideEventsUseCase around the shared state
      // machine, event bus and holders. StartRideFeature takes this provider.
      this.processRideEventsUseCaseProvider = ProcessRideEventsUseCase_Factory.create(driverStateMachineProvider, driverActivityEventBusProvider, unsuccessfulDeliveryDialogStateHolderProvider, lastCancelInfoHolderProvider, nextRideStateDataHolderProvider);
    }

    /**
     * Second wiring pass. It may read any field set in initialize and must run after it. It covers
     * ride start, the view models, workspace helpers and the assisted factories.
     */
    @SuppressWarnings("unchecked")
    private void initialize2(final CommonComponent commonComponentParam,
        final BaseDrvComponent baseDrvComponentParam, final DriverApp appParam) {
      // Unscoped. Each get() builds a new StartRideFeature, and through its provider input a new
      // ProcessRideEventsUseCase, while the singletons inside stay shared.
      this.startRideFeatureProvider = StartRideFeature_Factory.create(provideMainContainerProvider, baseDrvComponentProvider, driverNotificatorProvider, featureFlagHelperProvider, rideInputEventsProvider, drvConfigClientProvider, provideTomConfigProvider, nextRideStateDataHolderProvider, processRideEventsUseCaseProvider, driverStateRepositoryProvider, (Provider) moveAppToForegroundUseCaseImplProvider, getProfileRepositoryProvider);
      // DriverStateSideEffects is cached. Its foreground use case arrives through the same raw
      // cast used for InquiryService.
      this.driverStateSideEffectsProvider = DoubleCheck.provider(DriverStateSideEffects_Factory.create(driverStateRepositoryProvider, driverMqttHandlerProvider, getShowInquiryScreenDataHolderProvider, drvConfigClientProvider, sendLocationsUseCaseProvider, (Provider) moveAppToForegroundUseCaseImplProvider, provideAppScopeProvider));
      // Built anew on each get(). DriverActivity reaches it only through the ViewModelFactory made
      // in viewModelFactoryOfDriverActivityViewModel.
      this.driverActivityViewModelProvider = DriverActivityViewModel_Factory.create(taxiStatusClientProvider, pendingOffersServiceProvider, startRideFeatureProvider, inquiryServiceProvider, driverStateRepositoryProvider, driverStateSideEffectsProvider);
      // Takes the watchdog delegate, which is already filled when this runs, so WatchdogViewModel
      // always resolves the cached WatchdogService.
      this.watchdogViewModelProvider = WatchdogViewModel_Factory.create(watchdogServiceProvider);
      // FeedbackOpener is SingleCheck-cached and uses the whole base component, OpenApiFactory and
      // MainNavigator.
      this.feedbackOpenerProvider = SingleCheck.provider(FeedbackOpener_Factory.create(baseDrvComponentProvider, getOpenApiFactoryProvider, provideMainContainerProvider));
      this.getPhoneNumberUtilProvider = new GetPhoneNumberUtilProvider(baseDrvComponentParam);
      this.getProgressCounterProvider = new GetProgressCounterProvider(baseDrvComponentParam);
      // EditPhoneNumberViewModel uses the com.nornera.api2.taxi user-management API together with
      // the phone utility and the progress counter.
      this.editPhoneNumberViewModelProvider = EditPhoneNumberViewModel_Factory.create(getPhoneNumberUtilProvider, provideDriverProvider, getUserManagementApiProvider, getApiProcessorProvider, getProgressCounterProvider, getAppConfigurationRepositoryProvider);
      // BankAccountViewModel needs only the profile repository from the parent.
      this.bankAccountViewModelProvider = BankAccountViewModel_Factory.create(getProfileRepositoryProvider);
      // CoDAvailabilityViewModel keeps the unscoped terminal provider, so every terminal it asks
      // for is built fresh.
      this.coDAvailabilityViewModelProvider = CoDAvailabilityViewModel_Factory.create(providePaymentTerminalProvider, setCollectOnDeliveryAvailabilityUseCaseProvider, provideDriverProvider, getAppConfigurationRepositoryProvider, getContextProvider);
      this.provideBillingControllerApiProvider = SingleCheck.provider(DriverModule_ProvideBillingControllerApiFactory.create(getOpenApiFactoryProvider));
      // The payments and payment history view models share the one SingleCheck billing API client.
      this.paymentsViewModelProvider = PaymentsViewModel_Factory.create(provideBillingControllerApiProvider, getApiProcessorProvider);
      this.paymentsHistoryViewModelProvider = PaymentsHistoryViewModel_Factory.create(provideBillingControllerApiProvider, getApiProcessorProvider);
      this.getNorbetraApiProvider = new GetNorbetraApiProvider(commonComponentParam);
      // The billing company ID view model uses the com.norbetra.api.client NorbetraApi and the
      // server callback service.
      this.billingCompanyIdViewModelProvider = BillingCompanyIdViewModel_Factory.create(getNorbetraApiProvider, provideDriverProvider, getServerCallbackServiceProvider);
      this.billingEditViewModelProvider = BillingEditViewModel_Factory.create(getProfileRepositoryProvider);
      // CoD debt API, cached with SingleCheck. openCoDDebtUseCase wraps it in a Lazy so that the
      // client is created only when the use case first asks for it.
      this.provideCoDDebtApiProvider = SingleCheck.provider(DriverModule_ProvideCoDDebtApiFactory.create(getOpenApiFactoryProvider));
      this.provideAlertsControllerApiProvider = SingleCheck.provider(DriverModule_ProvideAlertsControllerApiFactory.create(getOpenApiFactoryProvider));
      // OpenHistoryRidesUseCase is SingleCheck-cached, unlike the other menu open-use cases, which
      // are built on every MenuFragment injection.
      this.openHistoryRidesUseCaseProvider = SingleCheck.provider(OpenHistoryRidesUseCase_Factory.create(baseDrvComponentProvider, provideMainContainerProvider, provideAppScopeProvider, getOpenApiFactoryProvider));
      // MenuViewModel includes SignOutClient, so a sign-out it starts runs on the shared client.
      this.menuViewModelProvider = MenuViewModel_Factory.create(driverStateRepositoryProvider, getProfileRepositoryProvider, statsRepositoryProvider, taxiStatusClientProvider, signOutClientProvider);
      this.getToastServiceProvider = new GetToastServiceProvider(baseDrvComponentParam);
      // HelpDialogViewModel reads both the menu and ride APIs and shows messages through the
      // parent's ToastService.
      this.helpDialogViewModelProvider = HelpDialogViewModel_Factory.create(provideMenuControllerApiProvider, provideRideControllerApiProvider, getApiProcessorProvider, getToastServiceProvider, provideMainContainerProvider, getAppSettingsProvider, provideDriverProvider, getContextProvider);
      this.reactivationV1Provider = SingleCheck.provider(ReactivationV1_Factory.create(getToastServiceProvider, provideMainContainerProvider));
      // The JavaScript interface factory wraps the cached ReactivationV1, so every
      // ReactivationFragment gets the same pair.
      this.reactivationJavascriptInterfaceFactoryProvider = SingleCheck.provider(ReactivationJavascriptInterfaceFactory_Factory.create(reactivationV1Provider));
      this.getMoneyFormatterProvider = new GetMoneyFormatterProvider(commonComponentParam);
      this.getViewModelCoroutineScopeProvider = new GetViewModelCoroutineScopeProviderProvider(commonComponentParam);
      // DriverSearchInquiryViewModel gets the view-model coroutine scope provider and the app
      // scope, and receives both as inputs.
      this.driverSearchInquiryViewModelProvider = DriverSearchInquiryViewModel_Factory.create(inquiryServiceProvider, driverSearchInquiryServiceProvider, logEventClientProvider, getMoneyFormatterProvider, getServerTimeProvider, getViewModelCoroutineScopeProvider, taxiStatusClientProvider, driverStateRepositoryProvider, provideAppScopeProvider, getContextProvider);
      // BasicMapController singleton. CurrentLocationFabHandler, SearchTaxisAroundUseCase and
      // WorkspaceFragment all act on this one controller.
      this.provideBasicMapControllerProvider = DoubleCheck.provider(DriverModule_ProvideBasicMapControllerFactory.create());
      this.currentLocationFabHandlerProvider = CurrentLocationFabHandler_Factory.create(getLocationProvider, provideBasicMapControllerProvider);
      // Wraps the concrete factory so that callers get the CurrentLocationFabHandler.Factory
      // interface, which WorkspaceFragment receives.
      this.factoryProvider = CurrentLocationFabHandler_Factory_Impl.create(currentLocationFabHandlerProvider);
      // SetUiTestInformationUseCase is cached and built from app settings and the Driver.
      this.setUiTestInformationUseCaseProvider = SingleCheck.provider(SetUiTestInformationUseCase_Factory.create(getAppSettingsProvider, provideDriverProvider));
      this.getBusProvider = new GetBusProvider(baseDrvComponentParam);
      // StreetPickupClient is cached, so the workspace and occupied view models share one client.
      this.streetPickupClientProvider = DoubleCheck.provider(StreetPickupClient_Factory.create(getNorbetraApiProvider, getServerCallbackServiceProvider, provideDriverProvider, driverStateRepositoryProvider));
      // AddressTargetPickerOpener is shared by the workspace, online, occupied and target
      // confirmation view models.
      this.addressTargetPickerOpenerProvider = SingleCheck.provider(AddressTargetPickerOpener_Factory.create(getOpenApiFactoryProvider, baseDrvComponentProvider, provideMainContainerProvider));
      // LocationManager is obtained once from the context and cached for GoOnDutyUseCase.
      this.provideLocationManagerProvider = DoubleCheck.provider(DriverModule_ProvideLocationManagerFactory.create(getContextProvider));
      // GoOnDutyUseCase is a singleton shared by the workspace, offline and occupied view models
      // and both dialog contracts.
      this.goOnDutyUseCaseProvider = DoubleCheck.provider(GoOnDutyUseCase_Factory.create(getLocationProvider, provideLocationManagerProvider, driverStateRepositoryProvider, getProfileRepositoryProvider));
      this.phoneVerificationDialogContractImplProvider = PhoneVerificationDialogContractImpl_Factory.create(provideDriverProvider, getPhoneNumberUtilProvider, getUserManagementApiProvider, getProgressCounterProvider, getApiProcessorProvider, goOnDutyUseCaseProvider);
      // factoryProvider2 now exposes PhoneVerificationDialogContractImpl.Factory to
      // WorkspaceViewModel.
      this.factoryProvider2 = PhoneVerificationDialogContractImpl_Factory_Impl.create(phoneVerificationDialogContractImplProvider);
      this.provideDriverFleetControllerApiProvider = SingleCheck.provider(DriverModule_ProvideDriverFleetControllerApiFactory.create(getOpenApiFactoryProvider));
      this.fleetCarDialogContractImplProvider = FleetCarDialogContractImpl_Factory.create(provideDriverFleetControllerApiProvider, getServerTimeProvider, getApiProcessorProvider, provideDriverPreferencerProvider, goOnDutyUseCaseProvider, getContextProvider);
      // factoryProvider3 exposes the fleet car contract factory, which is also handed to
      // WorkspaceViewModel.
      this.factoryProvider3 = FleetCarDialogContractImpl_Factory_Impl.create(fleetCarDialogContractImplProvider);
      this.provideScheduledAuctionsApiProvider = SingleCheck.provider(DriverModule_ProvideScheduledAuctionsApiFactory.create(getOpenApiFactoryProvider));
      // ScheduledAuctionsRepository uses its SingleCheck API client and location. Only
      // WorkspaceViewModel receives it.
      this.scheduledAuctionsRepositoryProvider = SingleCheck.provider(ScheduledAuctionsRepository_Factory.create(provideScheduledAuctionsApiProvider, getLocationProvider));
      this.getIconProvider = new GetIconProviderProvider(baseDrvComponentParam);
      this.startScheduledAuctionsFeatureUseCaseProvider = SingleCheck.provider(StartScheduledAuctionsFeatureUseCase_Factory.create(baseDrvComponentProvider, provideMainContainerProvider));
      // WorkspaceViewModel takes twelve inputs, including both dialog contract factories. Each
      // get() creates a new instance.
      this.workspaceViewModelProvider = WorkspaceViewModel_Factory.create(getBusProvider, streetPickupClientProvider, addressTargetPickerOpenerProvider, goOnDutyUseCaseProvider, factoryProvider2, factoryProvider3, getProfileRepositoryProvider, driverStateRepositoryProvider, desiredDestinationRepositoryProvider, scheduledAuctionsRepositoryProvider, getIconProvider, startScheduledAuctionsFeatureUseCaseProvider);
      // Navigator singleton, distinct from MainNavigator. The workspace and online fragments and
      // several desired-destination view models use it.
      this.provideNavigatorProvider = DoubleCheck.provider(DriverModule_ProvideNavigatorFactory.create());
      this.getDateTimeFormatterProvider = new GetDateTimeFormatterProvider(baseDrvComponentParam);
      // ScheduledAuctionsResource formats with the parent's date-time formatter and the icon
      // provider.
      this.scheduledAuctionsResourceProvider = SingleCheck.provider(ScheduledAuctionsResource_Factory.create(getContextProvider, getDateTimeFormatterProvider, getIconProvider));
      // OfflineViewModel can go on duty and stop an inquiry, using the shared GoOnDutyUseCase and
      // StopInquiryUseCase.
      this.offlineViewModelProvider = OfflineViewModel_Factory.create(goOnDutyUseCaseProvider, stopInquiryUseCaseProvider);
      // OnlineViewModel mixes pending offers, taxi status, desired destinations, the CoD use case,
      // the Navigator and the address picker.
      this.onlineViewModelProvider = OnlineViewModel_Factory.create(pendingOffersServiceProvider, taxiStatusClientProvider, desiredDestinationRepositoryProvider, setCollectOnDeliveryAvailabilityUseCaseProvider, provideNavigatorProvider, addressTargetPickerOpenerProvider);
      this.nextRideCreatedMsgSubscriberProvider = SingleCheck.provider(NextRideCreatedMsgSubscriber_Factory.create(nextRideStateDataHolderProvider, driverNotificatorProvider, getSoundServiceProvider));
      this.rideCancelledMsgSubscriberProvider = SingleCheck.provider(RideCancelledMsgSubscriber_Factory.create(nextRideStateDataHolderProvider, driverNotificatorProvider, getSoundServiceProvider));
      // Registers both next-ride subscribers on the MessageQueue. It is cached and handed to
      // OccupiedViewModel.
      this.nextRideListenersUseCaseProvider = SingleCheck.provider(NextRideListenersUseCase_Factory.create(nextRideCreatedMsgSubscriberProvider, rideCancelledMsgSubscriberProvider, getMessageQueueProvider));
      this.occupiedViewModelProvider = OccupiedViewModel_Factory.create(goOnDutyUseCaseProvider, streetPickupClientProvider, addressTargetPickerOpenerProvider, nextRideStateDataHolderProvider, nextRideListenersUseCaseProvider);
      // factoryProvider4 exposes OccupiedViewModel.Factory, which OccupiedFragment receives.
      this.factoryProvider4 = OccupiedViewModel_Factory_Impl.create(occupiedViewModelProvider);
      this.holderProvider = DoubleCheck.provider(TargetRangeFragment_Holder_Factory.create());
      // The confirmation view model gets the Holder singleton shared with TargetRangeFragment.
      this.targetConfirmationViewModelProvider = TargetConfirmationViewModel_Factory.create(addressTargetPickerOpenerProvider, desiredDestinationRepositoryProvider, provideNavigatorProvider, holderProvider);
      // factoryProvider5 exposes TargetConfirmationViewModel.Factory to
      // TargetConfirmationFragment.
      this.factoryProvider5 = TargetConfirmationViewModel_Factory_Impl.create(targetConfirmationViewModelProvider);
      this.targetEditViewModelProvider = TargetEditViewModel_Factory.create(desiredDestinationRepositoryProvider, provideNavigatorProvider);
      // WorkspaceInformationViewModel combines the Driver, the profile repository, feature flags
      // and the CoD use case.
      this.workspaceInformationViewModelProvider = WorkspaceInformationViewModel_Factory.create(provideDriverProvider, getProfileRepositoryProvider, featureFlagHelperProvider, setCollectOnDeliveryAvailabilityUseCaseProvider);
    }

    /**
     * Returns the component's single DriverNotificator and creates it, along with any missing
     * dependencies, on the first call.
     */
    @Override
    public DriverNotificator getNotificator() {
      return driverNotificatorProvider.get();
    }

    @Override
    public PaymentTerminal getPaymentTerminal() {
      // Calls the module method directly with the stored base component instead of going through
      // providePaymentTerminalProvider. Nothing here caches the result, so the module method runs
      // on every call.
      return DriverModule_ProvidePaymentTerminalFactory.providePaymentTerminal(baseDrvComponent, provideTomConfigProvider);
    }

    @Override
    public BottomSheetWrapper bottomSheetWrapper() {
      // Returns the cached BottomSheetWrapper, the same one the workspace, offline, online and
      // occupied fragments receive.
      return provideBottomSheetWrapperProvider.get();
    }

    @Override
    public void inject(DriverApp component) {
      // Each inject override forwards to a private method and drops its return value, because the
      // caller already holds the instance.
      injectDriverApp(component);
    }

    @Override
    public void inject(DriverLauncherActivity component) {
      injectDriverLauncherActivity(component);
    }

    @Override
    public void inject(SplashActivity component) {
      injectSplashActivity(component);
    }

    @Override
    public void inject(LoginActivity component) {
      injectLoginActivity(component);
    }

    @Override
    public void inject(DriverActivity component) {
      injectDriverActivity(component);
    }

    @Override
    public void inject(TerminalAvailabilityDialog component) {
      injectTerminalAvailabilityDialog(component);
    }

    @Override
    public void inject(ProfileFragment component) {
      injectProfileFragment(component);
    }

    @Override
    public void inject(EditPhoneNumberFragment component) {
      injectEditPhoneNumberFragment(component);
    }

    @Override
    public void inject(BankAccountFragment component) {
      injectBankAccountFragment(component);
    }

    @Override
    public void inject(CoDAvailabilityFragment component) {
      injectCoDAvailabilityFragment(component);
    }

    @Override
    public void inject(PaymentsFragment component) {
      injectPaymentsFragment(component);
    }

    @Override
    public void inject(PaymentsHistoryFragment component) {
      injectPaymentsHistoryFragment(component);
    }

    @Override
    public void inject(BillingInfoContainerFragment component) {
      injectBillingInfoContainerFragment(component);
    }

    @Override
    public void inject(BillingCompanyIdFragment component) {
      injectBillingCompanyIdFragment(component);
    }

    @Override
    public void inject(BillingEditFragment component) {
      injectBillingEditFragment(component);
    }

    @Override
    public void inject(LegalsFragment component) {
      injectLegalsFragment(component);
    }

    @Override
    public void inject(DebugFragment component) {
      // No-op
    }

    @Override
    public void inject(ProblemReportFragment component) {
      injectProblemReportFragment(component);
    }

    @Override
    public void inject(AbstractActionBarFragment component) {
      // No-op
    }

    @Override
    public void inject(MessageOverlayFragment component) {
      injectMessageOverlayFragment(component);
    }

    @Override
    public void inject(MenuFragment component) {
      injectMenuFragment(component);
    }

    @Override
    public void inject(HelpDialogFragment component) {
      injectHelpDialogFragment(component);
    }

    @Override
    public void inject(ReactivationFragment component) {
      injectReactivationFragment(component);
    }

    @Override
    public void inject(DriverSearchInquiryFragment component) {
      injectDriverSearchInquiryFragment(component);
    }

    @Override
    public void inject(InquiryContainer component) {
      injectInquiryContainer(component);
    }

    @Override
    public void inject(FcmService component) {
      injectFcmService(component);
    }

    @Override
    public void inject(WorkspaceFragment component) {
      injectWorkspaceFragment(component);
    }

    @Override
    public void inject(OfflineFragment component) {
      injectOfflineFragment(component);
    }

    @Override
    public void inject(UnLaunchedFragment component) {
      // No-op
    }

    @Override
    public void inject(OnlineFragment component) {
      injectOnlineFragment(component);
    }

    @Override
    public void inject(OccupiedFragment component) {
      injectOccupiedFragment(component);
    }

    @Override
    public void inject(NightModeDialog component) {
      injectNightModeDialog(component);
    }

    @Override
    public void inject(TargetsNoAvailableFragment component) {
      injectTargetsNoAvailableFragment(component);
    }

    @Override
    public void inject(TargetConfirmationFragment component) {
      injectTargetConfirmationFragment(component);
    }

    @Override
    public void inject(TargetRangeFragment component) {
      injectTargetRangeFragment(component);
    }

    @Override
    public void inject(TargetEditFragment component) {
      injectTargetEditFragment(component);
    }

    @Override
    public void inject(WorkspaceInformationFragment component) {
      injectWorkspaceInformationFragment(component);
    }

    @Override
    public void inject(ArrivalTimeDialog component) {
      // No-op
    }

    /**
     * Fills the base App fields first and the DriverApp fields second. Parent objects are
     * null-checked on the spot, and the get on driverStateMachineProvider builds the whole state
     * machine graph if this is its first use.
     */
    private DriverApp injectDriverApp(DriverApp instance) {
      App_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getBus()));
      App_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getHandler()));
      App_MembersInjector.injectMPreferencer(instance, Preconditions.checkNotNullFromComponent(commonComponent.getPreferencer()));
      App_MembersInjector.injectAppVisibilityUseCase(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getAppVisibilityUseCase()));
      DriverApp_MembersInjector.injectMAnalytics(instance, analyticsProvider.get());
      DriverApp_MembersInjector.injectMDriverNotificator(instance, driverNotificatorProvider.get());
      DriverApp_MembersInjector.injectStateMachine(instance, driverStateMachineProvider.get());
      DriverApp_MembersInjector.injectMDriver(instance, provideDriverProvider.get());
      DriverApp_MembersInjector.injectMDriverPreferencer(instance, provideDriverPreferencerProvider.get());
      DriverApp_MembersInjector.injectMGoogleApiClientHandler(instance, googleApiClientHandlerProvider.get());
      DriverApp_MembersInjector.injectMSignOutClient(instance, signOutClientProvider.get());
      // The DataDog settings creator comes straight from the common parent and is null-checked
      // like the other parent objects.
      DriverApp_MembersInjector.injectDataDogSettingsCreator(instance, Preconditions.checkNotNullFromComponent(commonComponent.getDataDogSettingsCreator()));
      return instance;
    }

    /**
     * The launcher activity gets the cached state machine, the parent's Bus and Analytics, and
     * nothing built per call.
     */
    private DriverLauncherActivity injectDriverLauncherActivity(DriverLauncherActivity instance) {
      DriverLauncherActivity_MembersInjector.injectDriverStateMachine(instance, driverStateMachineProvider.get());
      DriverLauncherActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getBus()));
      DriverLauncherActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      return instance;
    }

    /**
     * BaseStateActivity fields come first, as for every BaseStateActivity subclass below. The
     * presenter and the forced-update launcher are new objects on each injection.
     */
    private SplashActivity injectSplashActivity(SplashActivity instance) {
      BaseStateActivity_MembersInjector.injectMTimeService(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getServerTime()));
      BaseStateActivity_MembersInjector.injectMApp(instance, Preconditions.checkNotNullFromComponent(commonComponent.getApp()));
      BaseStateActivity_MembersInjector.injectProgressCounter(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getProgressCounter()));
      SplashActivity_MembersInjector.injectPresenter(instance, splashActivityPresenter());
      SplashActivity_MembersInjector.injectGoogleApiClientHandler(instance, googleApiClientHandlerProvider.get());
      SplashActivity_MembersInjector.injectStateMachine(instance, driverStateMachineProvider.get());
      SplashActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getBus()));
      SplashActivity_MembersInjector.injectLocationPermissionsHelper(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getLocationPermissionsHelper()));
      SplashActivity_MembersInjector.injectForcedUpdateHolder(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getForcedUpdateHolder()));
      SplashActivity_MembersInjector.injectForcedUpdateDialogLauncher(instance, forcedUpdateDialogLauncher());
      return instance;
    }

    /**
     * LoginActivity gets a new ViewModelFactory each time, but the view model inputs behind it,
     * such as the state machine, are shared singletons.
     */
    private LoginActivity injectLoginActivity(LoginActivity instance) {
      BaseStateActivity_MembersInjector.injectMTimeService(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getServerTime()));
      BaseStateActivity_MembersInjector.injectMApp(instance, Preconditions.checkNotNullFromComponent(commonComponent.getApp()));
      BaseStateActivity_MembersInjector.injectProgressCounter(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getProgressCounter()));
      LoginActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getBus()));
      LoginActivity_MembersInjector.injectNavigator(instance, provideMainContainerProvider.get());
      LoginActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfLoginActivityViewModel());
      return instance;
    }

    /**
     * DriverActivity receives the most fields. Apart from the ViewModelFactory wrappers and the
     * forced-update launcher, each value is a singleton or comes from a parent.
     */
    private DriverActivity injectDriverActivity(DriverActivity instance) {
      BaseStateActivity_MembersInjector.injectMTimeService(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getServerTime()));
      BaseStateActivity_MembersInjector.injectMApp(instance, Preconditions.checkNotNullFromComponent(commonComponent.getApp()));
      BaseStateActivity_MembersInjector.injectProgressCounter(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getProgressCounter()));
      DriverActivity_MembersInjector.injectMainNavigator(instance, provideMainContainerProvider.get());
      DriverActivity_MembersInjector.injectPresenter(instance, driverActivityPresenterProvider.get());
      DriverActivity_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      DriverActivity_MembersInjector.injectBus(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getBus()));
      DriverActivity_MembersInjector.injectRecommendedUpdateService(instance, recommendedUpdateServiceProvider.get());
      DriverActivity_MembersInjector.injectForcedUpdateDialogLauncher(instance, forcedUpdateDialogLauncher());
      DriverActivity_MembersInjector.injectAppVisibilityUseCase(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getAppVisibilityUseCase()));
      DriverActivity_MembersInjector.injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
      DriverActivity_MembersInjector.injectLocationPermissionDialog(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getLocationPermissionDialog()));
      DriverActivity_MembersInjector.injectActivityEventBus(instance, driverActivityEventBusProvider.get());
      DriverActivity_MembersInjector.injectDriverStateRepository(instance, driverStateRepositoryProvider.get());
      DriverActivity_MembersInjector.injectProfileRepository(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getProfileRepository()));
      // Taking the detector here runs its SingleCheck on the first DriverActivity injection.
      DriverActivity_MembersInjector.injectDetectMockLocationProvider(instance, detectMockLocationProvider.get());
      // Server time is injected twice, into the base mTimeService field and into DriverActivity's
      // own field, both from the same parent getter.
      DriverActivity_MembersInjector.injectServerTime(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getServerTime()));
      DriverActivity_MembersInjector.injectLogEventClient(instance, logEventClientProvider.get());
      DriverActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfDriverActivityViewModel());
      // The watchdog factory wraps watchdogViewModelProvider, whose view model reaches the shared
      // WatchdogService through the delegate.
      DriverActivity_MembersInjector.injectWatchdogViewModelVmFactory(instance, viewModelFactoryOfWatchdogViewModel());
      return instance;
    }

    /**
     * The terminal dialog reads the user-management API and the callback service straight from the
     * common parent on each injection.
     */
    private TerminalAvailabilityDialog injectTerminalAvailabilityDialog(TerminalAvailabilityDialog instance) {
      TerminalAvailabilityDialog_MembersInjector.injectDriver(instance, provideDriverProvider.get());
      TerminalAvailabilityDialog_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      TerminalAvailabilityDialog_MembersInjector.injectUserManagementApi(instance, Preconditions.checkNotNullFromComponent(commonComponent.getUserManagementApi()));
      TerminalAvailabilityDialog_MembersInjector.injectServerCallbackService(instance, Preconditions.checkNotNullFromComponent(commonComponent.getServerCallbackService()));
      return instance;
    }

    /**
     * ProfileFragment mixes the component singletons Driver, FeatureFlagHelper, StatsRepository
     * and FeedbackOpener with objects read from both parents.
     */
    private ProfileFragment injectProfileFragment(ProfileFragment instance) {
      ProfileFragment_MembersInjector.injectDriver(instance, provideDriverProvider.get());
      ProfileFragment_MembersInjector.injectUserManagementApi(instance, Preconditions.checkNotNullFromComponent(commonComponent.getUserManagementApi()));
      ProfileFragment_MembersInjector.injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
      ProfileFragment_MembersInjector.injectServerCallbackService(instance, Preconditions.checkNotNullFromComponent(commonComponent.getServerCallbackService()));
      ProfileFragment_MembersInjector.injectAppConfigurationRepository(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getAppConfigurationRepository()));
      ProfileFragment_MembersInjector.injectProfileRepository(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getProfileRepository()));
      ProfileFragment_MembersInjector.injectStatsRepository(instance, statsRepositoryProvider.get());
      ProfileFragment_MembersInjector.injectDateFormatter(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getDateTimeFormatter()));
      ProfileFragment_MembersInjector.injectFeedbackOpener(instance, feedbackOpenerProvider.get());
      return instance;
    }

    private EditPhoneNumberFragment injectEditPhoneNumberFragment(EditPhoneNumberFragment instance) {
      // Only a view-model factory is injected. All phone editing inputs sit behind
      // editPhoneNumberViewModelProvider.
      EditPhoneNumberFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfEditPhoneNumberViewModel());
      return instance;
    }

    /**
     * The Driver is injected beside the factory, so the fragment and the view model's profile
     * repository are separate inputs.
     */
    private BankAccountFragment injectBankAccountFragment(BankAccountFragment instance) {
      BankAccountFragment_MembersInjector.injectDriver(instance, provideDriverProvider.get());
      BankAccountFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfBankAccountViewModel());
      return instance;
    }

    private CoDAvailabilityFragment injectCoDAvailabilityFragment(CoDAvailabilityFragment instance) {
      CoDAvailabilityFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfCoDAvailabilityViewModel());
      return instance;
    }

    /**
     * PaymentsFragment reads formatters from both parents and the cached DrvConfigClient.
     */
    private PaymentsFragment injectPaymentsFragment(PaymentsFragment instance) {
      PaymentsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfPaymentsViewModel());
      PaymentsFragment_MembersInjector.injectDriver(instance, provideDriverProvider.get());
      PaymentsFragment_MembersInjector.injectDrvConfigClient(instance, drvConfigClientProvider.get());
      PaymentsFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(commonComponent.getMoneyFormatter()));
      PaymentsFragment_MembersInjector.injectDateFormatter(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getDateTimeFormatter()));
      return instance;
    }

    private PaymentsHistoryFragment injectPaymentsHistoryFragment(PaymentsHistoryFragment instance) {
      PaymentsHistoryFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfPaymentsHistoryViewModel());
      PaymentsHistoryFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(commonComponent.getMoneyFormatter()));
      PaymentsHistoryFragment_MembersInjector.injectDateFormatter(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getDateTimeFormatter()));
      return instance;
    }

    /**
     * The container fragment's view model has no inputs. Its factory is built from a fresh
     * BillingInfoContainerViewModel_Factory on every call.
     */
    private BillingInfoContainerFragment injectBillingInfoContainerFragment(BillingInfoContainerFragment instance) {
      BillingInfoContainerFragment_MembersInjector.injectDriverProfileRepository(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getProfileRepository()));
      BillingInfoContainerFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfBillingInfoContainerViewModel());
      return instance;
    }

    private BillingCompanyIdFragment injectBillingCompanyIdFragment(
        BillingCompanyIdFragment instance) {
      BillingCompanyIdFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfBillingCompanyIdViewModel());
      return instance;
    }

    private BillingEditFragment injectBillingEditFragment(BillingEditFragment instance) {
      BillingEditFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfBillingEditViewModel());
      return instance;
    }

    /**
     * LegalsFragment needs only the cached DrvConfigClient.
     */
    private LegalsFragment injectLegalsFragment(LegalsFragment instance) {
      LegalsFragment_MembersInjector.injectDrvConfigClient(instance, drvConfigClientProvider.get());
      return instance;
    }

    /**
     * The feedback client comes from the common parent, and the preferencer comes from this
     * component's singleton.
     */
    private ProblemReportFragment injectProblemReportFragment(ProblemReportFragment instance) {
      ProblemReportFragment_MembersInjector.injectFeedbackClient(instance, Preconditions.checkNotNullFromComponent(commonComponent.getFeedbackClient()));
      ProblemReportFragment_MembersInjector.injectDriverPreferencer(instance, provideDriverPreferencerProvider.get());
      return instance;
    }

    private MessageOverlayFragment injectMessageOverlayFragment(MessageOverlayFragment instance) {
      MessageOverlayFragment_MembersInjector.injectDriverStateRepository(instance, driverStateRepositoryProvider.get());
      return instance;
    }

    /**
     * MenuFragment receives fourteen fields. The CoD debt, settings, alerts and statistics use
     * cases are new on each injection, while history rides, stats, navigator and peak hours are
     * shared.
     */
    private MenuFragment injectMenuFragment(MenuFragment instance) {
      MenuFragment_MembersInjector.injectDriver(instance, provideDriverProvider.get());
      MenuFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(commonComponent.getMoneyFormatter()));
      MenuFragment_MembersInjector.injectVersionProvider(instance, Preconditions.checkNotNullFromComponent(commonComponent.getVersionProvider()));
      MenuFragment_MembersInjector.injectAnalytics(instance, analyticsProvider.get());
      MenuFragment_MembersInjector.injectPeakHoursInfoUseCase(instance, provideCoefficientInfoUseCaseProvider.get());
      MenuFragment_MembersInjector.injectAppConfig(instance, provideConfigurationProvider.get());
      MenuFragment_MembersInjector.injectOpenCoDDebtUseCase(instance, openCoDDebtUseCase());
      MenuFragment_MembersInjector.injectOpenSettingsUseCase(instance, openSettingsUseCase());
      MenuFragment_MembersInjector.injectOpenAlertsUseCase(instance, openAlertsUseCase());
      MenuFragment_MembersInjector.injectOpenHistoryRidesUseCase(instance, openHistoryRidesUseCaseProvider.get());
      MenuFragment_MembersInjector.injectOpenStatisticsUseCase(instance, openStatisticsUseCase());
      MenuFragment_MembersInjector.injectStatsRepository(instance, statsRepositoryProvider.get());
      MenuFragment_MembersInjector.injectNavigator(instance, provideMainContainerProvider.get());
      // The view-model factory handed over here wraps menuViewModelProvider.
      MenuFragment_MembersInjector.injectLoginVMFactory(instance, viewModelFactoryOfMenuViewModel());
      return instance;
    }

    private HelpDialogFragment injectHelpDialogFragment(HelpDialogFragment instance) {
      HelpDialogFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfHelpDialogViewModel());
      return instance;
    }

    private ReactivationFragment injectReactivationFragment(ReactivationFragment instance) {
      // Gets the cached JavaScript interface factory, so all ReactivationFragment instances share
      // one.
      ReactivationFragment_MembersInjector.injectJavascriptInterfaceFactory(instance, reactivationJavascriptInterfaceFactoryProvider.get());
      return instance;
    }

    private DriverSearchInquiryFragment injectDriverSearchInquiryFragment(
        DriverSearchInquiryFragment instance) {
      // The inquiry screen gets a new factory over driverSearchInquiryViewModelProvider and the
      // money formatter from the common parent.
      DriverSearchInquiryFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfDriverSearchInquiryViewModel());
      DriverSearchInquiryFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(commonComponent.getMoneyFormatter()));
      return instance;
    }

    private InquiryContainer injectInquiryContainer(InquiryContainer instance) {
      // InquiryContainer receives the same InquiryService that the watchdog and the stop-inquiry
      // use case hold.
      InquiryContainer_MembersInjector.injectInquiryService(instance, inquiryServiceProvider.get());
      return instance;
    }

    /**
     * FcmService shares DriverCallbacks, ProcessMessageUseCase, the app scope and the notification
     * API with the MQTT path, so pushed and MQTT messages are processed by the same objects.
     */
    private FcmService injectFcmService(FcmService instance) {
      FcmService_MembersInjector.injectHandler(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getHandler()));
      FcmService_MembersInjector.injectPreferencer(instance, provideDriverPreferencerProvider.get());
      FcmService_MembersInjector.injectDriver(instance, provideDriverProvider.get());
      FcmService_MembersInjector.injectApi(instance, provideNotificationRegistrationControllerApiProvider.get());
      FcmService_MembersInjector.injectApiProcessor(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getApiProcessor()));
      FcmService_MembersInjector.injectAppScope(instance, provideAppScopeProvider.get());
      FcmService_MembersInjector.injectProcessMessageUseCase(instance, provideProcessMessageUseCaseProvider.get());
      FcmService_MembersInjector.injectDriverCallbacks(instance, driverCallbacksProvider.get());
      return instance;
    }

    private WorkspaceFragment injectWorkspaceFragment(WorkspaceFragment instance) {
      // Passes the stored base component itself, without a null check, since the constructor
      // stored it after Factory.create checked it.
      WorkspaceFragment_MembersInjector.injectBaseDrvComponent(instance, baseDrvComponent);
      WorkspaceFragment_MembersInjector.injectPermissionProvider(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getPermissionProvider()));
      WorkspaceFragment_MembersInjector.injectSearchTaxisAroundUseCase(instance, searchTaxisAroundUseCase());
      WorkspaceFragment_MembersInjector.injectDriverPreferencer(instance, provideDriverPreferencerProvider.get());
      WorkspaceFragment_MembersInjector.injectDialogs(instance, workspaceDialogsHelper());
      // The fragment receives the assisted CurrentLocationFabHandler.Factory, and each create call
      // on it builds a new handler bound to the shared map controller.
      WorkspaceFragment_MembersInjector.injectCurrentLocationFabHandlerFactory(instance, factoryProvider.get());
      // The helper is built anew here from two holders, the app, the preferencer and the state
      // repository.
      WorkspaceFragment_MembersInjector.injectWorkspaceInitialInfoHelper(instance, workspaceInitialActionHelper());
      WorkspaceFragment_MembersInjector.injectBottomSheetWrapper(instance, provideBottomSheetWrapperProvider.get());
      WorkspaceFragment_MembersInjector.injectBasicMapController(instance, provideBasicMapControllerProvider.get());
      WorkspaceFragment_MembersInjector.injectPeakHoursInfoUseCase(instance, provideCoefficientInfoUseCaseProvider.get());
      WorkspaceFragment_MembersInjector.injectMainNavigator(instance, provideMainContainerProvider.get());
      WorkspaceFragment_MembersInjector.injectSetUiTestInformationUseCase(instance, setUiTestInformationUseCaseProvider.get());
      // The workspace view model factory is new, but the view models it yields share
      // GoOnDutyUseCase, the repositories and the dialog contract factories.
      WorkspaceFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfWorkspaceViewModel());
      WorkspaceFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      WorkspaceFragment_MembersInjector.injectScheduledAuctionsResource(instance, scheduledAuctionsResourceProvider.get());
      return instance;
    }

    private OfflineFragment injectOfflineFragment(OfflineFragment instance) {
      // The offline view model factory and the shared BottomSheetWrapper are the only inputs.
      OfflineFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfOfflineViewModel());
      OfflineFragment_MembersInjector.injectBottomSheetWrapper(instance, provideBottomSheetWrapperProvider.get());
      return instance;
    }

    private OnlineFragment injectOnlineFragment(OnlineFragment instance) {
      // OnlineFragment gets the same BottomSheetWrapper and Navigator as WorkspaceFragment.
      OnlineFragment_MembersInjector.injectBottomSheetWrapper(instance, provideBottomSheetWrapperProvider.get());
      OnlineFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      OnlineFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfOnlineViewModel());
      return instance;
    }

    private OccupiedFragment injectOccupiedFragment(OccupiedFragment instance) {
      // Injects the assisted OccupiedViewModel.Factory instead of a ViewModelFactory, so the
      // fragment supplies its own runtime arguments to create.
      OccupiedFragment_MembersInjector.injectVmFactory(instance, factoryProvider4.get());
      OccupiedFragment_MembersInjector.injectServerTime(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getServerTime()));
      OccupiedFragment_MembersInjector.injectBottomSheetWrapper(instance, provideBottomSheetWrapperProvider.get());
      return instance;
    }

    private NightModeDialog injectNightModeDialog(NightModeDialog instance) {
      // NightModeDialog needs only the driver preferencer singleton.
      NightModeDialog_MembersInjector.injectPreferencer(instance, provideDriverPreferencerProvider.get());
      return instance;
    }

    private TargetsNoAvailableFragment injectTargetsNoAvailableFragment(
        TargetsNoAvailableFragment instance) {
      // This fragment receives only server time, fetched from the parent and null-checked.
      TargetsNoAvailableFragment_MembersInjector.injectServerTime(instance, Preconditions.checkNotNullFromComponent(baseDrvComponent.getServerTime()));
      return instance;
    }

    private TargetConfirmationFragment injectTargetConfirmationFragment(
        TargetConfirmationFragment instance) {
      // Gives the fragment the assisted TargetConfirmationViewModel.Factory, whose view models
      // share the Holder singleton.
      TargetConfirmationFragment_MembersInjector.injectVmFactory(instance, factoryProvider5.get());
      return instance;
    }

    private TargetRangeFragment injectTargetRangeFragment(TargetRangeFragment instance) {
      // The same Holder singleton the confirmation view models receive, so both sides see the same
      // data.
      TargetRangeFragment_MembersInjector.injectHolder(instance, holderProvider.get());
      return instance;
    }

    private TargetEditFragment injectTargetEditFragment(TargetEditFragment instance) {
      // TargetEditViewModel is built per get() from desired destinations and the Navigator.
      TargetEditFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfTargetEditViewModel());
      return instance;
    }

    private WorkspaceInformationFragment injectWorkspaceInformationFragment(
        WorkspaceInformationFragment instance) {
      WorkspaceInformationFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfWorkspaceInformationViewModel());
      // Injects the TomConfig provider itself rather than a value. Since that provider is
      // unscoped, every get() the fragment makes recomputes TomConfig from current settings.
      WorkspaceInformationFragment_MembersInjector.injectTomConfig(instance, provideTomConfigProvider);
      return instance;
    }

    /**
     * Builds a new presenter per SplashActivity injection. Only the state machine inside it is
     * shared, and the Google API availability provider, context and permission helper come
     * straight from the parents.
     */
    private SplashActivityPresenter splashActivityPresenter() {
      return new SplashActivityPresenter(driverStateMachineProvider.get(), Preconditions.checkNotNullFromComponent(commonComponent.getGoogleApiAvailabilityProvider()), Preconditions.checkNotNullFromComponent(baseDrvComponent.getContext()), Preconditions.checkNotNullFromComponent(baseDrvComponent.getLocationPermissionsHelper()));
    }

    /**
     * New launcher per call around the base component's forced-update holder. SplashActivity and
     * DriverActivity each get their own.
     */
    private ForcedUpdateDialogLauncher forcedUpdateDialogLauncher() {
      return new ForcedUpdateDialogLauncher(Preconditions.checkNotNullFromComponent(baseDrvComponent.getForcedUpdateHolder()));
    }

    /**
     * Each ViewModelFactory method below wraps an existing provider in a new factory object on
     * every call. Whether a view model is reused depends on ViewModelFactory and its caller, not
     * on this component.
     */
    private ViewModelFactory<LoginActivityViewModel> viewModelFactoryOfLoginActivityViewModel() {
      return new ViewModelFactory<LoginActivityViewModel>(loginActivityViewModelProvider);
    }

    private ViewModelFactory<DriverActivityViewModel> viewModelFactoryOfDriverActivityViewModel() {
      // The wrapped provider builds a new DriverActivityViewModel on each get().
      return new ViewModelFactory<DriverActivityViewModel>(driverActivityViewModelProvider);
    }

    private ViewModelFactory<WatchdogViewModel> viewModelFactoryOfWatchdogViewModel() {
      return new ViewModelFactory<WatchdogViewModel>(watchdogViewModelProvider);
    }

    private ViewModelFactory<EditPhoneNumberViewModel> viewModelFactoryOfEditPhoneNumberViewModel(
        ) {
      return new ViewModelFactory<EditPhoneNumberViewModel>(editPhoneNumberViewModelProvider);
    }

    private ViewModelFactory<BankAccountViewModel> viewModelFactoryOfBankAccountViewModel() {
      return new ViewModelFactory<BankAccountViewModel>(bankAccountViewModelProvider);
    }

    private ViewModelFactory<CoDAvailabilityViewModel> viewModelFactoryOfCoDAvailabilityViewModel(
        ) {
      return new ViewModelFactory<CoDAvailabilityViewModel>(coDAvailabilityViewModelProvider);
    }

    private ViewModelFactory<PaymentsViewModel> viewModelFactoryOfPaymentsViewModel() {
      return new ViewModelFactory<PaymentsViewModel>(paymentsViewModelProvider);
    }

    private ViewModelFactory<PaymentsHistoryViewModel> viewModelFactoryOfPaymentsHistoryViewModel(
        ) {
      return new ViewModelFactory<PaymentsHistoryViewModel>(paymentsHistoryViewModelProvider);
    }

    private ViewModelFactory<BillingInfoContainerViewModel> viewModelFactoryOfBillingInfoContainerViewModel(
        ) {
      // BillingInfoContainerViewModel_Factory.create() takes no arguments, so this view model
      // needs nothing from the graph and has no field of its own.
      return new ViewModelFactory<BillingInfoContainerViewModel>(BillingInfoContainerViewModel_Factory.create());
    }

    private ViewModelFactory<BillingCompanyIdViewModel> viewModelFactoryOfBillingCompanyIdViewModel(
        ) {
      return new ViewModelFactory<BillingCompanyIdViewModel>(billingCompanyIdViewModelProvider);
    }

    private ViewModelFactory<BillingEditViewModel> viewModelFactoryOfBillingEditViewModel() {
      return new ViewModelFactory<BillingEditViewModel>(billingEditViewModelProvider);
    }

    private OpenCoDDebtUseCase openCoDDebtUseCase() {
      // DoubleCheck.lazy defers the first get() on the CoD debt API until the use case calls
      // Lazy.get(), then caches it. The navigator and app scope are fetched right away.
      return new OpenCoDDebtUseCase(baseDrvComponent, provideMainContainerProvider.get(), provideAppScopeProvider.get(), DoubleCheck.lazy(provideCoDDebtApiProvider));
    }

    private OpenSettingsUseCase openSettingsUseCase() {
      // The settings use case is new per call but holds the cached MainNavigator, app scope and
      // DriverNotificator.
      return new OpenSettingsUseCase(baseDrvComponent, provideMainContainerProvider.get(), provideAppScopeProvider.get(), driverNotificatorProvider.get());
    }

    private OpenAlertsUseCase openAlertsUseCase() {
      // Unlike the CoD debt case, the alerts API is fetched eagerly here, which runs its
      // SingleCheck on the first MenuFragment injection.
      return new OpenAlertsUseCase(baseDrvComponent, provideMainContainerProvider.get(), provideAppScopeProvider.get(), provideAlertsControllerApiProvider.get());
    }

    private OpenStatisticsUseCase openStatisticsUseCase() {
      // The statistics use case needs only the base component, the navigator and the app scope.
      return new OpenStatisticsUseCase(baseDrvComponent, provideMainContainerProvider.get(), provideAppScopeProvider.get());
    }

    private ViewModelFactory<MenuViewModel> viewModelFactoryOfMenuViewModel() {
      return new ViewModelFactory<MenuViewModel>(menuViewModelProvider);
    }

    private ViewModelFactory<HelpDialogViewModel> viewModelFactoryOfHelpDialogViewModel() {
      return new ViewModelFactory<HelpDialogViewModel>(helpDialogViewModelProvider);
    }

    private ViewModelFactory<DriverSearchInquiryViewModel> viewModelFactoryOfDriverSearchInquiryViewModel(
        ) {
      return new ViewModelFactory<DriverSearchInquiryViewModel>(driverSearchInquiryViewModelProvider);
    }

    private SearchTaxisAroundUseCase searchTaxisAroundUseCase() {
      // Takes the NorbetraApi, the location provider and the API processor straight from the
      // parents. The map controller, feature flags and Driver are singletons from this component.
      return new SearchTaxisAroundUseCase(Preconditions.checkNotNullFromComponent(commonComponent.getNorbetraApi()), Preconditions.checkNotNullFromComponent(baseDrvComponent.getLocationProvider()), Preconditions.checkNotNullFromComponent(baseDrvComponent.getApiProcessor()), provideBasicMapControllerProvider.get(), featureFlagHelperProvider.get(), provideDriverProvider.get());
    }

    private BuildCSWorkingHoursUseCase buildCSWorkingHoursUseCase() {
      // Builds a new working-hours use case over the parent's AppConfigurationRepository.
      // workspaceDialogsHelper is its only caller here.
      return new BuildCSWorkingHoursUseCase(Preconditions.checkNotNullFromComponent(baseDrvComponent.getAppConfigurationRepository()));
    }

    private WorkspaceDialogsHelper workspaceDialogsHelper() {
      // A new dialogs helper per WorkspaceFragment injection, pairing the shared state repository
      // with a freshly built working-hours use case.
      return new WorkspaceDialogsHelper(driverStateRepositoryProvider.get(), buildCSWorkingHoursUseCase());
    }

    private WorkspaceInitialActionHelper workspaceInitialActionHelper() {
      // Uses the stored app field directly instead of appProvider; both give the same DriverApp
      // object.
      return new WorkspaceInitialActionHelper(lastCancelInfoHolderProvider.get(), app, unsuccessfulDeliveryDialogStateHolderProvider.get(), provideDriverPreferencerProvider.get(), driverStateRepositoryProvider.get());
    }

    private ViewModelFactory<WorkspaceViewModel> viewModelFactoryOfWorkspaceViewModel() {
      // The wrapped provider builds a new WorkspaceViewModel with twelve inputs on each get().
      return new ViewModelFactory<WorkspaceViewModel>(workspaceViewModelProvider);
    }

    private ViewModelFactory<OfflineViewModel> viewModelFactoryOfOfflineViewModel() {
      return new ViewModelFactory<OfflineViewModel>(offlineViewModelProvider);
    }

    private ViewModelFactory<OnlineViewModel> viewModelFactoryOfOnlineViewModel() {
      return new ViewModelFactory<OnlineViewModel>(onlineViewModelProvider);
    }

    private ViewModelFactory<TargetEditViewModel> viewModelFactoryOfTargetEditViewModel() {
      return new ViewModelFactory<TargetEditViewModel>(targetEditViewModelProvider);
    }

    private ViewModelFactory<WorkspaceInformationViewModel> viewModelFactoryOfWorkspaceInformationViewModel(
        ) {
      return new ViewModelFactory<WorkspaceInformationViewModel>(workspaceInformationViewModelProvider);
    }

    /**
     * Adapter over the common parent's view-model coroutine scope provider. Only
     * DriverSearchInquiryViewModel receives it.
     */
    private static final class GetViewModelCoroutineScopeProviderProvider
        implements Provider<ViewModelCoroutineScopeProvider> {
      private final CommonComponent commonComponent;

      GetViewModelCoroutineScopeProviderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ViewModelCoroutineScopeProvider get() {
        // checkNotNullFromComponent throws a NullPointerException if the parent returns null. The
        // adapters below use the same check, so a missing parent binding fails on first use.
        return Preconditions.checkNotNullFromComponent(commonComponent.getViewModelCoroutineScopeProvider());
      }
    }

    /**
     * Adapter for the version provider. In this component only FeatureFlagHelper reads it through
     * this adapter; MenuFragment takes it from the parent directly.
     */
    private static final class GetVersionProviderProvider implements Provider<VersionProvider> {
      private final CommonComponent commonComponent;

      GetVersionProviderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public VersionProvider get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getVersionProvider());
      }
    }

    /**
     * Adapter for the common User. Only DriverMqttHandler takes it.
     */
    private static final class GetUserProvider implements Provider<User> {
      private final CommonComponent commonComponent;

      GetUserProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public User get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUser());
      }
    }

    /**
     * Adapter for the com.nornera.api2.taxi UserManagementApi, used by UserClient,
     * EditPhoneNumberViewModel and the phone verification contract.
     */
    private static final class GetUserManagementApiProvider
        implements Provider<com.nornera.api2.taxi.UserManagementApi> {
      private final CommonComponent commonComponent;

      GetUserManagementApiProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public com.nornera.api2.taxi.UserManagementApi get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserManagementApi());
      }
    }

    /**
     * Adapter for the Kotlin UserManagementApi from getUserManagementApiKotlin. Only
     * SetCollectOnDeliveryAvailabilityUseCase takes it.
     */
    private static final class GetUserManagementApiKotlinProvider implements Provider<UserManagementApi> {
      private final CommonComponent commonComponent;

      GetUserManagementApiKotlinProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public UserManagementApi get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getUserManagementApiKotlin());
      }
    }

    /**
     * Adapter for ToastService. HelpDialogViewModel and ReactivationV1 take it.
     */
    private static final class GetToastServiceProvider implements Provider<ToastService> {
      private final BaseDrvComponent baseDrvComponent;

      GetToastServiceProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public ToastService get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getToastService());
      }
    }

    /**
     * Adapter for SoundService. The notificator and the ride-started, next-ride and ride-cancelled
     * subscribers take it.
     */
    private static final class GetSoundServiceProvider implements Provider<SoundService> {
      private final BaseDrvComponent baseDrvComponent;

      GetSoundServiceProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public SoundService get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getSoundService());
      }
    }

    /**
     * Adapter for the base component's ShowInquiryScreenDataHolder, shared by InquiryService and
     * DriverStateSideEffects.
     */
    private static final class GetShowInquiryScreenDataHolderProvider
        implements Provider<ShowInquiryScreenDataHolder> {
      private final BaseDrvComponent baseDrvComponent;

      GetShowInquiryScreenDataHolderProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public ShowInquiryScreenDataHolder get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getShowInquiryScreenDataHolder());
      }
    }

    /**
     * Adapter for DriverSettings. DriverNotificator and VoiceNoteSettingUseCase take it.
     */
    private static final class GetSettingsProvider implements Provider<DriverSettings> {
      private final BaseDrvComponent baseDrvComponent;

      GetSettingsProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public DriverSettings get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getSettings());
      }
    }

    /**
     * Adapter for ServerTime, the base-driver object that the most factories in this component
     * depend on.
     */
    private static final class GetServerTimeProvider implements Provider<ServerTime> {
      private final BaseDrvComponent baseDrvComponent;

      GetServerTimeProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public ServerTime get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getServerTime());
      }
    }

    /**
     * Adapter for ServerCallbackService. InitClient, UserClient, LogEventClient, the billing
     * company ID view model and StreetPickupClient take it.
     */
    private static final class GetServerCallbackServiceProvider implements Provider<ServerCallbackService> {
      private final CommonComponent commonComponent;

      GetServerCallbackServiceProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ServerCallbackService get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getServerCallbackService());
      }
    }

    /**
     * Adapter for ProgressCounter. The phone edit view model and the phone verification contract
     * take it.
     */
    private static final class GetProgressCounterProvider implements Provider<ProgressCounter> {
      private final BaseDrvComponent baseDrvComponent;

      GetProgressCounterProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public ProgressCounter get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getProgressCounter());
      }
    }

    /**
     * Adapter for DriverProfileRepository. The init client, secondary endpoints, ride start,
     * go-on-duty and several view models take it.
     */
    private static final class GetProfileRepositoryProvider implements Provider<DriverProfileRepository> {
      private final BaseDrvComponent baseDrvComponent;

      GetProfileRepositoryProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public DriverProfileRepository get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getProfileRepository());
      }
    }

    /**
     * Adapter for the common Preferencer. SignOutClient and RecommendedUpdateService take it, not
     * the DriverPreferencer built here.
     */
    private static final class GetPreferencerProvider implements Provider<Preferencer> {
      private final CommonComponent commonComponent;

      GetPreferencerProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Preferencer get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getPreferencer());
      }
    }

    /**
     * Adapter for the base component's PhoneNumberUtil, used in the same places as the progress
     * counter adapter.
     */
    private static final class GetPhoneNumberUtilProvider implements Provider<PhoneNumberUtil> {
      private final BaseDrvComponent baseDrvComponent;

      GetPhoneNumberUtilProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public PhoneNumberUtil get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getPhoneNumberUtil());
      }
    }

    /**
     * Adapter for OpenApiFactory. Every SingleCheck API client here is built from what it returns,
     * as are the feedback and picker openers.
     */
    private static final class GetOpenApiFactoryProvider implements Provider<OpenApiFactory> {
      private final BaseDrvComponent baseDrvComponent;

      GetOpenApiFactoryProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public OpenApiFactory get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getOpenApiFactory());
      }
    }

    /**
     * The older NorbetraApi type, used only by InitClient.
     */
    private static final class GetOldNorbetraApiProvider implements Provider<com.nornera.api2.taxi.NorbetraApi> {
      private final CommonComponent commonComponent;

      GetOldNorbetraApiProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public com.nornera.api2.taxi.NorbetraApi get() {
        // Null-checked like the other adapters, so a missing binding fails when InitClient is
        // first built.
        return Preconditions.checkNotNullFromComponent(commonComponent.getOldNorbetraApi());
      }
    }

    /**
     * Adapter for OkHttpClient. The state machine and SignOutClient take it.
     */
    private static final class GetOkHttpClientProvider implements Provider<OkHttpClient> {
      private final BaseDrvComponent baseDrvComponent;

      GetOkHttpClientProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public OkHttpClient get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getOkHttpClient());
      }
    }

    /**
     * Adapter for MoneyFormatter. Only DriverSearchInquiryViewModel takes it through here; several
     * fragments read it from the parent directly.
     */
    private static final class GetMoneyFormatterProvider implements Provider<MoneyFormatter> {
      private final CommonComponent commonComponent;

      GetMoneyFormatterProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public MoneyFormatter get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getMoneyFormatter());
      }
    }

    /**
     * Adapter for MessageQueue. All three registration use cases and ProcessMessageUseCase take
     * it.
     */
    private static final class GetMessageQueueProvider implements Provider<MessageQueue> {
      private final BaseDrvComponent baseDrvComponent;

      GetMessageQueueProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public MessageQueue get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getMessageQueue());
      }
    }

    /**
     * Adapter for LocationProvider. Taxi status, init, stats, peak hours, location sending, the
     * FAB handler, go-on-duty and scheduled auctions take it.
     */
    private static final class GetLocationProviderProvider implements Provider<LocationProvider> {
      private final BaseDrvComponent baseDrvComponent;

      GetLocationProviderProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public LocationProvider get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getLocationProvider());
      }
    }

    /**
     * Adapter for LocationPermissionsHelper. GoogleApiClientHandler and the state machine take it.
     */
    private static final class GetLocationPermissionsHelperProvider implements Provider<LocationPermissionsHelper> {
      private final BaseDrvComponent baseDrvComponent;

      GetLocationPermissionsHelperProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public LocationPermissionsHelper get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getLocationPermissionsHelper());
      }
    }

    /**
     * Adapter for LocaleProvider. Only InitClient takes it.
     */
    private static final class GetLocaleProviderProvider implements Provider<LocaleProvider> {
      private final CommonComponent commonComponent;

      GetLocaleProviderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public LocaleProvider get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getLocaleProvider());
      }
    }

    /**
     * Adapter for the com.norbetra.api.client NorbetraApi. The billing company ID view model and
     * StreetPickupClient take it.
     */
    private static final class GetNorbetraApiProvider implements Provider<NorbetraApi> {
      private final CommonComponent commonComponent;

      GetNorbetraApiProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public NorbetraApi get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getNorbetraApi());
      }
    }

    /**
     * Adapter for the base component's Jackson ObjectMapper. Only RamlMessageParser takes it.
     */
    private static final class GetJacksonProvider implements Provider<ObjectMapper> {
      private final BaseDrvComponent baseDrvComponent;

      GetJacksonProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public ObjectMapper get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getJackson());
      }
    }

    /**
     * Adapter for ScheduledAuctionsIconProvider. WorkspaceViewModel and ScheduledAuctionsResource
     * take it.
     */
    private static final class GetIconProviderProvider implements Provider<ScheduledAuctionsIconProvider> {
      private final BaseDrvComponent baseDrvComponent;

      GetIconProviderProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public ScheduledAuctionsIconProvider get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getIconProvider());
      }
    }

    /**
     * Adapter for the Android Handler. The state machine and SignOutClient take it, while the app
     * and FcmService read the handler from the parent directly.
     */
    private static final class GetHandlerProvider implements Provider<Handler> {
      private final BaseDrvComponent baseDrvComponent;

      GetHandlerProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public Handler get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getHandler());
      }
    }

    /**
     * Adapter for the common Gson. The DriverPreferencer and Driver module methods take it.
     */
    private static final class GetGsonProvider implements Provider<Gson> {
      private final CommonComponent commonComponent;

      GetGsonProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public Gson get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getGson());
      }
    }

    /**
     * Adapter for EventLogApi. Only LogEventClient takes it.
     */
    private static final class GetEventLogApiProvider implements Provider<EventLogApi> {
      private final CommonComponent commonComponent;

      GetEventLogApiProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public EventLogApi get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getEventLogApi());
      }
    }

    /**
     * Adapter for DispatcherProvider. InquiryService, WatchdogService and DriverMqttHandler take
     * it.
     */
    private static final class GetDispatcherProviderProvider implements Provider<DispatcherProvider> {
      private final CommonComponent commonComponent;

      GetDispatcherProviderProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public DispatcherProvider get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getDispatcherProvider());
      }
    }

    /**
     * Adapter for DateTimeFormatter. Only ScheduledAuctionsResource takes it through here.
     */
    private static final class GetDateTimeFormatterProvider implements Provider<DateTimeFormatter> {
      private final BaseDrvComponent baseDrvComponent;

      GetDateTimeFormatterProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public DateTimeFormatter get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getDateTimeFormatter());
      }
    }

    /**
     * Adapter for the base component's Context, the input most often passed to the factories in
     * this component.
     */
    private static final class GetContextProvider implements Provider<Context> {
      private final BaseDrvComponent baseDrvComponent;

      GetContextProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getContext());
      }
    }

    /**
     * Adapter for the common ConfigClient. DrvConfigClient, InitClient and DriverMqttHandler take
     * it.
     */
    private static final class GetConfigClientProvider implements Provider<ConfigClient> {
      private final CommonComponent commonComponent;

      GetConfigClientProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public ConfigClient get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getConfigClient());
      }
    }

    /**
     * Adapter for CallbacksPersistentQueue. Only DriverCallbacks takes it.
     */
    private static final class GetCallbacksPersistentQueueProvider implements Provider<CallbacksPersistentQueue> {
      private final CommonComponent commonComponent;

      GetCallbacksPersistentQueueProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public CallbacksPersistentQueue get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getCallbacksPersistentQueue());
      }
    }

    /**
     * Adapter for the Otto Bus. Only WorkspaceViewModel takes it through here; activities read the
     * bus from the parent directly.
     */
    private static final class GetBusProvider implements Provider<Bus> {
      private final BaseDrvComponent baseDrvComponent;

      GetBusProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public Bus get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getBus());
      }
    }

    /**
     * Adapter for the common parent's BaseComponent. Only LoginActivityViewModel takes it.
     */
    private static final class GetBaseComponentProvider implements Provider<BaseComponent> {
      private final CommonComponent commonComponent;

      GetBaseComponentProvider(CommonComponent commonComponent) {
        this.commonComponent = commonComponent;
      }

      @Override
      public BaseComponent get() {
        return Preconditions.checkNotNullFromComponent(commonComponent.getBaseComponent());
      }
    }

    /**
     * Adapter for AppVisibilityUseCase. Only DriverNotificator takes it through here.
     */
    private static final class GetAppVisibilityUseCaseProvider implements Provider<AppVisibilityUseCase> {
      private final BaseDrvComponent baseDrvComponent;

      GetAppVisibilityUseCaseProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public AppVisibilityUseCase get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getAppVisibilityUseCase());
      }
    }

    /**
     * Adapter for AppSettings. GoogleApiClientHandler, the login and help view models,
     * RecommendedUpdateService and SetUiTestInformationUseCase take it.
     */
    private static final class GetAppSettingsProvider implements Provider<AppSettings> {
      private final BaseDrvComponent baseDrvComponent;

      GetAppSettingsProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public AppSettings get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getAppSettings());
      }
    }

    /**
     * Adapter for AppConfigurationRepository. Secondary endpoints, voice note settings and the
     * phone edit and CoD view models take it.
     */
    private static final class GetAppConfigurationRepositoryProvider implements Provider<AppConfigurationRepository> {
      private final BaseDrvComponent baseDrvComponent;

      GetAppConfigurationRepositoryProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public AppConfigurationRepository get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getAppConfigurationRepository());
      }
    }

    /**
     * Adapter for ApiProcessor. Most repositories, use cases and view models that call an OpenAPI
     * client take it, so each get() here asks the base component again.
     */
    private static final class GetApiProcessorProvider implements Provider<ApiProcessor> {
      private final BaseDrvComponent baseDrvComponent;

      GetApiProcessorProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public ApiProcessor get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getApiProcessor());
      }
    }
  }
}
