/*
 * Builds the object graph for the pickup-packages flow from a BaseRideComponent, input params and
 * a background coroutine scope, then injects a navigator and a repository into
 * PickupPackagesFragment. The Factory checks all three arguments for null before constructing the
 * component, and the component's constructor wires every provider once in initialize. The
 * cancelled-ids storage, the repository and the navigator sit behind DoubleCheck and are built
 * once per component, the two use cases sit behind SingleCheck, and the two view models are built
 * anew on each request. The navigator and the select-screen view model depend on each other, and a
 * DelegateFactory that is filled in last breaks that loop.
 */
package com.norbetra.android.newride.delivery.pickup;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.core.di.AsyncDependency;
import com.norbetra.android.drv.ride_base.BaseRideComponent;
import com.norbetra.android.drv.ride_base.FinishLegUseCase;
import com.norbetra.android.drv.ride_base.FinishLegUseCase_Factory;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.infra.core.utils.KeyValueStorage;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DaggerPickupPackagesComponent {
  private DaggerPickupPackagesComponent() {
  }

  public static PickupPackagesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements PickupPackagesComponent.Factory {
    @Override
    public PickupPackagesComponent create(BaseRideComponent baseRideComponent,
        PickupPackagesFeature.InputParams inputParams, CoroutineScope backgroundCoroutineScope) {
      // A null argument fails here with an exception instead of surfacing later inside a provider
      // call.
      Preconditions.checkNotNull(baseRideComponent);
      Preconditions.checkNotNull(inputParams);
      Preconditions.checkNotNull(backgroundCoroutineScope);
      return new PickupPackagesComponentImpl(baseRideComponent, inputParams, backgroundCoroutineScope);
    }
  }

  private static final class PickupPackagesComponentImpl extends PickupPackagesComponent {
    private final PickupPackagesComponentImpl pickupPackagesComponentImpl = this;

    private Provider<PickupPackagesFeature.InputParams> inputParamsProvider;

    private Provider<CoroutineScope> backgroundCoroutineScopeProvider;

    private Provider<KeyValueStorage.Factory> getKeyValueStorageFactoryProvider;

    private Provider<AsyncDependency<KeyValueStorage>> provideCancelledPackagesIdsStorageProvider;

    private Provider<PickupPackagesRepository> pickupPackagesRepositoryProvider;

    private Provider<LocationProvider> getLocationProvider;

    private Provider<RideControllerApi> getRideControllerApiProvider;

    private Provider<FinishLegUseCase> finishLegUseCaseProvider;

    private Provider<FinishPickupAndDeleteStorageUseCase> finishPickupAndDeleteStorageUseCaseProvider;

    private Provider<PickupPackagesNavigator> pickupPackagesNavigatorProvider;

    private Provider<PackagesSelectScreenViewModel> packagesSelectScreenViewModelProvider;

    private Provider<PackagesCancelScreenViewModel> packagesCancelScreenViewModelProvider;

    private PickupPackagesComponentImpl(BaseRideComponent baseRideComponent,
        PickupPackagesFeature.InputParams inputParamsParam, CoroutineScope backgroundCoroutineScopeParam) {

      initialize(baseRideComponent, inputParamsParam, backgroundCoroutineScopeParam);

    }

    private void initialize(final BaseRideComponent baseRideComponent,
        final PickupPackagesFeature.InputParams inputParamsParam,
        final CoroutineScope backgroundCoroutineScopeParam) {
      // The three creation arguments are wrapped as fixed-value providers, so every dependent gets
      // the same objects for this component's lifetime.
      this.inputParamsProvider = InstanceFactory.create(inputParamsParam);
      this.backgroundCoroutineScopeProvider = InstanceFactory.create(backgroundCoroutineScopeParam);
      // Values from the parent component are fetched through these small provider classes on each
      // get, not captured once here.
      this.getKeyValueStorageFactoryProvider = new GetKeyValueStorageFactoryProvider(baseRideComponent);
      // DoubleCheck caches the first result, so the repository and the finish use case share one
      // cancelled-ids storage. This line must come before those two because their factories
      // capture this field's current value, and a still-null field would be passed on as null.
      this.provideCancelledPackagesIdsStorageProvider = DoubleCheck.provider(PickupPackagesModule_ProvideCancelledPackagesIdsStorageFactory.create(backgroundCoroutineScopeProvider, getKeyValueStorageFactoryProvider, inputParamsProvider));
      this.pickupPackagesRepositoryProvider = DoubleCheck.provider(PickupPackagesRepository_Factory.create(inputParamsProvider, provideCancelledPackagesIdsStorageProvider, backgroundCoroutineScopeProvider));
      this.getLocationProvider = new GetLocationProviderProvider(baseRideComponent);
      this.getRideControllerApiProvider = new GetRideControllerApiProvider(baseRideComponent);
      // SingleCheck also keeps the first value it builds, but without the locking that DoubleCheck
      // uses.
      this.finishLegUseCaseProvider = SingleCheck.provider(FinishLegUseCase_Factory.create(getLocationProvider, getRideControllerApiProvider));
      this.finishPickupAndDeleteStorageUseCaseProvider = SingleCheck.provider(FinishPickupAndDeleteStorageUseCase_Factory.create(finishLegUseCaseProvider, provideCancelledPackagesIdsStorageProvider));
      // The navigator needs the select-screen view model provider, and that provider needs the
      // navigator. An empty DelegateFactory is handed out first so the view-model factory can
      // capture it before the real navigator provider exists.
      DelegateFactory<PickupPackagesNavigator> pickupPackagesNavigatorProvider = new DelegateFactory<>();
      this.pickupPackagesNavigatorProvider = pickupPackagesNavigatorProvider;
      // No caching wrapper is used here, so each get builds a new view model.
      this.packagesSelectScreenViewModelProvider = PackagesSelectScreenViewModel_Factory.create(inputParamsProvider, pickupPackagesRepositoryProvider, finishPickupAndDeleteStorageUseCaseProvider, backgroundCoroutineScopeProvider, pickupPackagesNavigatorProvider);
      this.packagesCancelScreenViewModelProvider = PackagesCancelScreenViewModel_Factory.create(pickupPackagesRepositoryProvider, inputParamsProvider, finishPickupAndDeleteStorageUseCaseProvider, backgroundCoroutineScopeProvider);
      // This must run after both view-model providers are assigned. Calling get on the navigator
      // provider before this line would throw, because the delegate is not yet set.
      DelegateFactory.setDelegate(pickupPackagesNavigatorProvider, DoubleCheck.provider(PickupPackagesNavigator_Factory.create(packagesSelectScreenViewModelProvider, packagesCancelScreenViewModelProvider)));
    }

    @Override
    public void inject$driver(PickupPackagesFragment pickupPackagesFragment) {
      injectPickupPackagesFragment(pickupPackagesFragment);
    }

    private PickupPackagesFragment injectPickupPackagesFragment(
        PickupPackagesFragment instance) {
      // Both values come from DoubleCheck providers, so repeated injections through one component
      // receive the same navigator and repository objects.
      PickupPackagesFragment_MembersInjector.injectNavigator(instance, pickupPackagesNavigatorProvider.get());
      PickupPackagesFragment_MembersInjector.injectRepository(instance, pickupPackagesRepositoryProvider.get());
      return instance;
    }

    private static final class GetKeyValueStorageFactoryProvider implements Provider<KeyValueStorage.Factory> {
      private final BaseRideComponent baseRideComponent;

      GetKeyValueStorageFactoryProvider(BaseRideComponent baseRideComponent) {
        this.baseRideComponent = baseRideComponent;
      }

      @Override
      public KeyValueStorage.Factory get() {
        // checkNotNullFromComponent throws if the parent component returns null, naming the
        // component method as the source.
        return Preconditions.checkNotNullFromComponent(baseRideComponent.getKeyValueStorageFactory());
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
  }
}
