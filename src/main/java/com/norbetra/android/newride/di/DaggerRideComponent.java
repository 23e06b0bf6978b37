/*
 * Wires the objects for one ride session with Dagger. A static factory checks seven
 * caller-supplied inputs and builds a RideComponentImpl, whose constructor fills every provider
 * field in dependency order. Longer-lived services such as the ride API client, location, sound,
 * server time, settings and context are read on demand from the BaseRideComponent through small
 * adapter providers. Ride-level objects are cached once per component with DoubleCheck or
 * SingleCheck. Fragments, views and adapters receive their fields through the inject overloads
 * once the component exists. A ContainerComponentImpl, built on request, owns the bottom-sheet
 * objects and borrows the ride component's navigator, ride data source and button expansion.
 */
package com.norbetra.android.newride.di;

import android.content.Context;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.base.utils.Events;
import com.norbetra.android.basedrv.utils.DriverSettings;
import com.norbetra.android.basedrv.utils.LocationFilterService;
import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase;
import com.norbetra.android.core.navigation.BottomSheetHeightListener;
import com.norbetra.android.core.navigation.BottomSheetWrapper;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.navigation.Navigator;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.base.repository.AppConfigurationRepository;
import com.norbetra.android.drv.base.repository.PackageIdentificationDataHolder;
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder;
import com.norbetra.android.drv.base.usecases.CallCustomerUseCase;
import com.norbetra.android.drv.base.usecases.CallCustomerUseCase_Factory;
import com.norbetra.android.drv.ride_base.BaseRideComponent;
import com.norbetra.android.drv.ride_base.FinishLegUseCase;
import com.norbetra.android.drv.ride_base.FinishLegUseCase_Factory;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.infra.base.messaging.MessageQueue;
import com.norbetra.android.infra.base.navigation.ShadowController;
import com.norbetra.android.infra.base.notifications.NotificationUseCase;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.infra.core.utils.ToastService;
import com.norbetra.android.newride.base.AddressBoxViewModel;
import com.norbetra.android.newride.base.AddressBoxViewModel_Factory;
import com.norbetra.android.newride.base.BottomSheetDialogLayout;
import com.norbetra.android.newride.base.BottomSheetDialogLayout_MembersInjector;
import com.norbetra.android.newride.base.CallButton;
import com.norbetra.android.newride.base.CallButton_MembersInjector;
import com.norbetra.android.newride.base.CollapsableLayout;
import com.norbetra.android.newride.base.CollapsableLayout_MembersInjector;
import com.norbetra.android.newride.base.DetailActionsLayout;
import com.norbetra.android.newride.base.DetailActionsLayout_MembersInjector;
import com.norbetra.android.newride.base.MapControlViewModel;
import com.norbetra.android.newride.base.MapControlViewModel_Factory;
import com.norbetra.android.newride.base.RetryFragment;
import com.norbetra.android.newride.base.RetryFragment_MembersInjector;
import com.norbetra.android.newride.base.RetryViewModel;
import com.norbetra.android.newride.base.RetryViewModel_Factory;
import com.norbetra.android.newride.cancel.HandleCancelFeatureResult;
import com.norbetra.android.newride.cancel.HandleCancelFeatureResult_Factory;
import com.norbetra.android.newride.cancel.StartCancelFeature;
import com.norbetra.android.newride.cancel.StartCancelFeature_Factory;
import com.norbetra.android.newride.delivery.DeliveryDropOffViewModel;
import com.norbetra.android.newride.delivery.DeliveryDropOffViewModel_Factory;
import com.norbetra.android.newride.delivery.DeliveryDropOffViewModel_Factory_Impl;
import com.norbetra.android.newride.delivery.DeliveryDropoffFragment;
import com.norbetra.android.newride.delivery.DeliveryDropoffFragment_MembersInjector;
import com.norbetra.android.newride.delivery.DeliveryPickupFragment;
import com.norbetra.android.newride.delivery.DeliveryPickupFragment_MembersInjector;
import com.norbetra.android.newride.delivery.DeliveryPickupViewModel;
import com.norbetra.android.newride.delivery.DeliveryPickupViewModel_Factory;
import com.norbetra.android.newride.delivery.DeliveryPickupViewModel_Factory_Impl;
import com.norbetra.android.newride.delivery.NoteClickListenerImpl;
import com.norbetra.android.newride.delivery.NoteClickListenerImpl_Factory;
import com.norbetra.android.newride.delivery.NoteForDriverFragment;
import com.norbetra.android.newride.delivery.NoteForDriverFragment_MembersInjector;
import com.norbetra.android.newride.delivery.PackagesFragment;
import com.norbetra.android.newride.delivery.PackagesFragment_MembersInjector;
import com.norbetra.android.newride.delivery.StartHandoverFeature;
import com.norbetra.android.newride.delivery.StartHandoverFeature_Factory;
import com.norbetra.android.newride.delivery.package_identification.PackageIdentificationContractImpl;
import com.norbetra.android.newride.delivery.package_identification.PackageIdentificationContractImpl_Factory;
import com.norbetra.android.newride.delivery.package_identification.PackageIdentificationContractImpl_Factory_Impl;
import com.norbetra.android.newride.depot.DeliveryDepotFragment;
import com.norbetra.android.newride.depot.DeliveryDepotFragment_MembersInjector;
import com.norbetra.android.newride.depot.DeliveryDepotViewModel;
import com.norbetra.android.newride.depot.DeliveryDepotViewModel_Factory;
import com.norbetra.android.newride.depot.DeliveryDepotViewModel_Factory_Impl;
import com.norbetra.android.newride.depot.PackagesTransferFragment;
import com.norbetra.android.newride.depot.PackagesTransferFragment_MembersInjector;
import com.norbetra.android.newride.depot.PackagesTransferViewModel;
import com.norbetra.android.newride.depot.PackagesTransferViewModel_Factory;
import com.norbetra.android.newride.depot.PackagesTransferViewModel_Factory_Impl;
import com.norbetra.android.newride.feature.RideFeature;
import com.norbetra.android.newride.list_of_stops.ListOfStopsFragment;
import com.norbetra.android.newride.list_of_stops.ListOfStopsFragment_MembersInjector;
import com.norbetra.android.newride.list_of_stops.ListOfStopsViewModel;
import com.norbetra.android.newride.list_of_stops.ListOfStopsViewModel_Factory;
import com.norbetra.android.newride.list_of_stops.StopActionDialog;
import com.norbetra.android.newride.list_of_stops.StopActionDialogViewModel;
import com.norbetra.android.newride.list_of_stops.StopActionDialogViewModel_Factory;
import com.norbetra.android.newride.list_of_stops.StopActionDialog_MembersInjector;
import com.norbetra.android.newride.list_of_stops.StopsAdapter;
import com.norbetra.android.newride.list_of_stops.StopsAdapter_MembersInjector;
import com.norbetra.android.newride.main.BottomSheetButtonExpansion;
import com.norbetra.android.newride.main.BottomSheetButtonExpansion_Factory;
import com.norbetra.android.newride.main.BottomSheetNoteExpansion;
import com.norbetra.android.newride.main.ContainerComponent;
import com.norbetra.android.newride.main.ContainerModule_ProvideBottomSheetHeightListenerFactory;
import com.norbetra.android.newride.main.ContainerModule_ProvideBottomSheetWrapperFactory;
import com.norbetra.android.newride.main.ContainerModule_ProvideNoteExpansionFactory;
import com.norbetra.android.newride.main.ContainerModule_ProvideShadowControllerFactory;
import com.norbetra.android.newride.main.ListOfStopsOpenerUseCase;
import com.norbetra.android.newride.main.ListOfStopsOpenerUseCase_Factory;
import com.norbetra.android.newride.main.NewRideUseCase;
import com.norbetra.android.newride.main.NewRideUseCase_Factory;
import com.norbetra.android.newride.main.RideContainer;
import com.norbetra.android.newride.main.RideContainerViewModel;
import com.norbetra.android.newride.main.RideContainerViewModel_Factory;
import com.norbetra.android.newride.main.RideContainer_MembersInjector;
import com.norbetra.android.newride.main.RideDataSource;
import com.norbetra.android.newride.main.RideDataSource_Factory;
import com.norbetra.android.newride.main.StartEndOfRideFeature;
import com.norbetra.android.newride.main.StartEndOfRideFeature_Factory;
import com.norbetra.android.newride.map.MapController;
import com.norbetra.android.newride.map.PathDataSource;
import com.norbetra.android.newride.map.PathDataSource_Factory;
import com.norbetra.android.newride.map.RideMapFragment;
import com.norbetra.android.newride.map.RideMapFragment_MembersInjector;
import com.norbetra.android.newride.map.RideMapViewModel;
import com.norbetra.android.newride.map.RideMapViewModel_Factory;
import com.norbetra.android.newride.messages.NextRideCreatedMsgSubscriber;
import com.norbetra.android.newride.messages.NextRideCreatedMsgSubscriber_Factory;
import com.norbetra.android.newride.messages.RegisterMessagesListenersUseCase;
import com.norbetra.android.newride.messages.RegisterMessagesListenersUseCase_Factory;
import com.norbetra.android.newride.messages.RideCancelledMsgSubscriber;
import com.norbetra.android.newride.messages.RideCancelledMsgSubscriber_Factory;
import com.norbetra.android.newride.navigation.DialogScreenFlow;
import com.norbetra.android.newride.navigation.DialogScreenFlow_Factory;
import com.norbetra.android.newride.navigation.LegScreenFlow;
import com.norbetra.android.newride.navigation.LegScreenFlow_Factory;
import com.norbetra.android.newride.navigation.RideScreenFlow;
import com.norbetra.android.newride.navigation.RideScreenFlow_Factory;
import com.norbetra.android.newride.next_ride.NextRideDataHolder;
import com.norbetra.android.newride.next_ride.NextRideDataHolder_Factory;
import com.norbetra.android.newride.next_ride.NextRideFragment;
import com.norbetra.android.newride.next_ride.NextRideFragment_MembersInjector;
import com.norbetra.android.newride.ridechanged.TaxiRideChangedMsgSubscriber;
import com.norbetra.android.newride.ridechanged.TaxiRideChangedMsgSubscriber_Factory;
import com.norbetra.android.newride.routechanged.RouteChangedDialogFragment;
import com.norbetra.android.newride.routechanged.RouteChangedDialogFragment_MembersInjector;
import com.norbetra.android.newride.routechanged.TaxiRouteChangedMsgSubscriber;
import com.norbetra.android.newride.routechanged.TaxiRouteChangedMsgSubscriber_Factory;
import com.norbetra.android.newride.taxi.DistanceTracker;
import com.norbetra.android.newride.taxi.DistanceTracker_Factory;
import com.norbetra.android.newride.taxi.InstructionsFragment;
import com.norbetra.android.newride.taxi.InstructionsFragment_MembersInjector;
import com.norbetra.android.newride.taxi.NewRideNotificator;
import com.norbetra.android.newride.taxi.NotificatorUpdater;
import com.norbetra.android.newride.taxi.NotificatorUpdater_Factory;
import com.norbetra.android.newride.taxi.OrdererPositionDataSource;
import com.norbetra.android.newride.taxi.OrdererPositionDataSource_Factory;
import com.norbetra.android.newride.taxi.PoBReminder;
import com.norbetra.android.newride.taxi.PoBReminder_Factory;
import com.norbetra.android.newride.taxi.TaxiDropOffFragment;
import com.norbetra.android.newride.taxi.TaxiDropOffFragment_MembersInjector;
import com.norbetra.android.newride.taxi.TaxiDropOffViewModel;
import com.norbetra.android.newride.taxi.TaxiDropOffViewModel_Factory;
import com.norbetra.android.newride.taxi.TaxiDropOffViewModel_Factory_Impl;
import com.norbetra.android.newride.taxi.TaxiPickupFragment;
import com.norbetra.android.newride.taxi.TaxiPickupFragment_MembersInjector;
import com.norbetra.android.newride.taxi.TaxiPickupViewModel;
import com.norbetra.android.newride.taxi.TaxiPickupViewModel_Factory;
import com.norbetra.android.newride.taxi.TaxiPickupViewModel_Factory_Impl;
import com.norbetra.android.newride.utils.LegStartFactory;
import com.norbetra.android.newride.utils.LegStartFactory_Factory;
import com.norbetra.android.newride.utils.TextToSpeechUseCase;
import com.norbetra.android.newride.utils.TextToSpeechUseCase_Factory;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Turns off unchecked, raw-type and Kotlin internal-access warnings for the whole class, so none
 * of these is reported for any of the wiring below.
 */
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
})
public final class DaggerRideComponent {
  // The private constructor blocks instances of the outer class; factory() is the only way in.
  private DaggerRideComponent() {
  }

