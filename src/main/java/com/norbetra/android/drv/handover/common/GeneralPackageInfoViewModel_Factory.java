/*
 * Builds GeneralPackageInfoViewModel objects for Dagger from five providers: the handover
 * feature's InputParams, a coroutine scope, a MainNavigator, a BaseRideComponent and a
 * CallCustomerUseCase. Creating the factory only stores the providers. Each get call fetches one
 * value from every provider, in constructor-parameter order, and passes them to newInstance, which
 * invokes the constructor.
 */
package com.norbetra.android.drv.handover.common;

import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.drv.base.usecases.CallCustomerUseCase;
import com.norbetra.android.drv.handover.HandoverFeature;
import com.norbetra.android.drv.ride_base.BaseRideComponent;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class GeneralPackageInfoViewModel_Factory implements Factory<GeneralPackageInfoViewModel> {
  private final Provider<HandoverFeature.InputParams> paramsProvider;

  /**
   * The scope passed on is whatever this provider yields for CoroutineScope; this factory does not
   * create, cancel or otherwise manage it.
   */
  private final Provider<CoroutineScope> componentScopeProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<BaseRideComponent> baseRideComponentProvider;

  private final Provider<CallCustomerUseCase> callCustomerUseCaseProvider;

  public GeneralPackageInfoViewModel_Factory(Provider<HandoverFeature.InputParams> paramsProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BaseRideComponent> baseRideComponentProvider,
      Provider<CallCustomerUseCase> callCustomerUseCaseProvider) {
    this.paramsProvider = paramsProvider;
    this.componentScopeProvider = componentScopeProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.baseRideComponentProvider = baseRideComponentProvider;
    this.callCustomerUseCaseProvider = callCustomerUseCaseProvider;
  }

  @Override
  public GeneralPackageInfoViewModel get() {
    // Every get asks all five providers again, so whether two view models share params or a scope
    // depends only on how those providers are bound, not on this factory. An exception from any
    // provider stops the build before the constructor runs.
    return newInstance(paramsProvider.get(), componentScopeProvider.get(), mainNavigatorProvider.get(), baseRideComponentProvider.get(), callCustomerUseCaseProvider.get());
  }

  public static GeneralPackageInfoViewModel_Factory create(
      Provider<HandoverFeature.InputParams> paramsProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BaseRideComponent> baseRideComponentProvider,
      Provider<CallCustomerUseCase> callCustomerUseCaseProvider) {
    return new GeneralPackageInfoViewModel_Factory(paramsProvider, componentScopeProvider, mainNavigatorProvider, baseRideComponentProvider, callCustomerUseCaseProvider);
  }

  public static GeneralPackageInfoViewModel newInstance(HandoverFeature.InputParams params,
      CoroutineScope componentScope, MainNavigator mainNavigator,
      BaseRideComponent baseRideComponent, CallCustomerUseCase callCustomerUseCase) {
    return new GeneralPackageInfoViewModel(params, componentScope, mainNavigator, baseRideComponent, callCustomerUseCase);
  }
}
