/*
 * Assembles the cancel feature's dependency graph. factory() returns a builder whose create
 * null-checks both arguments and builds CancelComponentImpl, which wires every provider once in
 * initialize. The ride controller API and the location provider are taken from the parent
 * BaseRideComponent through small adapter providers, and the input parameters are wrapped as a
 * constant provider. The data holder and the navigator are cached per component with DoubleCheck,
 * while the use case and the view models are built fresh on each request. inject$driver then fills
 * a CancelContainer's navigator field from this graph.
 */
package com.norbetra.android.drv.cancel;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.core.utils.ViewModelFactory_Factory;
import com.norbetra.android.drv.ride_base.BaseRideComponent;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerCancelComponent {
  private DaggerCancelComponent() {
  }

  public static CancelComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CancelComponent.Factory {
    @Override
    public CancelComponent create(CancelFeature.InputParams params,
        BaseRideComponent baseRideComponent) {
      // Checking here makes a null argument throw a NullPointerException at creation, not later
      // when a provider is first used.
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(baseRideComponent);
      return new CancelComponentImpl(baseRideComponent, params);
    }
  }

  private static final class CancelComponentImpl extends CancelComponent {
    private final CancelComponentImpl cancelComponentImpl = this;

    private Provider<CancelInfoDataHolder> cancelInfoDataHolderProvider;

    private Provider<CancelLegUseCase> cancelLegUseCaseProvider;

    private Provider<CancelNavigator> cancelNavigatorProvider;

    private Provider<ViewModelFactory<CancelGeneralScreenViewModel>> viewModelFactoryProvider;

    private Provider<CancelGeneralScreenViewModel> cancelGeneralScreenViewModelProvider;

    /**
     * Kept as the concrete factory type because its get needs a Params argument, so it cannot
     * serve as a plain Provider.
     */
    private CancelDetailScreenViewModel_Factory cancelDetailScreenViewModelProvider;

    private Provider<CancelDetailScreenViewModel.Factory> detailScreenFactoryProvider;

    private Provider<RideControllerApi> getRideControllerApiProvider;

    private Provider<CancelFeature.InputParams> inputParamsProvider;

    private Provider<LocationProvider> getLocationProvider;

    private CancelComponentImpl(BaseRideComponent baseRideComponentParam,
        CancelFeature.InputParams inputParamsParam) {
      initialize(baseRideComponentParam, inputParamsParam);
    }

    private void initialize(final BaseRideComponent baseRideComponentParam,
        final CancelFeature.InputParams inputParamsParam) {
      // The adapter asks the parent component on each get instead of capturing a value now.
      this.getRideControllerApiProvider = new GetRideControllerApiProvider(baseRideComponentParam);
      // InstanceFactory returns this same params object on every get.
      this.inputParamsProvider = InstanceFactory.create(inputParamsParam);
      // DoubleCheck keeps the first holder it creates, so the general and detail view models share
      // one CancelInfoDataHolder.
      this.cancelInfoDataHolderProvider = DoubleCheck.provider(CancelInfoDataHolder_Factory.create(getRideControllerApiProvider, inputParamsProvider));
      this.getLocationProvider = new GetLocationProviderProvider(baseRideComponentParam);
      // Not cached: each view model that needs it gets its own CancelLegUseCase.
      this.cancelLegUseCaseProvider = CancelLegUseCase_Factory.create(getRideControllerApiProvider, getLocationProvider, inputParamsProvider);
      // The navigator depends on the view models that need it, so it is wired through a delegate.
      this.cancelNavigatorProvider = new DelegateFactory<>();
      // This factory receives the still-empty delegate; calling get on it before setDelegate below
      // throws, so no view model may be created during initialize.
      this.cancelGeneralScreenViewModelProvider = CancelGeneralScreenViewModel_Factory.create(cancelInfoDataHolderProvider, cancelLegUseCaseProvider, cancelNavigatorProvider);
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(cancelGeneralScreenViewModelProvider);
      this.cancelDetailScreenViewModelProvider = CancelDetailScreenViewModel_Factory.create(cancelInfoDataHolderProvider, cancelLegUseCaseProvider, cancelNavigatorProvider);
      this.detailScreenFactoryProvider = CancelDetailScreenViewModel_Factory_Impl.create(cancelDetailScreenViewModelProvider);
      // Filling the delegate last closes the cycle in which the navigator needs the view model
      // factories and they need the navigator; because of DoubleCheck, every holder of the
      // delegate sees the same single navigator.
      DelegateFactory.setDelegate(cancelNavigatorProvider, DoubleCheck.provider(CancelNavigator_Factory.create(viewModelFactoryProvider, detailScreenFactoryProvider, inputParamsProvider)));
    }

    @Override
    public void inject$driver(CancelContainer cancelContainer) {
      injectCancelContainer(cancelContainer);
    }

    private CancelContainer injectCancelContainer(CancelContainer instance) {
      // The first call creates the navigator; later injections from this component receive the
      // same instance.
      CancelContainer_MembersInjector.injectCancelNavigator(instance, cancelNavigatorProvider.get());
      return instance;
    }

    private static final class GetRideControllerApiProvider implements Provider<RideControllerApi> {
      private final BaseRideComponent baseRideComponent;

      GetRideControllerApiProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public RideControllerApi get() {
        // checkNotNullFromComponent throws if the parent component returns null for the API.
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
        // Applies the same null check to the location provider, which is again fetched from the
        // parent on every get.
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getLocationProvider());
      }
    }
  }
}