  // Each call returns a new, stateless Factory. Each component() call on it builds a separate
  // graph, so two rides built this way get two separate RideDataSource instances, coroutine scopes
  // and navigators.
  public static RideComponent.Factory factory() {
    return new Factory();
  }

  // Its only job is to check the arguments and hand them to RideComponentImpl. It keeps no state,
  // so one instance can build any number of components.
  private static final class Factory implements RideComponent.Factory {
    /**
     * All seven arguments are required. Preconditions.checkNotNull throws NullPointerException on
     * the first null, before any provider exists, so a half-wired component is never returned. The
     * constructor takes baseRideComponent first, unlike this method's parameter order, so keep the
     * two lists aligned when an argument is added.
     */
    @Override
    public RideComponent component(Events<RideFeature.InputEvent> inputEvents, BaseRideComponent baseRideComponent,
        NewRideNotificator newRideNotificator, RideFeature.InputParams inputParams,
        MainNavigator mainNavigator, NotificationUseCase notificationUseCase,
        MoveAppToForegroundUseCase moveAppToForegroundUseCase) {
      Preconditions.checkNotNull(inputEvents);
      Preconditions.checkNotNull(baseRideComponent);
      Preconditions.checkNotNull(newRideNotificator);
      Preconditions.checkNotNull(inputParams);
      Preconditions.checkNotNull(mainNavigator);
      Preconditions.checkNotNull(notificationUseCase);
      Preconditions.checkNotNull(moveAppToForegroundUseCase);
      return new RideComponentImpl(baseRideComponent, inputEvents, newRideNotificator, inputParams, mainNavigator, notificationUseCase, moveAppToForegroundUseCase);
    }
  }

  // Holds one provider per binding. The constructor assigns every field through initialize(), and
  // nothing is created until a provider's get() runs. Scoped providers cache their object per
  // RideComponentImpl instance, so whatever they return is shared by every injected screen and
  // every container subcomponent of this ride, and by nothing outside it.
  private static final class RideComponentImpl extends RideComponent {
    /**
     * Kept so that api() and the inject helpers can call the parent's getters, such as the money
     * formatter, directly. Those values go through no cached provider and are fetched again on
     * every injection.
     */
    private final BaseRideComponent baseRideComponent;

    /**
     * Gives the anonymous container-factory provider a name for the enclosing instance. Inside
     * that anonymous class, this would refer to the Provider itself.
     */
    private final RideComponentImpl rideComponentImpl = this;

    /**
     * Unscoped, like the other view-model providers such as retryViewModelProvider and
     * listOfStopsViewModelProvider: each get() builds a new AddressBoxViewModel. Any sharing
     * between screens comes from the scoped dependencies it receives, such as
     * rideDataSourceProvider.
     */
    private Provider<AddressBoxViewModel> addressBoxViewModelProvider;

    private Provider<BaseRideComponent> baseRideComponentProvider;

