/*
 * Builds the object graph for the handover screens and injects their fragments from it, drawing
 * shared services from a parent BaseRideComponent. The static factory checks the four inputs and
 * creates one HandoverComponentImpl, whose constructor wires every Provider once in initialize.
 * Fragments then call inject$driver overloads, which pull values from those providers and set them
 * through each fragment's MembersInjector. Providers wrapped in DoubleCheck hold one instance for
 * the component's lifetime. Every fragment injected from the same component therefore shares the
 * same navigator, data holder, drop-off, coroutine scope and payment terminal, while view models
 * get a fresh instance on each provider get().
 */
package com.norbetra.android.drv.handover.di;

import android.content.Context;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.base.repository.AppConfigurationRepository;
import com.norbetra.android.drv.base.usecases.CallCustomerUseCase;
import com.norbetra.android.drv.base.usecases.CallCustomerUseCase_Factory;
import com.norbetra.android.drv.features.tom.PaymentTerminal;
import com.norbetra.android.drv.features.tom.TomConfigProvider;
import com.norbetra.android.drv.handover.EndOfStopContainer;
import com.norbetra.android.drv.handover.EndOfStopContainer_MembersInjector;
import com.norbetra.android.drv.handover.EndOfStopNavigator;
import com.norbetra.android.drv.handover.EndOfStopNavigator_Factory;
import com.norbetra.android.drv.handover.EoSChildFragment_MembersInjector;
import com.norbetra.android.drv.handover.EoSContainerDataHolder;
import com.norbetra.android.drv.handover.EoSContainerDataHolder_Factory;
import com.norbetra.android.drv.handover.HandoverFeature;
import com.norbetra.android.drv.handover.collect_on_delivery.CoDInstructionsFragment;
import com.norbetra.android.drv.handover.collect_on_delivery.CoDInstructionsFragment_MembersInjector;
import com.norbetra.android.drv.handover.collect_on_delivery.CoDPaymentFragment;
import com.norbetra.android.drv.handover.collect_on_delivery.CoDPaymentFragment_MembersInjector;
import com.norbetra.android.drv.handover.collect_on_delivery.CoDPaymentViewModel;
import com.norbetra.android.drv.handover.collect_on_delivery.CoDPaymentViewModel_Factory;
import com.norbetra.android.drv.handover.common.GeneralPackageInfoViewModel;
import com.norbetra.android.drv.handover.common.GeneralPackageInfoViewModel_Factory;
import com.norbetra.android.drv.handover.confirm.HandoverConfirmationFragment;
import com.norbetra.android.drv.handover.confirm.HandoverConfirmationFragment_MembersInjector;
import com.norbetra.android.drv.handover.confirm.HandoverConfirmationViewModel;
import com.norbetra.android.drv.handover.confirm.HandoverConfirmationViewModel_Factory;
import com.norbetra.android.drv.handover.confirm.HandoverConfirmationViewModel_Factory_Impl;
import com.norbetra.android.drv.handover.pod.ChoosePoDFragment;
import com.norbetra.android.drv.handover.pod.ChoosePoDFragment_MembersInjector;
import com.norbetra.android.drv.handover.pod.CodeFragment;
import com.norbetra.android.drv.handover.pod.CodeFragment_MembersInjector;
import com.norbetra.android.drv.handover.pod.CodeViewModel;
import com.norbetra.android.drv.handover.pod.CodeViewModel_Factory;
import com.norbetra.android.drv.handover.pod.IdentityDocumentFragment;
import com.norbetra.android.drv.handover.pod.IdentityDocumentFragment_MembersInjector;
import com.norbetra.android.drv.handover.pod.IdentityDocumentViewModel;
import com.norbetra.android.drv.handover.pod.IdentityDocumentViewModel_Factory;
import com.norbetra.android.drv.handover.pod.IntroPoDFragment;
import com.norbetra.android.drv.handover.pod.IntroPoDFragment_MembersInjector;
import com.norbetra.android.drv.handover.pod.NameFragment;
import com.norbetra.android.drv.handover.pod.NameFragment_MembersInjector;
import com.norbetra.android.drv.handover.pod.NameViewModel;
import com.norbetra.android.drv.handover.pod.NameViewModel_Factory;
import com.norbetra.android.drv.handover.pod.SignatureFragment;
import com.norbetra.android.drv.handover.pod.SignatureFragment_MembersInjector;
import com.norbetra.android.drv.handover.pod.SignatureViewModel;
import com.norbetra.android.drv.handover.pod.SignatureViewModel_Factory;
import com.norbetra.android.drv.ride_base.BaseRideComponent;
import com.norbetra.android.drv.ride_base.FinishLegUseCase;
import com.norbetra.android.drv.ride_base.FinishLegUseCase_Factory;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.drv_open_api.models.DeliveryDropOff;
import com.norbetra.android.infra.core.utils.ToastService;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Holds only the static entry point; the private constructor keeps it from being instantiated.
 */
