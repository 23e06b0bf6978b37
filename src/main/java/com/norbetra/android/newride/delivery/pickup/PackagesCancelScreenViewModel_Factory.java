/*
 * Creates PackagesCancelScreenViewModel from four providers. Each get() reads the repository,
 * input params, finish-pickup use case and coroutine scope, then passes them to newInstance, which
 * alone calls the constructor. Nothing is cached, so every get() returns a new view model. Unlike
 * the select-screen factory, it takes no navigator, so it stays outside the navigator cycle in the
 * pickup component.
 */
package com.norbetra.android.newride.delivery.pickup;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PackagesCancelScreenViewModel_Factory implements Factory<PackagesCancelScreenViewModel> {
  private final Provider<PickupPackagesRepository> repositoryProvider;

  private final Provider<PickupPackagesFeature.InputParams> inputParamsProvider;

  private final Provider<FinishPickupAndDeleteStorageUseCase> finishPickupProvider;

  private final Provider<CoroutineScope> scopeProvider;

  public PackagesCancelScreenViewModel_Factory(
      Provider<PickupPackagesRepository> repositoryProvider,
      Provider<PickupPackagesFeature.InputParams> inputParamsProvider,
      Provider<FinishPickupAndDeleteStorageUseCase> finishPickupProvider,
      Provider<CoroutineScope> scopeProvider) {
    this.repositoryProvider = repositoryProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.finishPickupProvider = finishPickupProvider;
    this.scopeProvider = scopeProvider;
  }

  @Override
  public PackagesCancelScreenViewModel get() {
    // The parameter order differs from the select-screen factory: the repository comes before the
    // input params, matching this view model's constructor.
    return newInstance(repositoryProvider.get(), inputParamsProvider.get(), finishPickupProvider.get(), scopeProvider.get());
  }

  public static PackagesCancelScreenViewModel_Factory create(
      Provider<PickupPackagesRepository> repositoryProvider,
      Provider<PickupPackagesFeature.InputParams> inputParamsProvider,
      Provider<FinishPickupAndDeleteStorageUseCase> finishPickupProvider,
      Provider<CoroutineScope> scopeProvider) {
    return new PackagesCancelScreenViewModel_Factory(repositoryProvider, inputParamsProvider, finishPickupProvider, scopeProvider);
  }

  /**
   * This entry point serves callers that already hold the four values and want a view model
   * without going through any provider.
   */
  public static PackagesCancelScreenViewModel newInstance(PickupPackagesRepository repository,
      PickupPackagesFeature.InputParams inputParams, FinishPickupAndDeleteStorageUseCase finishPickup,
      CoroutineScope scope) {
    return new PackagesCancelScreenViewModel(repository, inputParams, finishPickup, scope);
  }
}
