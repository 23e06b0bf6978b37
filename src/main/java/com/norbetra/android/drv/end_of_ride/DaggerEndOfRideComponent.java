/*
 * Wires the end-of-ride screens of one ride to their dependencies, using shared services from a
 * BaseRideComponent and the ride's InputParams. factory() returns a Factory whose create() checks
 * both arguments and builds EndOfRideComponentImpl, which links its Dagger provider graph once in
 * initialize(). Several providers are memoized per component, so the fragments, view models and
 * use cases built from one component share a single navigator, coroutine scope, finalization data
 * holder and default pay use case. The inject methods fill fragment fields through the members
 * injectors, and getInitEndOfRideUseCase builds the use case that starts the flow.
 */
package com.norbetra.android.drv.end_of_ride;

import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.end_of_ride.data.DefaultPayRideUseCase;
import com.norbetra.android.drv.end_of_ride.data.DefaultPayRideUseCase_Factory;
import com.norbetra.android.drv.end_of_ride.data.FinalizeRideUseCase;
import com.norbetra.android.drv.end_of_ride.data.FinalizeRideUseCase_Factory;
import com.norbetra.android.drv.end_of_ride.data.GetPaymentStatusUseCase;
import com.norbetra.android.drv.end_of_ride.data.GetPaymentStatusUseCase_Factory;
import com.norbetra.android.drv.end_of_ride.data.GetPaymentStatusUseCase_Factory_Impl;
import com.norbetra.android.drv.end_of_ride.dialogs.ConfirmPriceDialogFragment;
import com.norbetra.android.drv.end_of_ride.dialogs.ConfirmPriceDialogFragment_MembersInjector;
import com.norbetra.android.drv.end_of_ride.dialogs.WarningPriceDialogFragment;
import com.norbetra.android.drv.end_of_ride.dialogs.WarningPriceDialogFragment_MembersInjector;
import com.norbetra.android.drv.end_of_ride.screens.EditableRidePriceFragment;
import com.norbetra.android.drv.end_of_ride.screens.EditableRidePriceFragment_MembersInjector;
import com.norbetra.android.drv.end_of_ride.screens.EditableRidePriceViewModel;
import com.norbetra.android.drv.end_of_ride.screens.EditableRidePriceViewModel_Factory;
import com.norbetra.android.drv.end_of_ride.screens.EditableRidePriceViewModel_Factory_Impl;
import com.norbetra.android.drv.end_of_ride.screens.FixedPriceFragment;
import com.norbetra.android.drv.end_of_ride.screens.FixedPriceFragment_MembersInjector;
import com.norbetra.android.drv.end_of_ride.screens.FixedPriceViewModel;
import com.norbetra.android.drv.end_of_ride.screens.FixedPriceViewModel_Factory;
import com.norbetra.android.drv.end_of_ride.screens.FixedPriceViewModel_Factory_Impl;
import com.norbetra.android.drv.end_of_ride.screens.PaymentFragment;
import com.norbetra.android.drv.end_of_ride.screens.PaymentFragment_MembersInjector;
import com.norbetra.android.drv.end_of_ride.screens.PaymentViewModel;
import com.norbetra.android.drv.end_of_ride.screens.PaymentViewModel_Factory;
import com.norbetra.android.drv.end_of_ride.screens.PaymentViewModel_Factory_Impl;
import com.norbetra.android.drv.end_of_ride.screens.RatingFragment;
import com.norbetra.android.drv.end_of_ride.screens.RatingFragment_MembersInjector;
import com.norbetra.android.drv.end_of_ride.screens.RatingViewModel;
import com.norbetra.android.drv.end_of_ride.screens.RatingViewModel_Factory;
import com.norbetra.android.drv.end_of_ride.screens.RatingViewModel_Factory_Impl;
import com.norbetra.android.drv.ride_base.BaseRideComponent;
import com.norbetra.android.drv_open_api.apis.EndOfRideControllerApi;
import com.norbetra.android.infra.base.messaging.MessageQueue;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerEndOfRideComponent {
  // The class is never instantiated; factory() is its only entry point.
  private DaggerEndOfRideComponent() {
  }

  // Each call returns a new stateless Factory, and components are created only through its
  // create().
  public static EndOfRideComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements EndOfRideComponent.Factory {
    @Override
    public EndOfRideComponent create(BaseRideComponent baseRideComponent,
        EndOfRideFeature.InputParams inputParams) {
      // Both arguments are rejected with a NullPointerException before any provider is wired, so a
      // missing input fails at creation and not at first use.
      Preconditions.checkNotNull(baseRideComponent);
      Preconditions.checkNotNull(inputParams);
      return new EndOfRideComponentImpl(baseRideComponent, inputParams);
    }
  }

  // Adapts BaseRideComponent.getApiProcessor() to a Provider so it can be passed to factories that
  // take providers; the two adapter classes below follow the same pattern.
  private static final class GetApiProcessorProvider implements Provider<ApiProcessor> {
    private final BaseRideComponent baseRideComponent;

    GetApiProcessorProvider(BaseRideComponent baseRideComponent) {
      this.baseRideComponent = baseRideComponent;
    }

    @Override
    public ApiProcessor get() {
      // The parent component is queried on every get() with no caching, and a null result throws
      // instead of being injected.
      return Preconditions.checkNotNullFromComponent(baseRideComponent.getApiProcessor());
    }
  }

  private static final class GetEndOfRideControllerApiProvider implements Provider<EndOfRideControllerApi> {
    private final BaseRideComponent baseRideComponent;

    GetEndOfRideControllerApiProvider(BaseRideComponent baseRideComponent) {
      this.baseRideComponent = baseRideComponent;
    }

    @Override
    public EndOfRideControllerApi get() {
      return Preconditions.checkNotNullFromComponent(baseRideComponent.getEndOfRideControllerApi());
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

  // Holds the provider graph for one component instance; its memoized objects are created per
  // instance, so two components never share a navigator or data holder.
  private static final class EndOfRideComponentImpl extends EndOfRideComponent {
    private final BaseRideComponent baseRideComponent;

    private final EndOfRideComponentImpl endOfRideComponentImpl = this;

    /**
     * Wrapped in DoubleCheck, so every consumer in this component receives the same
     * CoroutineScope.
     */
    private Provider<CoroutineScope> provideComponentScopeProvider;

    private Provider<EndOfRideNavigator> endOfRideNavigatorProvider;

    private Provider<EndOfRideFeature.InputParams> inputParamsProvider;

    private Provider<MessageQueue> getMessageQueueProvider;

    private Provider<EndOfRideControllerApi> getEndOfRideControllerApiProvider;

    private Provider<DefaultPayRideUseCase> defaultPayRideUseCaseProvider;

    private EditableRidePriceViewModel_Factory editableRidePriceViewModelProvider;

    private Provider<EditableRidePriceViewModel.Factory> factoryProvider;

    private Provider<ApiProcessor> getApiProcessorProvider;

    private GetPaymentStatusUseCase_Factory getPaymentStatusUseCaseProvider;

    private Provider<GetPaymentStatusUseCase.Factory> factoryProvider2;

    private PaymentViewModel_Factory paymentViewModelProvider;

    private Provider<PaymentViewModel.Factory> factoryProvider3;

    /**
     * Memoized, so FinalizeRideUseCase and RatingViewModel receive the same holder instance.
     */
    private Provider<RideFinalizationRequestDataHolder> rideFinalizationRequestDataHolderProvider;

    private RatingViewModel_Factory ratingViewModelProvider;

    private Provider<RatingViewModel.Factory> factoryProvider4;

    private FixedPriceViewModel_Factory fixedPriceViewModelProvider;

    private Provider<FixedPriceViewModel.Factory> factoryProvider5;

    /**
     * Wrapped in SingleCheck, which caches the first instance without locking, unlike the
     * DoubleCheck providers around it.
     */
    private Provider<FinalizeRideUseCase> finalizeRideUseCaseProvider;

    /**
     * The parent reference is kept for the direct lookups in the inject methods and
     * getInitEndOfRideUseCase, which bypass the adapter providers.
     */
    private EndOfRideComponentImpl(BaseRideComponent baseRideComponentParam,
        EndOfRideFeature.InputParams inputParamsParam) {
      this.baseRideComponent = baseRideComponentParam;

      initialize(baseRideComponentParam, inputParamsParam);
    }

    /**
     * Assigns every provider field once, in dependency order: each create() call captures the
     * provider objects already stored in fields, so moving a line above the assignments it reads
     * would pass null into that factory.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final BaseRideComponent baseRideComponentParam,
        final EndOfRideFeature.InputParams inputParamsParam) {
      this.provideComponentScopeProvider = DoubleCheck.provider(EndOfRideModule_ProvideComponentScopeFactory.create());
      this.getApiProcessorProvider = new GetApiProcessorProvider(baseRideComponentParam);
      this.getEndOfRideControllerApiProvider = new GetEndOfRideControllerApiProvider(baseRideComponentParam);
      this.rideFinalizationRequestDataHolderProvider = DoubleCheck.provider(RideFinalizationRequestDataHolder_Factory.create());
      // FinalizeRideUseCase takes the API processor, the controller API and the shared data
      // holder, which is why those three are assigned above it.
      this.finalizeRideUseCaseProvider = SingleCheck.provider(FinalizeRideUseCase_Factory.create(getApiProcessorProvider, getEndOfRideControllerApiProvider, rideFinalizationRequestDataHolderProvider));
      // The navigator is memoized per component and built from the shared scope and
      // FinalizeRideUseCase; every screen view model below takes this same provider.
      this.endOfRideNavigatorProvider = DoubleCheck.provider(EndOfRideNavigator_Factory.create(provideComponentScopeProvider, finalizeRideUseCaseProvider));
      // Wraps the caller's InputParams so it can be injected like any other dependency; every
      // get() returns that same object.
      this.inputParamsProvider = InstanceFactory.create(inputParamsParam);
      this.getMessageQueueProvider = new GetMessageQueueProvider(baseRideComponentParam);
      // One DefaultPayRideUseCase exists per component, built from the input params, message queue
      // and controller API, and shared by the editable-price, payment-status and fixed-price
      // paths.
      this.defaultPayRideUseCaseProvider = DoubleCheck.provider(DefaultPayRideUseCase_Factory.create(inputParamsProvider, getMessageQueueProvider, getEndOfRideControllerApiProvider));
      // The raw Provider cast skips the generic element-type check; the factory still receives the
      // memoized pay use case.
      this.editableRidePriceViewModelProvider = EditableRidePriceViewModel_Factory.create((Provider) defaultPayRideUseCaseProvider, endOfRideNavigatorProvider);
      // Wraps the view-model factory in the EditableRidePriceViewModel.Factory type that the
      // fragment's injector takes.
      this.factoryProvider = EditableRidePriceViewModel_Factory_Impl.create(editableRidePriceViewModelProvider);
      // The payment-status use case uses the same API processor, controller API and shared pay use
      // case, but is not memoized; PaymentViewModel receives its Factory wrapper.
      this.getPaymentStatusUseCaseProvider = GetPaymentStatusUseCase_Factory.create(getApiProcessorProvider, getEndOfRideControllerApiProvider, (Provider) defaultPayRideUseCaseProvider);
      this.factoryProvider2 = GetPaymentStatusUseCase_Factory_Impl.create(getPaymentStatusUseCaseProvider);
      this.paymentViewModelProvider = PaymentViewModel_Factory.create(endOfRideNavigatorProvider, factoryProvider2);
      this.factoryProvider3 = PaymentViewModel_Factory_Impl.create(paymentViewModelProvider);
      // RatingViewModel gets the shared data holder and navigator, so it sees the same holder as
      // FinalizeRideUseCase.
      this.ratingViewModelProvider = RatingViewModel_Factory.create(rideFinalizationRequestDataHolderProvider, endOfRideNavigatorProvider);
      this.factoryProvider4 = RatingViewModel_Factory_Impl.create(ratingViewModelProvider);
      // FixedPriceViewModel combines the shared pay use case, the navigator and the
      // SingleCheck-cached FinalizeRideUseCase.
      this.fixedPriceViewModelProvider = FixedPriceViewModel_Factory.create((Provider) defaultPayRideUseCaseProvider, endOfRideNavigatorProvider, finalizeRideUseCaseProvider);
      this.factoryProvider5 = FixedPriceViewModel_Factory_Impl.create(fixedPriceViewModelProvider);
    }

    /**
     * Each inject overload only delegates to the matching private inject method below.
     */
    @Override
    public void inject$driver(EndOfRideContainer container) {
      injectEndOfRideContainer(container);
    }

    @Override
    public void inject$driver(EditableRidePriceFragment fragment) {
      injectEditableRidePriceFragment(fragment);
    }

    @Override
    public void inject$driver(ConfirmPriceDialogFragment fragment) {
      injectConfirmPriceDialogFragment(fragment);
    }

    @Override
    public void inject$driver(WarningPriceDialogFragment fragment) {
      injectWarningPriceDialogFragment(fragment);
    }

    @Override
    public void inject$driver(PaymentFragment fragment) {
      injectPaymentFragment(fragment);
    }

    @Override
    public void inject$driver(RatingFragment fragment) {
      injectRatingFragment(fragment);
    }

    @Override
    public void inject$driver(FixedPriceFragment fragment) {
      injectFixedPriceFragment(fragment);
    }

    /**
     * Calls the constructor directly and returns a new use case on every call. The API and
     * processor come from the parent with null checks, while the scope and navigator come from
     * memoized providers, so repeated calls share them.
     */
    @Override
    public InitEndOfRideUseCase getInitEndOfRideUseCase$driver() {
      return new InitEndOfRideUseCase(Preconditions.checkNotNullFromComponent(baseRideComponent.getEndOfRideControllerApi()), provideComponentScopeProvider.get(), Preconditions.checkNotNullFromComponent(baseRideComponent.getApiProcessor()), endOfRideNavigatorProvider.get());
    }

    /**
     * Gives the container the component-wide navigator, the same instance the view models receive.
     */
    private EndOfRideContainer injectEndOfRideContainer(EndOfRideContainer instance) {
      EndOfRideContainer_MembersInjector.injectNavigator(instance, endOfRideNavigatorProvider.get());
      return instance;
    }

    private EditableRidePriceFragment injectEditableRidePriceFragment(
        EditableRidePriceFragment instance) {
      // The MoneyFormatter is read from the parent at each injection and not cached here; a null
      // from the parent throws.
      EditableRidePriceFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      EditableRidePriceFragment_MembersInjector.injectFactory(instance, factoryProvider.get());
      return instance;
    }

    /**
     * The two price dialogs need only a MoneyFormatter, so they use nothing from the provider
     * graph.
     */
    private ConfirmPriceDialogFragment injectConfirmPriceDialogFragment(
        ConfirmPriceDialogFragment instance) {
      ConfirmPriceDialogFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      return instance;
    }

    private WarningPriceDialogFragment injectWarningPriceDialogFragment(
        WarningPriceDialogFragment instance) {
      WarningPriceDialogFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      return instance;
    }

    private PaymentFragment injectPaymentFragment(PaymentFragment instance) {
      PaymentFragment_MembersInjector.injectFactory(instance, factoryProvider3.get());
      PaymentFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      return instance;
    }

    /**
     * RatingFragment receives only its view-model factory and no formatter.
     */
    private RatingFragment injectRatingFragment(RatingFragment instance) {
      RatingFragment_MembersInjector.injectFactory(instance, factoryProvider4.get());
      return instance;
    }

    private FixedPriceFragment injectFixedPriceFragment(FixedPriceFragment instance) {
      FixedPriceFragment_MembersInjector.injectMoneyFormatter(instance, Preconditions.checkNotNullFromComponent(baseRideComponent.getMoneyFormatter()));
      FixedPriceFragment_MembersInjector.injectFactory(instance, factoryProvider5.get());
      return instance;
    }
  }
}