public final class DaggerHandoverComponent {
  private DaggerHandoverComponent() {
  }

  /**
   * Returns a new stateless Factory on each call, so callers may keep or discard it freely.
   */
  public static HandoverComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HandoverComponent.Factory {
    @Override
    public HandoverComponent create(HandoverFeature.InputParams inputParams,
        TomConfigProvider tomConfig, MainNavigator navigator, BaseRideComponent baseRideComponent) {
      // Each of the four arguments is checked before construction, so a null input fails here with
      // a NullPointerException rather than later inside a provider's get().
      Preconditions.checkNotNull(inputParams);
      Preconditions.checkNotNull(tomConfig);
      Preconditions.checkNotNull(navigator);
      Preconditions.checkNotNull(baseRideComponent);
      return new HandoverComponentImpl(baseRideComponent, inputParams, tomConfig, navigator);
    }
  }

  /**
   * Component instance that owns all providers below. Its fields are filled only by initialize,
   * called from the constructor, so no provider is read before wiring finishes.
   */
  private static final class HandoverComponentImpl extends HandoverComponent {
    private final BaseRideComponent baseRideComponent;

    private final HandoverFeature.InputParams inputParams;

    private final HandoverComponentImpl handoverComponentImpl = this;

    private Provider<HandoverFeature.InputParams> inputParamsProvider;

    /**
     * Memoised: the drop-off is computed from the input params once and then reused by the
     * navigator and every handover view model.
     */
    private Provider<DeliveryDropOff> provideDropOffProvider;

    private Provider<EndOfStopNavigator> endOfStopNavigatorProvider;

    /**
     * One data holder per component, handed to the container and every child fragment so they can
     * share state through it.
     */
    private Provider<EoSContainerDataHolder> eoSContainerDataHolderProvider;

    /**
     * One coroutine scope per component, shared by CallCustomerUseCase and
     * GeneralPackageInfoViewModel.
     */
    private Provider<CoroutineScope> provideComponentCoroutineScopeProvider;

    private Provider<MainNavigator> navigatorProvider;

    private Provider<BaseRideComponent> baseRideComponentProvider;

    /**
     * These Get*Provider fields do not cache; each get() asks the parent component again, unless a
     * memoising wrapper above them caches the result.
     */
    private Provider<RideControllerApi> getRideControllerApiProvider;

    private Provider<ApiProcessor> getApiProcessorProvider;

    private Provider<AppConfigurationRepository> getAppConfigurationRepositoryProvider;

    private Provider<ToastService> getToastServiceProvider;

    private Provider<Context> getContextProvider;

    private Provider<CallCustomerUseCase> callCustomerUseCaseProvider;

    private Provider<GeneralPackageInfoViewModel> generalPackageInfoViewModelProvider;

    private Provider<NameViewModel> nameViewModelProvider;

    private Provider<IdentityDocumentViewModel> identityDocumentViewModelProvider;

    private Provider<LocationProvider> getLocationProvider;

    private Provider<FinishLegUseCase> finishLegUseCaseProvider;

    private Provider<TomConfigProvider> tomConfigProvider;

    private Provider<PaymentTerminal> providePaymentTerminalProvider;

    /**
     * Kept as the concrete factory type because factoryProvider wraps it in a
     * HandoverConfirmationViewModel.Factory rather than a ViewModelFactory.
     */
    private HandoverConfirmationViewModel_Factory handoverConfirmationViewModelProvider;