    private Provider<BottomSheetButtonExpansion> bottomSheetButtonExpansionProvider;

    private Provider<CallCustomerUseCase> callCustomerUseCaseProvider;

    /**
     * Handed to RideContainerViewModel, so the view model can build container subcomponents
     * whenever it needs them, without holding this component.
     */
    private Provider<ContainerComponent.Factory> containerComponentFactoryProvider;

    /**
     * Typed as the concrete factory class rather than Provider. It serves as the delegate that
     * DeliveryDepotViewModel_Factory_Impl wraps into factoryProvider6. The same pairing holds for
     * the other *_Factory-typed fields and their factoryProvider counterparts.
     */
    private DeliveryDepotViewModel_Factory deliveryDepotViewModelProvider;

    private DeliveryDropOffViewModel_Factory deliveryDropOffViewModelProvider;

    private DeliveryPickupViewModel_Factory deliveryPickupViewModelProvider;

    private Provider<DialogScreenFlow> dialogScreenFlowProvider;

    private Provider<DistanceTracker> distanceTrackerProvider;

    /**
     * factoryProvider to factoryProvider7 are numbered in the order initialize() creates them.
     * Each yields the nested Factory interface that a fragment receives as its view-model factory,
     * and each factory builds instances through the matching *_Factory field.
     */
    private Provider<TaxiPickupViewModel.Factory> factoryProvider;

    private Provider<TaxiDropOffViewModel.Factory> factoryProvider2;

    private Provider<DeliveryDropOffViewModel.Factory> factoryProvider3;

    private Provider<PackageIdentificationContractImpl.Factory> factoryProvider4;

    private Provider<DeliveryPickupViewModel.Factory> factoryProvider5;

    private Provider<DeliveryDepotViewModel.Factory> factoryProvider6;

    private Provider<PackagesTransferViewModel.Factory> factoryProvider7;

    private Provider<FinishLegUseCase> finishLegUseCaseProvider;

    /**
     * The get* provider fields wrap getters of the parent BaseRideComponent. They cache nothing,
     * so each get() asks the parent again and fails if the parent returns null.
     */
    private Provider<ApiProcessor> getApiProcessorProvider;

    private Provider<AppConfigurationRepository> getAppConfigurationRepositoryProvider;

    private Provider<Context> getContextProvider;

    private Provider<DateTimeFormatter> getDateTimeFormatterProvider;

    private Provider<LocationFilterService> getLocationFilterServiceProvider;

    private Provider<LocationProvider> getLocationProvider;

    private Provider<MessageQueue> getMessageQueueProvider;

    private Provider<PackageIdentificationDataHolder> getPackageIdentificationDataHolderProvider;

    private Provider<RideControllerApi> getRideControllerApiProvider;

    private Provider<ServerTime> getServerTimeProvider;

    private Provider<DriverSettings> getSettingsProvider;

    private Provider<ShowInquiryScreenDataHolder> getShowInquiryScreenDataHolderProvider;

    private Provider<SoundService> getSoundServiceProvider;

    private Provider<ToastService> getToastServiceProvider;

    private Provider<HandleCancelFeatureResult> handleCancelFeatureResultProvider;

    /**
     * Set with InstanceFactory, so every get() returns the exact event stream the caller passed to
     * component(). OrdererPositionDataSource and NewRideUseCase therefore read from the caller's
     * stream, not from a copy.
     */
    private Provider<Events<RideFeature.InputEvent>> inputEventsProvider;

    private Provider<RideFeature.InputParams> inputParamsProvider;

    private Provider<LegScreenFlow> legScreenFlowProvider;

    private Provider<LegStartFactory> legStartFactoryProvider;

    /**
     * Unscoped, so each get() builds a new ListOfStopsOpenerUseCase. Only NewRideUseCase takes
     * this provider; the inject helpers call listOfStopsOpenerUseCase() instead, which builds the
     * same kind of object from the same scoped Navigator.
     */
    private Provider<ListOfStopsOpenerUseCase> listOfStopsOpenerUseCaseProvider;

    private Provider<ListOfStopsViewModel> listOfStopsViewModelProvider;

    /**
     * The caller's MainNavigator, not the per-ride Navigator in provideNavigatorProvider. The
     * feature starters and subscribers take this one, while screens and view models inside the
     * ride take the other.
     */
    private Provider<MainNavigator> mainNavigatorProvider;

    private Provider<MapControlViewModel> mapControlViewModelProvider;

    private Provider<MoveAppToForegroundUseCase> moveAppToForegroundProvider;

    private Provider<NewRideNotificator> newRideNotificatorProvider;

    private Provider<NewRideUseCase> newRideUseCaseProvider;

    private Provider<NextRideCreatedMsgSubscriber> nextRideCreatedMsgSubscriberProvider;

    private Provider<NextRideDataHolder> nextRideDataHolderProvider;

    private Provider<NoteClickListenerImpl> noteClickListenerImplProvider;

    private Provider<NotificationUseCase> notificationUseCaseProvider;

    private Provider<NotificatorUpdater> notificatorUpdaterProvider;

    private Provider<OrdererPositionDataSource> ordererPositionDataSourceProvider;

    /**
     * One OutputFlow per component. outputFlow() returns it, InstructionsFragment receives it, and
     * each AddressBoxViewModel is built with it, so all of them work on the same object.
     */
    private Provider<OutputFlow> outputFlowProvider;

    private PackageIdentificationContractImpl_Factory packageIdentificationContractImplProvider;

    private PackagesTransferViewModel_Factory packagesTransferViewModelProvider;

    private Provider<PathDataSource> pathDataSourceProvider;

    private Provider<PoBReminder> poBReminderProvider;

    /**
     * A second scoped CoroutineScope, separate from the component scope. Of the bindings built
     * here, only DeliveryPickupViewModel receives it, alongside the component scope.
     */
    private Provider<CoroutineScope> provideBackgroundCoroutineScopeProvider;

    /**
     * Shared by most long-lived ride objects: RideDataSource, NotificatorUpdater, DistanceTracker,
     * PoBReminder, the view models and others. They all run in this one scope instance.
     */
    private Provider<CoroutineScope> provideComponentCoroutineScopeProvider;

    private Provider<MapController> provideMapControllerProvider;

    private Provider<Navigator> provideNavigatorProvider;

    private Provider<RegisterMessagesListenersUseCase> registerMessagesListenersUseCaseProvider;

    private Provider<RetryViewModel> retryViewModelProvider;

    private Provider<RideCancelledMsgSubscriber> rideCancelledMsgSubscriberProvider;

    private Provider<RideContainerViewModel> rideContainerViewModelProvider;

    /**
     * The most widely shared binding here. It is DoubleCheck-scoped, so view models, subscribers,
     * flows and container subcomponents all see the same RideDataSource for the life of this
     * component.
     */
    private Provider<RideDataSource> rideDataSourceProvider;

    private Provider<RideMapViewModel> rideMapViewModelProvider;

    private Provider<RideScreenFlow> rideScreenFlowProvider;

    private Provider<StartCancelFeature> startCancelFeatureProvider;

    private Provider<StartEndOfRideFeature> startEndOfRideFeatureProvider;

    private Provider<StartHandoverFeature> startHandoverFeatureProvider;

    private Provider<StopActionDialogViewModel> stopActionDialogViewModelProvider;

    private TaxiDropOffViewModel_Factory taxiDropOffViewModelProvider;

    private TaxiPickupViewModel_Factory taxiPickupViewModelProvider;

    private Provider<TaxiRideChangedMsgSubscriber> taxiRideChangedMsgSubscriberProvider;

    private Provider<TaxiRouteChangedMsgSubscriber> taxiRouteChangedMsgSubscriberProvider;

    private Provider<TextToSpeechUseCase> textToSpeechUseCaseProvider;

