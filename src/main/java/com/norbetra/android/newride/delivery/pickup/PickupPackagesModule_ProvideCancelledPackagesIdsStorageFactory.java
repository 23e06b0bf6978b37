/*
 * Supplies the cancelled-package-ids storage for the pickup flow by forwarding a coroutine scope,
 * a KeyValueStorage.Factory and the input params to PickupPackagesModule.INSTANCE. get() resolves
 * the three providers and calls the static provideCancelledPackagesIdsStorage, which also serves
 * callers that already hold the values. A null result is rejected, so a module method returning
 * null fails here rather than passing null into the repository or use case. The pickup component
 * wraps this factory in DoubleCheck so that all users share one storage.
 */
package com.norbetra.android.newride.delivery.pickup;

import com.norbetra.android.core.di.AsyncDependency;
import com.norbetra.android.infra.core.utils.KeyValueStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PickupPackagesModule_ProvideCancelledPackagesIdsStorageFactory implements Factory<AsyncDependency<KeyValueStorage>> {
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider;

  private final Provider<PickupPackagesFeature.InputParams> inputParamsProvider;

  public PickupPackagesModule_ProvideCancelledPackagesIdsStorageFactory(
      Provider<CoroutineScope> scopeProvider,
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider,
      Provider<PickupPackagesFeature.InputParams> inputParamsProvider) {
    this.scopeProvider = scopeProvider;
    this.keyValueStorageFactoryProvider = keyValueStorageFactoryProvider;
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public AsyncDependency<KeyValueStorage> get() {
    // All three providers are resolved on every call, and any reuse of the storage depends on the
    // wrapper placed around this factory.
    return provideCancelledPackagesIdsStorage(scopeProvider.get(), keyValueStorageFactoryProvider.get(), inputParamsProvider.get());
  }

  public static PickupPackagesModule_ProvideCancelledPackagesIdsStorageFactory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<KeyValueStorage.Factory> keyValueStorageFactoryProvider,
      Provider<PickupPackagesFeature.InputParams> inputParamsProvider) {
    return new PickupPackagesModule_ProvideCancelledPackagesIdsStorageFactory(scopeProvider, keyValueStorageFactoryProvider, inputParamsProvider);
  }

  public static AsyncDependency<KeyValueStorage> provideCancelledPackagesIdsStorage(
      CoroutineScope scope, KeyValueStorage.Factory keyValueStorageFactory,
      PickupPackagesFeature.InputParams inputParams) {
    // checkNotNullFromProvides throws, naming the provides method, when the module returns null.
    return Preconditions.checkNotNullFromProvides(PickupPackagesModule.INSTANCE.provideCancelledPackagesIdsStorage(scope, keyValueStorageFactory, inputParams));
  }
}