    private Provider<HandoverConfirmationViewModel.Factory> factoryProvider;

    private Provider<SignatureViewModel> signatureViewModelProvider;

    private Provider<CodeViewModel> codeViewModelProvider;

    private Provider<CoDPaymentViewModel> coDPaymentViewModelProvider;

    /**
     * The two fields are stored before initialize runs because injection methods read
     * baseRideComponent and inputParams directly instead of through providers.
     */
    private HandoverComponentImpl(BaseRideComponent baseRideComponentParam,
        HandoverFeature.InputParams inputParamsParam, TomConfigProvider tomConfigParam,
        MainNavigator navigatorParam) {
      this.baseRideComponent = baseRideComponentParam;
      this.inputParams = inputParamsParam;
      initialize(baseRideComponentParam, inputParamsParam, tomConfigParam, navigatorParam);

    }

    /**
     * Each call wraps the same unscoped provider in a new ViewModelFactory, so every view model it
     * yields is a new instance. The same holds for the five helpers below.
     */
    private ViewModelFactory<GeneralPackageInfoViewModel> viewModelFactoryOfGeneralPackageInfoViewModel(
        ) {
      return new ViewModelFactory<GeneralPackageInfoViewModel>(generalPackageInfoViewModelProvider);
    }

    private ViewModelFactory<NameViewModel> viewModelFactoryOfNameViewModel() {
      return new ViewModelFactory<NameViewModel>(nameViewModelProvider);
    }

    private ViewModelFactory<IdentityDocumentViewModel> viewModelFactoryOfIdentityDocumentViewModel(
        ) {
      return new ViewModelFactory<IdentityDocumentViewModel>(identityDocumentViewModelProvider);
    }

    private ViewModelFactory<SignatureViewModel> viewModelFactoryOfSignatureViewModel() {
      return new ViewModelFactory<SignatureViewModel>(signatureViewModelProvider);
    }

    private ViewModelFactory<CodeViewModel> viewModelFactoryOfCodeViewModel() {
      return new ViewModelFactory<CodeViewModel>(codeViewModelProvider);
    }

    private ViewModelFactory<CoDPaymentViewModel> viewModelFactoryOfCoDPaymentViewModel() {
      return new ViewModelFactory<CoDPaymentViewModel>(coDPaymentViewModelProvider);
    }