    private RideComponentImpl(BaseRideComponent baseRideComponentParam,
        Events<RideFeature.InputEvent> inputEventsParam, NewRideNotificator newRideNotificatorParam,
        RideFeature.InputParams inputParamsParam, MainNavigator mainNavigatorParam,
        NotificationUseCase notificationUseCaseParam,
        MoveAppToForegroundUseCase moveAppToForegroundUseCaseParam) {

      // The field is used later by api() and the inject helpers. initialize() receives the same
      // objects as parameters and does not read the field.
      this.baseRideComponent = baseRideComponentParam;
      // Must run in the constructor. Every provider field stays null until this call, and the
      // inject methods, accessors and container subcomponents all read these fields.
      initialize(baseRideComponentParam, inputEventsParam, newRideNotificatorParam, inputParamsParam, mainNavigatorParam, notificationUseCaseParam, moveAppToForegroundUseCaseParam);

    }

    /**
     * Builds a new use case on each call; only the Navigator inside it is shared. For example,
     * DetailActionsLayout and RideContainer each get their own opener, both driving the same
     * per-ride Navigator.
     */
    private ListOfStopsOpenerUseCase listOfStopsOpenerUseCase() {
      return new ListOfStopsOpenerUseCase(provideNavigatorProvider.get());
    }

    /**
     * Each call wraps the same unscoped provider in a new ViewModelFactory. Two RideContainer
     * injections therefore get separate factory objects built on the same provider. The six
     * helpers below work the same way.
     */
    private ViewModelFactory<RideContainerViewModel> viewModelFactoryOfRideContainerViewModel() {
      return new ViewModelFactory<>(rideContainerViewModelProvider);
    }

    private ViewModelFactory<MapControlViewModel> viewModelFactoryOfMapControlViewModel() {
      return new ViewModelFactory<>(mapControlViewModelProvider);
    }

    private ViewModelFactory<AddressBoxViewModel> viewModelFactoryOfAddressBoxViewModel() {
      return new ViewModelFactory<>(addressBoxViewModelProvider);
    }

    private ViewModelFactory<RideMapViewModel> viewModelFactoryOfRideMapViewModel() {
      return new ViewModelFactory<>(rideMapViewModelProvider);
    }

    private ViewModelFactory<RetryViewModel> viewModelFactoryOfRetryViewModel() {
      return new ViewModelFactory<>(retryViewModelProvider);
    }

    private ViewModelFactory<ListOfStopsViewModel> viewModelFactoryOfListOfStopsViewModel() {
      return new ViewModelFactory<>(listOfStopsViewModelProvider);
    }

    private ViewModelFactory<StopActionDialogViewModel> viewModelFactoryOfStopActionDialogViewModel() {
      return new ViewModelFactory<>(stopActionDialogViewModelProvider);
    }

