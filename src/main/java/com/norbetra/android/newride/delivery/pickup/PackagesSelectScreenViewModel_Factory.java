/*
 * Creates PackagesSelectScreenViewModel from five providers, including the
 * PickupPackagesNavigator. get() resolves all five on each call and passes them to newInstance, so
 * every call yields a new view model. In the pickup component, the navigator provider it receives
 * is a DelegateFactory whose target is set only after this factory is made. So get() must not run
 * before that component finishes initialize.
 */
package com.norbetra.android.newride.delivery.pickup;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class PackagesSelectScreenViewModel_Factory implements Factory<PackagesSelectScreenViewModel> {
  private final Provider<PickupPackagesFeature.InputParams> inputParamsProvider;

  private final Provider<PickupPackagesRepository> repositoryProvider;

  private final Provider<FinishPickupAndDeleteStorageUseCase> finishPickupProvider;

  private final Provider<CoroutineScope> scopeProvider;

  /**
   * This provider is only stored here, never read, which is what lets the component hand in a
   * still-empty delegate while wiring the cycle between navigator and view model.
   */
  private final Provider<PickupPackagesNavigator> navigatorProvider;

  public PackagesSelectScreenViewModel_Factory(Provider<PickupPackagesFeature.InputParams> inputParamsProvider,
      Provider<PickupPackagesRepository> repositoryProvider,
      Provider<FinishPickupAndDeleteStorageUseCase> finishPickupProvider,
      Provider<CoroutineScope> scopeProvider, Provider<PickupPackagesNavigator> navigatorProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.repositoryProvider = repositoryProvider;
    this.finishPickupProvider = finishPickupProvider;
    this.scopeProvider = scopeProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public PackagesSelectScreenViewModel get() {
    // Inputs are read in the constructor's parameter order: input params, repository,
    // finish-pickup use case, scope, then navigator. Each read goes through its provider's own
    // caching, if it has any.
    return newInstance(inputParamsProvider.get(), repositoryProvider.get(), finishPickupProvider.get(), scopeProvider.get(), navigatorProvider.get());
  }

  public static PackagesSelectScreenViewModel_Factory create(
      Provider<PickupPackagesFeature.InputParams> inputParamsProvider,
      Provider<PickupPackagesRepository> repositoryProvider,
      Provider<FinishPickupAndDeleteStorageUseCase> finishPickupProvider,
      Provider<CoroutineScope> scopeProvider,
      Provider<PickupPackagesNavigator> navigatorProvider) {
    return new PackagesSelectScreenViewModel_Factory(inputParamsProvider, repositoryProvider, finishPickupProvider, scopeProvider, navigatorProvider);
  }

  public static PackagesSelectScreenViewModel newInstance(PickupPackagesFeature.InputParams inputParams,
      PickupPackagesRepository repository, FinishPickupAndDeleteStorageUseCase finishPickup,
      CoroutineScope scope, PickupPackagesNavigator navigator) {
    return new PackagesSelectScreenViewModel(inputParams, repository, finishPickup, scope, navigator);
  }
}