    /**
     * Order matters: each factory create captures the provider fields passed to it at that moment.
     * A field assigned after the line that uses it would be captured as null and fail on the first
     * get().
     */
    private void initialize(final BaseRideComponent baseRideComponentParam,
        final HandoverFeature.InputParams inputParamsParam, final TomConfigProvider tomConfigParam,
        final MainNavigator navigatorParam) {
      this.inputParamsProvider = InstanceFactory.create(inputParamsParam);
      // DoubleCheck caches the first result with locking, so even concurrent first calls see a
      // single drop-off.
      this.provideDropOffProvider = DoubleCheck.provider(HandoverModule_ProvideDropOffFactory.create(inputParamsProvider));
      this.endOfStopNavigatorProvider = DoubleCheck.provider(EndOfStopNavigator_Factory.create(provideDropOffProvider));
      this.eoSContainerDataHolderProvider = DoubleCheck.provider(EoSContainerDataHolder_Factory.create());
      this.provideComponentCoroutineScopeProvider = DoubleCheck.provider(HandoverModule_ProvideComponentCoroutineScopeFactory.create());
      this.navigatorProvider = InstanceFactory.create(navigatorParam);
      this.baseRideComponentProvider = InstanceFactory.create(baseRideComponentParam);
      this.getRideControllerApiProvider = new GetRideControllerApiProvider(baseRideComponentParam);
      this.getApiProcessorProvider = new GetApiProcessorProvider(baseRideComponentParam);
      this.getAppConfigurationRepositoryProvider = new GetAppConfigurationRepositoryProvider(baseRideComponentParam);
      this.getToastServiceProvider = new GetToastServiceProvider(baseRideComponentParam);
      this.getContextProvider = new GetContextProvider(baseRideComponentParam);
      // SingleCheck caches without locking. Concurrent first calls could build the use case more
      // than once, but only one instance is kept afterwards, and its six dependencies are then
      // fetched once.
      this.callCustomerUseCaseProvider = SingleCheck.provider(CallCustomerUseCase_Factory.create(getRideControllerApiProvider, getApiProcessorProvider, provideComponentCoroutineScopeProvider, getAppConfigurationRepositoryProvider, getToastServiceProvider, getContextProvider));
      // Left unscoped, so each ViewModelFactory request builds a new GeneralPackageInfoViewModel,
      // while its scope and use case dependencies are shared.
      this.generalPackageInfoViewModelProvider = GeneralPackageInfoViewModel_Factory.create(inputParamsProvider, provideComponentCoroutineScopeProvider, navigatorProvider, baseRideComponentProvider, callCustomerUseCaseProvider);
      this.nameViewModelProvider = NameViewModel_Factory.create(provideDropOffProvider, getRideControllerApiProvider, getApiProcessorProvider, endOfStopNavigatorProvider);
      this.identityDocumentViewModelProvider = IdentityDocumentViewModel_Factory.create(provideDropOffProvider, getApiProcessorProvider, getRideControllerApiProvider, endOfStopNavigatorProvider);
      this.getLocationProvider = new GetLocationProviderProvider(baseRideComponentParam);
      this.finishLegUseCaseProvider = SingleCheck.provider(FinishLegUseCase_Factory.create(getLocationProvider, getRideControllerApiProvider));
      this.tomConfigProvider = InstanceFactory.create(tomConfigParam);
      // One payment terminal per component, built from the parent component and the TOM config.
      // The confirmation view model and the CoD payment view model receive the same terminal.
      this.providePaymentTerminalProvider = DoubleCheck.provider(HandoverModule_ProvidePaymentTerminalFactory.create(baseRideComponentProvider, tomConfigProvider));
      this.handoverConfirmationViewModelProvider = HandoverConfirmationViewModel_Factory.create(provideDropOffProvider, getApiProcessorProvider, finishLegUseCaseProvider, providePaymentTerminalProvider);
      // The confirmation fragment gets this factory object in place of a ViewModelFactory, and the
      // Impl delegates creation to handoverConfirmationViewModelProvider.
      this.factoryProvider = HandoverConfirmationViewModel_Factory_Impl.create(handoverConfirmationViewModelProvider);
      this.signatureViewModelProvider = SignatureViewModel_Factory.create(provideDropOffProvider, getApiProcessorProvider, getRideControllerApiProvider, endOfStopNavigatorProvider);
      this.codeViewModelProvider = CodeViewModel_Factory.create(provideDropOffProvider, endOfStopNavigatorProvider, getApiProcessorProvider, getRideControllerApiProvider);
      this.coDPaymentViewModelProvider = CoDPaymentViewModel_Factory.create(provideDropOffProvider, providePaymentTerminalProvider, endOfStopNavigatorProvider);
    }

    /**
     * Each inject$driver overload hands off to a private helper that sets every injected member of
     * that fragment type; the helper's return value is ignored here.
     */
    @Override
    public void inject$driver(EndOfStopContainer fragment) {
      injectEndOfStopContainer(fragment);
    }

    @Override
    public void inject$driver(NameFragment fragment) {
      injectNameFragment(fragment);
    }

    @Override
    public void inject$driver(IdentityDocumentFragment fragment) {
      injectIdentityDocumentFragment(fragment);
    }

    @Override
    public void inject$driver(HandoverConfirmationFragment fragment) {
      injectHandoverConfirmationFragment(fragment);
    }

    @Override
    public void inject$driver(SignatureFragment fragment) {
      injectSignatureFragment(fragment);
    }

    @Override
    public void inject$driver(IntroPoDFragment fragment) {
      injectIntroPoDFragment(fragment);
    }

    @Override
    public void inject$driver(ChoosePoDFragment fragment) {
      injectChoosePoDFragment(fragment);
    }

    @Override
    public void inject$driver(CodeFragment fragment) {
      injectCodeFragment(fragment);
    }