    /**
     * Field order matters. A *_Factory.create call stores the provider objects it receives at that
     * moment, so each provider must be assigned before any line that passes it on. For example,
     * moving the rideDataSourceProvider assignment below the NotificatorUpdater line would hand
     * that factory a null provider, and it would fail only on its first get().
     */
    private void initialize(final BaseRideComponent baseRideComponentParam,
        final Events<RideFeature.InputEvent> inputEventsParam,
        final NewRideNotificator newRideNotificatorParam,
        final RideFeature.InputParams inputParamsParam, final MainNavigator mainNavigatorParam,
        final NotificationUseCase notificationUseCaseParam,
        final MoveAppToForegroundUseCase moveAppToForegroundUseCaseParam) {
      // DoubleCheck caches the first instance behind a lock. Every later get() on this component
      // returns that same object, even from other threads.
      this.outputFlowProvider = DoubleCheck.provider(OutputFlow_Factory.create());
      // These adapters are built from the parameter, not from the field. Each reaches into the
      // parent only when get() is called, not here.
      this.getRideControllerApiProvider = new GetRideControllerApiProvider(baseRideComponentParam);
      this.getApiProcessorProvider = new GetApiProcessorProvider(baseRideComponentParam);
      // The module method runs on the first get(), not now. The scope instance then stays cached
      // for every later consumer on this component.
      this.provideComponentCoroutineScopeProvider = DoubleCheck.provider(NewRideProvidesModule_ProvideComponentCoroutineScopeFactory.create());
      this.getLocationProvider = new GetLocationProviderProvider(baseRideComponentParam);
      // SingleCheck caches without locking. Concurrent first calls may each build a
      // FinishLegUseCase, but once one is stored, later calls return it. The other SingleCheck
      // bindings here follow the same rule: startEndOfRideFeature, startCancelFeature,
      // legStartFactory, noteClickListenerImpl, callCustomerUseCase and startHandoverFeature.
      this.finishLegUseCaseProvider = SingleCheck.provider(FinishLegUseCase_Factory.create(getLocationProvider, getRideControllerApiProvider));
      this.inputParamsProvider = InstanceFactory.create(inputParamsParam);
      // The last one of the six providers passed here is assigned on the line just above.
      // RideDataSource needs the API client, the API processor, the component scope, location,
      // FinishLegUseCase and the input params.
      this.rideDataSourceProvider = DoubleCheck.provider(RideDataSource_Factory.create(getRideControllerApiProvider, getApiProcessorProvider, provideComponentCoroutineScopeProvider, getLocationProvider, finishLegUseCaseProvider, inputParamsProvider));
      this.inputEventsProvider = InstanceFactory.create(inputEventsParam);
      this.newRideNotificatorProvider = InstanceFactory.create(newRideNotificatorParam);
      this.getServerTimeProvider = new GetServerTimeProvider(baseRideComponentParam);
      // Combines the caller's notificator with the shared ride data, scope and server time. It is
      // scoped, so only one updater is ever built for this component.
      this.notificatorUpdaterProvider = DoubleCheck.provider(NotificatorUpdater_Factory.create(newRideNotificatorProvider, rideDataSourceProvider, provideComponentCoroutineScopeProvider, getServerTimeProvider));
      // The per-ride Navigator comes from a module method with no arguments, so it does not depend
      // on the caller's MainNavigator.
      this.provideNavigatorProvider = DoubleCheck.provider(NewRideProvidesModule_ProvideNavigatorFactory.create());
      this.listOfStopsOpenerUseCaseProvider = ListOfStopsOpenerUseCase_Factory.create(provideNavigatorProvider);
      this.getContextProvider = new GetContextProvider(baseRideComponentParam);
      this.textToSpeechUseCaseProvider = DoubleCheck.provider(TextToSpeechUseCase_Factory.create(getLocationProvider, provideComponentCoroutineScopeProvider, getContextProvider));
      this.getMessageQueueProvider = new GetMessageQueueProvider(baseRideComponentParam);
      // Built only from the input params, and scoped. The next-ride subscriber, the ride-cancelled
      // subscriber, the address box, the list of stops and the other holders of this object
      // therefore all see the same next-ride data.
      this.nextRideDataHolderProvider = DoubleCheck.provider(NextRideDataHolder_Factory.create(inputParamsProvider));
      this.notificationUseCaseProvider = InstanceFactory.create(notificationUseCaseParam);
      // A single DialogScreenFlow per ride is shared by RideContainer, several fragments,
      // NoteClickListenerImpl, the next-ride subscriber and RideScreenFlow. A dialog requested
      // from any of them goes through the same flow.
      this.dialogScreenFlowProvider = DoubleCheck.provider(DialogScreenFlow_Factory.create());
      this.nextRideCreatedMsgSubscriberProvider = DoubleCheck.provider(NextRideCreatedMsgSubscriber_Factory.create(nextRideDataHolderProvider, notificationUseCaseProvider, dialogScreenFlowProvider, getContextProvider));
      this.getSoundServiceProvider = new GetSoundServiceProvider(baseRideComponentParam);
      this.rideCancelledMsgSubscriberProvider = DoubleCheck.provider(RideCancelledMsgSubscriber_Factory.create(rideDataSourceProvider, nextRideDataHolderProvider, notificationUseCaseProvider, getSoundServiceProvider));
      this.mainNavigatorProvider = InstanceFactory.create(mainNavigatorParam);
      this.moveAppToForegroundProvider = InstanceFactory.create(moveAppToForegroundUseCaseParam);
      this.taxiRouteChangedMsgSubscriberProvider = DoubleCheck.provider(TaxiRouteChangedMsgSubscriber_Factory.create(rideDataSourceProvider, mainNavigatorProvider, notificationUseCaseProvider, moveAppToForegroundProvider));
      this.taxiRideChangedMsgSubscriberProvider = DoubleCheck.provider(TaxiRideChangedMsgSubscriber_Factory.create(rideDataSourceProvider, notificationUseCaseProvider, moveAppToForegroundProvider));
      // Receives the message queue and all four message subscribers. The subscriber providers are
      // scoped, so the subscribers it registers are the same objects that other consumers would
      // get.
      this.registerMessagesListenersUseCaseProvider = DoubleCheck.provider(RegisterMessagesListenersUseCase_Factory.create(getMessageQueueProvider, nextRideCreatedMsgSubscriberProvider, rideCancelledMsgSubscriberProvider, taxiRouteChangedMsgSubscriberProvider, taxiRideChangedMsgSubscriberProvider));
      this.pathDataSourceProvider = DoubleCheck.provider(PathDataSource_Factory.create(getRideControllerApiProvider, getApiProcessorProvider, inputParamsProvider, getLocationProvider));
      this.baseRideComponentProvider = InstanceFactory.create(baseRideComponentParam);
      this.getShowInquiryScreenDataHolderProvider = new GetShowInquiryScreenDataHolderProvider(baseRideComponentParam);
      // StartEndOfRideFeature takes the whole BaseRideComponent through an InstanceFactory
      // provider, not single services from it.
      this.startEndOfRideFeatureProvider = SingleCheck.provider(StartEndOfRideFeature_Factory.create(mainNavigatorProvider, baseRideComponentProvider, inputParamsProvider, getShowInquiryScreenDataHolderProvider));
      // Needs ten providers, so it comes after every one of them is assigned. This is what
      // newRideUseCase() and ListOfStopsFragment return, and the first get() builds much of the
      // graph, including RideDataSource and the message subscribers.
      this.newRideUseCaseProvider = DoubleCheck.provider(NewRideUseCase_Factory.create(rideDataSourceProvider, inputEventsProvider, provideComponentCoroutineScopeProvider, notificatorUpdaterProvider, listOfStopsOpenerUseCaseProvider, textToSpeechUseCaseProvider, inputParamsProvider, registerMessagesListenersUseCaseProvider, pathDataSourceProvider, startEndOfRideFeatureProvider));
      // Unscoped, so StartCancelFeature and StartHandoverFeature each get their own
      // HandleCancelFeatureResult. Both are built over the same RideDataSource.
      this.handleCancelFeatureResultProvider = HandleCancelFeatureResult_Factory.create(rideDataSourceProvider);
      this.startCancelFeatureProvider = SingleCheck.provider(StartCancelFeature_Factory.create(provideComponentCoroutineScopeProvider, mainNavigatorProvider, baseRideComponentProvider, rideDataSourceProvider, handleCancelFeatureResultProvider));
      // Each request creates a new container subcomponent bound to this ride component.
      this.containerComponentFactoryProvider = new Provider<ContainerComponent.Factory>() {
        @Override
        public ContainerComponent.Factory get() {
          // Each get() returns a new ContainerComponentFactory tied to this ride component. The
          // container subcomponents it creates read this component's fields, which are all
          // assigned before any container can be requested.
          return new ContainerComponentFactory(rideComponentImpl);
        }
      };
      // Unscoped: each RideContainer gets a fresh view model built over the shared data source,
      // Navigator, DialogScreenFlow and container factory.
      this.rideContainerViewModelProvider = RideContainerViewModel_Factory.create(rideDataSourceProvider, provideNavigatorProvider, dialogScreenFlowProvider, containerComponentFactoryProvider);
      this.getSettingsProvider = new GetSettingsProvider(baseRideComponentParam);
      // One MapController per ride, built from the driver settings. MapControlViewModel,
      // RideMapViewModel and RideMapFragment all receive this same controller.
      this.provideMapControllerProvider = DoubleCheck.provider(NewRideProvidesModule_ProvideMapControllerFactory.create(getSettingsProvider));
      this.mapControlViewModelProvider = MapControlViewModel_Factory.create(provideMapControllerProvider, rideDataSourceProvider, getSettingsProvider);
      this.legScreenFlowProvider = DoubleCheck.provider(LegScreenFlow_Factory.create(rideDataSourceProvider, inputParamsProvider));
      // RideScreenFlow is built from the scoped LegScreenFlow and DialogScreenFlow, and
      // RideContainer receives it. A screen change pushed through either of those flows reaches
      // this one object.
      this.rideScreenFlowProvider = DoubleCheck.provider(RideScreenFlow_Factory.create(legScreenFlowProvider, rideDataSourceProvider, dialogScreenFlowProvider));
      this.addressBoxViewModelProvider = AddressBoxViewModel_Factory.create(rideDataSourceProvider, outputFlowProvider, nextRideDataHolderProvider);
      this.legStartFactoryProvider = SingleCheck.provider(LegStartFactory_Factory.create(getLocationProvider));
      this.taxiPickupViewModelProvider = TaxiPickupViewModel_Factory.create(rideDataSourceProvider, legStartFactoryProvider, provideComponentCoroutineScopeProvider);
      // Wraps the view-model factory into a provider of TaxiPickupViewModel.Factory, which
      // TaxiPickupFragment receives. The fragment creates its view model through this factory,
      // while the injected parts come from taxiPickupViewModelProvider.
      this.factoryProvider = TaxiPickupViewModel_Factory_Impl.create(taxiPickupViewModelProvider);
      this.distanceTrackerProvider = DoubleCheck.provider(DistanceTracker_Factory.create(provideComponentCoroutineScopeProvider, getLocationProvider));
      // PoBReminder receives the scoped DistanceTracker created just above. Both are cached per
      // ride, so TaxiPickupFragment reuses the reminder each time it is injected again.
      this.poBReminderProvider = DoubleCheck.provider(PoBReminder_Factory.create(provideComponentCoroutineScopeProvider, rideDataSourceProvider, getSoundServiceProvider, distanceTrackerProvider));
      this.noteClickListenerImplProvider = SingleCheck.provider(NoteClickListenerImpl_Factory.create(dialogScreenFlowProvider));
      this.getDateTimeFormatterProvider = new GetDateTimeFormatterProvider(baseRideComponentParam);
      this.taxiDropOffViewModelProvider = TaxiDropOffViewModel_Factory.create(rideDataSourceProvider, provideComponentCoroutineScopeProvider, getDateTimeFormatterProvider);
      this.factoryProvider2 = TaxiDropOffViewModel_Factory_Impl.create(taxiDropOffViewModelProvider);
      this.getLocationFilterServiceProvider = new GetLocationFilterServiceProvider(baseRideComponentParam);
      // Built from the caller's input event stream and the component scope. RideMapViewModel reads
      // orderer positions from it.
      this.ordererPositionDataSourceProvider = DoubleCheck.provider(OrdererPositionDataSource_Factory.create(inputEventsProvider, provideComponentCoroutineScopeProvider));
      this.rideMapViewModelProvider = RideMapViewModel_Factory.create(rideDataSourceProvider, getLocationProvider, getLocationFilterServiceProvider, provideMapControllerProvider, pathDataSourceProvider, ordererPositionDataSourceProvider);
      this.retryViewModelProvider = RetryViewModel_Factory.create(rideDataSourceProvider);
      this.listOfStopsViewModelProvider = ListOfStopsViewModel_Factory.create(legStartFactoryProvider, rideDataSourceProvider, provideNavigatorProvider, nextRideDataHolderProvider, getDateTimeFormatterProvider);
      this.getAppConfigurationRepositoryProvider = new GetAppConfigurationRepositoryProvider(baseRideComponentParam);
      this.getToastServiceProvider = new GetToastServiceProvider(baseRideComponentParam);
      // CallButton, StopsAdapter and StopActionDialog all receive this one use case. Because of
      // SingleCheck they normally share one instance, not one per view.
      this.callCustomerUseCaseProvider = SingleCheck.provider(CallCustomerUseCase_Factory.create(getRideControllerApiProvider, getApiProcessorProvider, provideComponentCoroutineScopeProvider, getAppConfigurationRepositoryProvider, getToastServiceProvider, getContextProvider));
      this.stopActionDialogViewModelProvider = StopActionDialogViewModel_Factory.create(rideDataSourceProvider, startCancelFeatureProvider);
      this.startHandoverFeatureProvider = SingleCheck.provider(StartHandoverFeature_Factory.create(mainNavigatorProvider, baseRideComponentProvider, rideDataSourceProvider, handleCancelFeatureResultProvider, getShowInquiryScreenDataHolderProvider, inputParamsProvider));
      this.deliveryDropOffViewModelProvider = DeliveryDropOffViewModel_Factory.create(getDateTimeFormatterProvider, rideDataSourceProvider, provideComponentCoroutineScopeProvider, legStartFactoryProvider, startHandoverFeatureProvider);
      this.factoryProvider3 = DeliveryDropOffViewModel_Factory_Impl.create(deliveryDropOffViewModelProvider);
      this.getPackageIdentificationDataHolderProvider = new GetPackageIdentificationDataHolderProvider(baseRideComponentParam);
      this.packageIdentificationContractImplProvider = PackageIdentificationContractImpl_Factory.create(getPackageIdentificationDataHolderProvider);
      this.factoryProvider4 = PackageIdentificationContractImpl_Factory_Impl.create(packageIdentificationContractImplProvider);
      // Assigned late because only DeliveryPickupViewModel, on the next line, needs it. Its object
      // is still created lazily on first use.
      this.provideBackgroundCoroutineScopeProvider = DoubleCheck.provider(NewRideProvidesModule_ProvideBackgroundCoroutineScopeFactory.create());
      this.deliveryPickupViewModelProvider = DeliveryPickupViewModel_Factory.create(rideDataSourceProvider, provideComponentCoroutineScopeProvider, mainNavigatorProvider, baseRideComponentProvider, legStartFactoryProvider, factoryProvider4, getContextProvider, provideBackgroundCoroutineScopeProvider);
      this.factoryProvider5 = DeliveryPickupViewModel_Factory_Impl.create(deliveryPickupViewModelProvider);
      this.deliveryDepotViewModelProvider = DeliveryDepotViewModel_Factory.create(rideDataSourceProvider, provideNavigatorProvider, provideComponentCoroutineScopeProvider, legStartFactoryProvider);
      this.factoryProvider6 = DeliveryDepotViewModel_Factory_Impl.create(deliveryDepotViewModelProvider);
      this.packagesTransferViewModelProvider = PackagesTransferViewModel_Factory.create(rideDataSourceProvider, provideComponentCoroutineScopeProvider, provideNavigatorProvider, startCancelFeatureProvider);
      this.factoryProvider7 = PackagesTransferViewModel_Factory_Impl.create(packagesTransferViewModelProvider);
      // The last binding. It is read by ContainerComponentImpl, so every container subcomponent
      // shares this ride-level button expansion.
      this.bottomSheetButtonExpansionProvider = DoubleCheck.provider(BottomSheetButtonExpansion_Factory.create(rideDataSourceProvider, getLocationProvider, inputParamsProvider, provideComponentCoroutineScopeProvider));
    }

