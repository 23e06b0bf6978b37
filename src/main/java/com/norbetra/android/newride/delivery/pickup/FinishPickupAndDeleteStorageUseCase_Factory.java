/*
 * Builds FinishPickupAndDeleteStorageUseCase from a FinishLegUseCase provider and a provider of an
 * AsyncDependency-wrapped KeyValueStorage. get() resolves both providers on each call and hands
 * the values to newInstance. The pickup component wraps this factory in SingleCheck and feeds it
 * the shared cancelled-ids storage.
 */
package com.norbetra.android.newride.delivery.pickup;

import com.norbetra.android.core.di.AsyncDependency;
import com.norbetra.android.drv.ride_base.FinishLegUseCase;
import com.norbetra.android.infra.core.utils.KeyValueStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FinishPickupAndDeleteStorageUseCase_Factory implements Factory<FinishPickupAndDeleteStorageUseCase> {
  private final Provider<FinishLegUseCase> useCaseProvider;

  private final Provider<AsyncDependency<KeyValueStorage>> asyncStorageProvider;

  public FinishPickupAndDeleteStorageUseCase_Factory(Provider<FinishLegUseCase> useCaseProvider,
      Provider<AsyncDependency<KeyValueStorage>> asyncStorageProvider) {
    this.useCaseProvider = useCaseProvider;
    this.asyncStorageProvider = asyncStorageProvider;
  }

  @Override
  public FinishPickupAndDeleteStorageUseCase get() {
    // Providers are read in the constructor's argument order, the leg use case first and the
    // storage second, and nothing is cached at this level.
    return newInstance(useCaseProvider.get(), asyncStorageProvider.get());
  }

  public static FinishPickupAndDeleteStorageUseCase_Factory create(
      Provider<FinishLegUseCase> useCaseProvider,
      Provider<AsyncDependency<KeyValueStorage>> asyncStorageProvider) {
    return new FinishPickupAndDeleteStorageUseCase_Factory(useCaseProvider, asyncStorageProvider);
  }

  public static FinishPickupAndDeleteStorageUseCase newInstance(FinishLegUseCase useCase,
      AsyncDependency<KeyValueStorage> asyncStorage) {
    return new FinishPickupAndDeleteStorageUseCase(useCase, asyncStorage);
  }
}