    @Override
    public void inject$driver(CoDInstructionsFragment fragment) {
      injectCoDInstructionsFragment(fragment);
    }

    @Override
    public void inject$driver(CoDPaymentFragment fragment) {
      injectCoDPaymentFragment(fragment);
    }

    /**
     * The container gets the same navigator and data holder that its child fragments receive,
     * which is how they share navigation and state.
     */
    private EndOfStopContainer injectEndOfStopContainer(EndOfStopContainer instance) {
      EndOfStopContainer_MembersInjector.injectNavigator(instance, endOfStopNavigatorProvider.get());
      EndOfStopContainer_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
      // Read from the parent on each injection; checkNotNullFromComponent throws a
      // NullPointerException if the parent returns null.
      EndOfStopContainer_MembersInjector.injectProgressCounter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getProgressCounter()));
      EndOfStopContainer_MembersInjector.injectVmFactory(instance, viewModelFactoryOfGeneralPackageInfoViewModel());
      return instance;
    }

    private NameFragment injectNameFragment(NameFragment instance) {
      // Every child fragment is first given the shared data holder through the common
      // EoSChildFragment injector, then its own members.
      EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
      // Passes the stored instance directly instead of going through inputParamsProvider; both
      // yield the same object.
      NameFragment_MembersInjector.injectInputParams(instance, inputParams);
      NameFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfNameViewModel());
      return instance;
    }

    private IdentityDocumentFragment injectIdentityDocumentFragment(
        IdentityDocumentFragment instance) {
      EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
      IdentityDocumentFragment_MembersInjector.injectInputParams(instance, inputParams);
      IdentityDocumentFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfIdentityDocumentViewModel());
      return instance;
    }

    private HandoverConfirmationFragment injectHandoverConfirmationFragment(
        HandoverConfirmationFragment instance) {
      EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
      // Calls factoryProvider.get() on each injection, so each fragment gets its own factory
      // object.
      HandoverConfirmationFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      HandoverConfirmationFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      return instance;
    }

    private SignatureFragment injectSignatureFragment(SignatureFragment instance) {
      EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
      SignatureFragment_MembersInjector.injectInputParams(instance, inputParams);
      SignatureFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfSignatureViewModel());
      return instance;
    }

    /**
     * Needs no view model; it only receives the shared data holder and the component-wide
     * navigator.
     */
    private IntroPoDFragment injectIntroPoDFragment(IntroPoDFragment instance) {
      EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
      IntroPoDFragment_MembersInjector.injectNavigator(instance, endOfStopNavigatorProvider.get());
      return instance;
    }

    private ChoosePoDFragment injectChoosePoDFragment(ChoosePoDFragment instance) {
      EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
      ChoosePoDFragment_MembersInjector.injectNavigator(instance, endOfStopNavigatorProvider.get());
      return instance;
    }

    private CodeFragment injectCodeFragment(CodeFragment instance) {
      EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
      CodeFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfCodeViewModel());
      return instance;
    }

    private CoDInstructionsFragment injectCoDInstructionsFragment(CoDInstructionsFragment instance) {
      EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
      CoDInstructionsFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      CoDInstructionsFragment_MembersInjector.injectNavigator(instance, endOfStopNavigatorProvider.get());
      return instance;
    }

    private CoDPaymentFragment injectCoDPaymentFragment(CoDPaymentFragment instance) {
      EoSChildFragment_MembersInjector.injectEoSContainerDataHolder(instance, eoSContainerDataHolderProvider.get());
      CoDPaymentFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfCoDPaymentViewModel());
      CoDPaymentFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      return instance;
    }

    /**
     * Each of the adapters below forwards a get() call to the matching parent-component getter,
     * with no caching.
     */
    private static final class GetToastServiceProvider implements Provider<ToastService> {
      private final BaseRideComponent baseRideComponent;

      GetToastServiceProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public ToastService get() {
        // A null from the parent component becomes a NullPointerException here rather than a null
        // service passed to a consumer.
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getToastService());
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

    private static final class GetLocationProviderProvider implements Provider<LocationProvider> {
      private final BaseRideComponent baseRideComponent;

      GetLocationProviderProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public LocationProvider get() {
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getLocationProvider());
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
  }
}