    /**
     * Returns the same cached OutputFlow on every call.
     */
    @Override
    public OutputFlow outputFlow() {
      return outputFlowProvider.get();
    }

    /**
     * The first call creates the whole NewRideUseCase graph if nothing has done so yet. Later
     * calls return that same instance.
     */
    @Override
    public NewRideUseCase newRideUseCase() {
      return newRideUseCaseProvider.get();
    }

    /**
     * Reads the API client straight from the parent on every call instead of through
     * getRideControllerApiProvider. It throws NullPointerException if the parent returns null.
     */
    @Override
    public RideControllerApi api() {
      return Preconditions.checkNotNullFromComponent(baseRideComponent.getRideControllerApi());
    }

    /**
     * Each inject overload hands off to a private helper that sets the fields and returns the
     * instance. The return value is dropped here, and callers get nothing back.
     */
    @Override
    public void inject(NextRideFragment nextRideFragment) {
      injectNextRideFragment(nextRideFragment);
    }

    @Override
    public void inject(DeliveryDepotFragment deliveryDepotFragment) {
      injectDeliveryDepotFragment(deliveryDepotFragment);
    }

    @Override
    public void inject(DeliveryPickupFragment deliveryPickupFragment) {
      injectDeliveryPickupFragment(deliveryPickupFragment);
    }

    @Override
    public void inject(NoteForDriverFragment noteForDriverFragment) {
      injectNoteForDriverFragment(noteForDriverFragment);
    }

    @Override
    public void inject(CallButton callButton) {
      injectCallButton(callButton);
    }

    @Override
    public void inject(RideContainer rideContainer) {
      injectRideContainer(rideContainer);
    }

    @Override
    public void inject(RetryFragment retryFragment) {
      injectRetryFragment(retryFragment);
    }

    @Override
    public void inject(StopsAdapter stopsAdapter) {
      injectStopsAdapter(stopsAdapter);
    }

    @Override
    public void inject(DetailActionsLayout detailActionsLayout) {
      injectDetailActionsLayout(detailActionsLayout);
    }

    @Override
    public void inject(DeliveryDropoffFragment deliveryDropoffFragment) {
      injectDeliveryDropoffFragment(deliveryDropoffFragment);
    }

    @Override
    public void inject(StopActionDialog stopActionDialog) {
      injectStopActionDialog(stopActionDialog);
    }

    @Override
    public void inject(RideMapFragment rideMapFragment) {
      injectRideMapFragment(rideMapFragment);
    }

    @Override
    public void inject(TaxiDropOffFragment taxiDropOffFragment) {
      injectTaxiDropOffFragment(taxiDropOffFragment);
    }

    @Override
    public void inject(TaxiPickupFragment taxiPickupFragment) {
      injectTaxiPickupFragment(taxiPickupFragment);
    }

    @Override
    public void inject(PackagesTransferFragment packagesTransferFragment) {
      injectPackagesTransferFragment(packagesTransferFragment);
    }

    @Override
    public void inject(PackagesFragment packagesFragment) {
      injectPackagesFragment(packagesFragment);
    }

    @Override
    public void inject(RouteChangedDialogFragment routeChangedDialogFragment) {
      injectRouteChangedDialogFragment(routeChangedDialogFragment);
    }

    @Override
    public void inject(ListOfStopsFragment listOfStopsFragment) {
      injectListOfStopsFragment(listOfStopsFragment);
    }

    @Override
    public void inject(InstructionsFragment instructionsFragment) {
      injectInstructionsFragment(instructionsFragment);
    }

    /**
     * The money formatter has no provider field. It is fetched from the parent and checked for
     * null on every injection, while the dialog flow and cancel feature are shared ride objects.
     */
    private DetailActionsLayout injectDetailActionsLayout(DetailActionsLayout instance) {
      DetailActionsLayout_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      DetailActionsLayout_MembersInjector.injectListOfStopsOpenerUseCase(instance, listOfStopsOpenerUseCase());
      DetailActionsLayout_MembersInjector.injectDialogScreenFlow(instance, dialogScreenFlowProvider.get());
      DetailActionsLayout_MembersInjector.injectStartCancelFeature(instance, startCancelFeatureProvider.get());
      return instance;
    }

