/*
 * Supplies PickupPackagesRepository instances to the dependency graph from three providers: the
 * feature's input parameters, a storage dependency wrapped in AsyncDependency, and a coroutine
 * scope. create stores the providers; each get resolves all three and passes them to newInstance,
 * which calls the repository constructor directly.
 */
package com.norbetra.android.newride.delivery.pickup;

import com.norbetra.android.core.di.AsyncDependency;
import com.norbetra.android.infra.core.utils.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PickupPackagesRepository_Factory implements Factory<PickupPackagesRepository> {
  private final Provider<PickupPackagesFeature.InputParams> inputParamsProvider;

  private final Provider<AsyncDependency<KeyValueStorage>> asyncStorageProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public PickupPackagesRepository_Factory(
      Provider<PickupPackagesFeature.InputParams> inputParamsProvider,
      Provider<AsyncDependency<KeyValueStorage>> asyncStorageProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.asyncStorageProvider = asyncStorageProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PickupPackagesRepository get() {
    // Each call resolves the three providers in argument order and builds a fresh repository;
    // whether instances are shared between repositories depends on how those providers are scoped.
    return newInstance(inputParamsProvider.get(), asyncStorageProvider.get(), scopeProvider.get());
  }

  public static PickupPackagesRepository_Factory create(
      Provider<PickupPackagesFeature.InputParams> inputParamsProvider,
      Provider<AsyncDependency<KeyValueStorage>> asyncStorageProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new PickupPackagesRepository_Factory(inputParamsProvider, asyncStorageProvider, scopeProvider);
  }

  /**
   * Takes already-resolved values, so code that already holds the dependencies can construct the
   * repository without any providers.
   */
  public static PickupPackagesRepository newInstance(PickupPackagesFeature.InputParams inputParams,
      AsyncDependency<KeyValueStorage> asyncStorage, CoroutineScope scope) {
    return new PickupPackagesRepository(inputParams, asyncStorage, scope);
  }
}