    /**
     * The view-model factory is a factory rather than a view model, so the fragment decides when
     * and with which extra arguments the DeliveryDepotViewModel is created.
     */
    private DeliveryDepotFragment injectDeliveryDepotFragment(DeliveryDepotFragment instance) {
      DeliveryDepotFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider6.get());
      DeliveryDepotFragment_MembersInjector.injectServerTime(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getServerTime()));
      DeliveryDepotFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      DeliveryDepotFragment_MembersInjector.injectNoteClickListener(instance, noteClickListenerImplProvider.get());
      return instance;
    }

    private NextRideFragment injectNextRideFragment(NextRideFragment instance) {
      NextRideFragment_MembersInjector.injectDialogScreenFlow(instance, dialogScreenFlowProvider.get());
      NextRideFragment_MembersInjector.injectServerTime(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getServerTime()));
      return instance;
    }

    /**
     * Gets a new ListOfStopsOpenerUseCase from listOfStopsOpenerUseCase(), plus server time and
     * money formatter read from the parent each time.
     */
    private DeliveryPickupFragment injectDeliveryPickupFragment(DeliveryPickupFragment instance) {
      DeliveryPickupFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider5.get());
      DeliveryPickupFragment_MembersInjector.injectListOfStopsScreen(instance, listOfStopsOpenerUseCase());
      DeliveryPickupFragment_MembersInjector.injectServerTime(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getServerTime()));
      DeliveryPickupFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      DeliveryPickupFragment_MembersInjector.injectNoteClickListener(instance, noteClickListenerImplProvider.get());
      return instance;
    }

    private NoteForDriverFragment injectNoteForDriverFragment(NoteForDriverFragment instance) {
      NoteForDriverFragment_MembersInjector.injectDialogScreenFlow(instance, dialogScreenFlowProvider.get());
      return instance;
    }

    private CallButton injectCallButton(CallButton instance) {
      CallButton_MembersInjector.injectCallCustomerUseCase(instance, callCustomerUseCaseProvider.get());
      return instance;
    }

    /**
     * Receives three new ViewModelFactory wrappers and the shared RideScreenFlow, Navigator and
     * DialogScreenFlow. It also gets its own opener use case and the parent's server time.
     */
    private RideContainer injectRideContainer(RideContainer instance) {
      RideContainer_MembersInjector.injectVmFactory(instance, viewModelFactoryOfRideContainerViewModel());
      RideContainer_MembersInjector.injectMapControlVmFactory(instance, viewModelFactoryOfMapControlViewModel());
      RideContainer_MembersInjector.injectRideScreenFlow(instance, rideScreenFlowProvider.get());
      RideContainer_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      RideContainer_MembersInjector.injectListOfStopsOpenerUseCase(instance, listOfStopsOpenerUseCase());
      RideContainer_MembersInjector.injectServerTime(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getServerTime()));
      RideContainer_MembersInjector.injectDialogs(instance, dialogScreenFlowProvider.get());
      RideContainer_MembersInjector.injectAddressBoxVmFactory(instance, viewModelFactoryOfAddressBoxViewModel());
      return instance;
    }

    private RetryFragment injectRetryFragment(RetryFragment instance) {
      RetryFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfRetryViewModel());
      return instance;
    }

    /**
     * An adapter gets the same ride-level CallCustomerUseCase as the call button and stop dialog.
     * Server time and money formatter come from the parent on each injection.
     */
    private StopsAdapter injectStopsAdapter(StopsAdapter instance) {
      StopsAdapter_MembersInjector.injectServerTime(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getServerTime()));
      StopsAdapter_MembersInjector.injectCallCustomerUseCase(instance, callCustomerUseCaseProvider.get());
      StopsAdapter_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      return instance;
    }

    private DeliveryDropoffFragment injectDeliveryDropoffFragment(DeliveryDropoffFragment instance) {
      DeliveryDropoffFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider3.get());
      DeliveryDropoffFragment_MembersInjector.injectServerTime(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getServerTime()));
      DeliveryDropoffFragment_MembersInjector.injectNoteClickListener(instance, noteClickListenerImplProvider.get());
      return instance;
    }

    private StopActionDialog injectStopActionDialog(StopActionDialog instance) {
      StopActionDialog_MembersInjector.injectCallCustomerUseCase(instance, callCustomerUseCaseProvider.get());
      StopActionDialog_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      StopActionDialog_MembersInjector.injectVmFactory(instance, viewModelFactoryOfStopActionDialogViewModel());
      return instance;
    }

    /**
     * The LocationProvider comes from the parent directly, not through getLocationProvider. The
     * map controller is the ride-scoped one that the map view models share.
     */
    private RideMapFragment injectRideMapFragment(RideMapFragment instance) {
      RideMapFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfRideMapViewModel());
      RideMapFragment_MembersInjector.injectMapController(instance, provideMapControllerProvider.get());
      RideMapFragment_MembersInjector.injectLocationProvider(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getLocationProvider()));
      return instance;
    }

    private TaxiDropOffFragment injectTaxiDropOffFragment(TaxiDropOffFragment instance) {
      TaxiDropOffFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider2.get());
      TaxiDropOffFragment_MembersInjector.injectNoteClickListener(instance, noteClickListenerImplProvider.get());
      return instance;
    }

    /**
     * The PoBReminder is scoped, so re-injecting a recreated TaxiPickupFragment hands it the same
     * reminder. Any state the reminder keeps outlives the fragment.
     */
    private TaxiPickupFragment injectTaxiPickupFragment(TaxiPickupFragment instance) {
      TaxiPickupFragment_MembersInjector.injectVmFactory(instance, factoryProvider.get());
      TaxiPickupFragment_MembersInjector.injectServerTime(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getServerTime()));
      TaxiPickupFragment_MembersInjector.injectPoBReminder(instance, poBReminderProvider.get());
      TaxiPickupFragment_MembersInjector.injectSoundService(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getSoundService()));
      TaxiPickupFragment_MembersInjector.injectNoteClickListener(instance, noteClickListenerImplProvider.get());
      return instance;
    }

    private PackagesTransferFragment injectPackagesTransferFragment(
        PackagesTransferFragment instance) {
      PackagesTransferFragment_MembersInjector.injectViewModelFactory(instance, factoryProvider7.get());
      PackagesTransferFragment_MembersInjector.injectNavigator(instance, provideNavigatorProvider.get());
      return instance;
    }

    private PackagesFragment injectPackagesFragment(PackagesFragment instance) {
      PackagesFragment_MembersInjector.injectDialogScreenFlow(instance, dialogScreenFlowProvider.get());
      return instance;
    }

    private RouteChangedDialogFragment injectRouteChangedDialogFragment(
        RouteChangedDialogFragment instance) {
      RouteChangedDialogFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      return instance;
    }

    /**
     * Injecting this fragment calls newRideUseCaseProvider.get(), which builds the ride's main use
     * case if this is the first request for it.
     */
    private ListOfStopsFragment injectListOfStopsFragment(ListOfStopsFragment instance) {
      ListOfStopsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfListOfStopsViewModel());
      ListOfStopsFragment_MembersInjector.injectNewRideUseCase(instance, newRideUseCaseProvider.get());
      return instance;
    }

    private InstructionsFragment injectInstructionsFragment(InstructionsFragment instance) {
      InstructionsFragment_MembersInjector.injectOutputFlow(instance, outputFlowProvider.get());
      InstructionsFragment_MembersInjector.injectDialogScreenFlow(instance, dialogScreenFlowProvider.get());
      return instance;
    }

    /**
     * Every Get*Provider below follows this pattern: it keeps the parent component and calls one
     * getter on each get(). Nothing is cached, and a null from the parent becomes a
     * NullPointerException through checkNotNullFromComponent.
     */
    private static final class GetShowInquiryScreenDataHolderProvider implements Provider<ShowInquiryScreenDataHolder> {
      private final BaseRideComponent baseRideComponent;

      GetShowInquiryScreenDataHolderProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public ShowInquiryScreenDataHolder get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getShowInquiryScreenDataHolder());
      }
    }

    private static final class GetMessageQueueProvider implements Provider<MessageQueue> {
      private final BaseRideComponent baseRideComponent;

      GetMessageQueueProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public MessageQueue get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getMessageQueue());
      }
    }

    private static final class GetDateTimeFormatterProvider implements Provider<DateTimeFormatter> {
      private final BaseRideComponent baseRideComponent;

      GetDateTimeFormatterProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public DateTimeFormatter get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getDateTimeFormatter());
      }
    }

    private static final class GetSoundServiceProvider implements Provider<SoundService> {
      private final BaseRideComponent baseRideComponent;

      GetSoundServiceProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public SoundService get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getSoundService());
      }
    }

    private static final class GetRideControllerApiProvider implements Provider<RideControllerApi> {
      private final BaseRideComponent baseRideComponent;

      GetRideControllerApiProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public RideControllerApi get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getRideControllerApi());
      }
    }

    private static final class GetApiProcessorProvider implements Provider<ApiProcessor> {
      private final BaseRideComponent baseRideComponent;

      GetApiProcessorProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public ApiProcessor get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getApiProcessor());
      }
    }

    private static final class GetPackageIdentificationDataHolderProvider implements Provider<PackageIdentificationDataHolder> {
      private final BaseRideComponent baseRideComponent;

      GetPackageIdentificationDataHolderProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public PackageIdentificationDataHolder get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getPackageIdentificationDataHolder());
      }
    }

    private static final class GetToastServiceProvider implements Provider<ToastService> {
      private final BaseRideComponent baseRideComponent;

      GetToastServiceProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public ToastService get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getToastService());
      }
    }

    private static final class GetLocationFilterServiceProvider implements Provider<LocationFilterService> {
      private final BaseRideComponent baseRideComponent;

      GetLocationFilterServiceProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public LocationFilterService get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getLocationFilterService());
      }
    }

    private static final class GetLocationProviderProvider implements Provider<LocationProvider> {
      private final BaseRideComponent baseRideComponent;

      GetLocationProviderProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public LocationProvider get() {
        // The location source is read through this provider by RideDataSource, FinishLegUseCase,
        // TextToSpeechUseCase, PathDataSource, DistanceTracker, LegStartFactory,
        // BottomSheetButtonExpansion and RideMapViewModel.
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getLocationProvider());
      }
    }

    private static final class GetServerTimeProvider implements Provider<ServerTime> {
      private final BaseRideComponent baseRideComponent;

      GetServerTimeProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public ServerTime get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getServerTime());
      }
    }

    private static final class GetSettingsProvider implements Provider<DriverSettings> {
      private final BaseRideComponent baseRideComponent;

      GetSettingsProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public DriverSettings get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getSettings());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final BaseRideComponent baseRideComponent;

      GetContextProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getContext());
      }
    }

    private static final class GetAppConfigurationRepositoryProvider implements Provider<AppConfigurationRepository> {
      private final BaseRideComponent baseRideComponent;

      GetAppConfigurationRepositoryProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public AppConfigurationRepository get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getAppConfigurationRepository());
      }
    }
  }

  // Holds the parent ride component so that each subcomponent() call can build a new container
  // graph over it.
  private static final class ContainerComponentFactory implements ContainerComponent.Factory {
    private final RideComponentImpl rideComponentImpl;

    private ContainerComponentFactory(RideComponentImpl rideComponentImpl) {
      this.rideComponentImpl = rideComponentImpl;
    }

    @Override
    public ContainerComponent subcomponent() {
      // Every call returns a new container, with its own BottomSheetWrapper and its own derived
      // objects.
      return new ContainerComponentImpl(rideComponentImpl);
    }
  }

  // A child graph for one ride container. The bottom-sheet wrapper, shadow controller, height
  // listener and note expansion are cached per container instance. It reads the navigator, ride
  // data source and button expansion from the parent component's fields.
  private static final class ContainerComponentImpl implements ContainerComponent {
    private final RideComponentImpl rideComponentImpl;

    private final ContainerComponentImpl containerComponentImpl = this;

    private Provider<BottomSheetWrapper> provideBottomSheetWrapperProvider;

    private Provider<ShadowController> provideShadowControllerProvider;

    private Provider<BottomSheetHeightListener> provideBottomSheetHeightListenerProvider;

    private Provider<BottomSheetNoteExpansion> getBottomSheetNoteExpansionProvider;

    /**
     * The parent reference must be set before initialize(), which reads the parent's provider
     * fields.
     */
    private ContainerComponentImpl(RideComponentImpl rideComponentImplParam) {
      this.rideComponentImpl = rideComponentImplParam;
      initialize();

    }

    /**
     * The wrapper provider is created first because the three providers after it all take it.
     * Within one container they share one BottomSheetWrapper.
     */
    private void initialize() {
      this.provideBottomSheetWrapperProvider = DoubleCheck.provider(ContainerModule_ProvideBottomSheetWrapperFactory.create());
      // Combines the container's wrapper with the ride-level Navigator. Two containers get two
      // shadow controllers built on the same Navigator.
      this.provideShadowControllerProvider = DoubleCheck.provider(ContainerModule_ProvideShadowControllerFactory.create(provideBottomSheetWrapperProvider, rideComponentImpl.provideNavigatorProvider));
      this.provideBottomSheetHeightListenerProvider = DoubleCheck.provider(ContainerModule_ProvideBottomSheetHeightListenerFactory.create(provideBottomSheetWrapperProvider, rideComponentImpl.provideNavigatorProvider));
      // The note expansion joins the container wrapper with the ride's shared RideDataSource.
      this.getBottomSheetNoteExpansionProvider = DoubleCheck.provider(ContainerModule_ProvideNoteExpansionFactory.create(provideBottomSheetWrapperProvider, rideComponentImpl.rideDataSourceProvider));
    }

    /**
     * These getters return the cached container objects. A second call on the same container
     * returns the same instances.
     */
    @Override
    public BottomSheetWrapper getBottomSheetWrapper() {
      return provideBottomSheetWrapperProvider.get();
    }

    @Override
    public ShadowController getShadowController() {
      return provideShadowControllerProvider.get();
    }

    @Override
    public BottomSheetHeightListener getBottomSheetHeightListener() {
      return provideBottomSheetHeightListenerProvider.get();
    }

    @Override
    public void inject(BottomSheetDialogLayout bottomSheetDialogLayout) {
      injectBottomSheetDialogLayout(bottomSheetDialogLayout);
    }

    @Override
    public void inject(CollapsableLayout collapsableLayout) {
      injectCollapsableLayout(collapsableLayout);
    }

    private BottomSheetDialogLayout injectBottomSheetDialogLayout(
        BottomSheetDialogLayout instance) {
      BottomSheetDialogLayout_MembersInjector.injectBottomSheetWrapper(instance, provideBottomSheetWrapperProvider.get());
      return instance;
    }

    /**
     * The button flow is ride-scoped, shared with every other container. The wrapper and note flow
     * belong to this container, so two containers show different sheets but the same button
     * expansion.
     */
    private CollapsableLayout injectCollapsableLayout(CollapsableLayout instance) {
      CollapsableLayout_MembersInjector.injectBottomSheetWrapper(instance, provideBottomSheetWrapperProvider.get());
      CollapsableLayout_MembersInjector.injectButtonFlow(instance, rideComponentImpl.bottomSheetButtonExpansionProvider.get());
      CollapsableLayout_MembersInjector.injectNoteFlow(instance, getBottomSheetNoteExpansionProvider.get());
      return instance;
    }
  }
}
