/*
 * Creates EndOfRideNavigator objects from a CoroutineScope provider and a FinalizeRideUseCase
 * provider, resolving both only when get() is called.
 */
package com.norbetra.android.drv.end_of_ride;

import com.norbetra.android.drv.end_of_ride.data.FinalizeRideUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EndOfRideNavigator_Factory implements Factory<EndOfRideNavigator> {
  private final Provider<CoroutineScope> componentScopeProvider;

  private final Provider<FinalizeRideUseCase> finalizeRideUseCaseProvider;

  public EndOfRideNavigator_Factory(Provider<CoroutineScope> componentScopeProvider,
      Provider<FinalizeRideUseCase> finalizeRideUseCaseProvider) {
    this.componentScopeProvider = componentScopeProvider;
    this.finalizeRideUseCaseProvider = finalizeRideUseCaseProvider;
  }

  @Override
  public EndOfRideNavigator get() {
    // Builds a new navigator on every call; DaggerEndOfRideComponent wraps this factory in
    // DoubleCheck so only one navigator exists per component.
    return newInstance(componentScopeProvider.get(), finalizeRideUseCaseProvider.get());
  }

  public static EndOfRideNavigator_Factory create(Provider<CoroutineScope> componentScopeProvider,
      Provider<FinalizeRideUseCase> finalizeRideUseCaseProvider) {
    return new EndOfRideNavigator_Factory(componentScopeProvider, finalizeRideUseCaseProvider);
  }

  // Builds a navigator from ready instances, without going through providers.
  public static EndOfRideNavigator newInstance(CoroutineScope componentScope,
      FinalizeRideUseCase finalizeRideUseCase) {
    return new EndOfRideNavigator(componentScope, finalizeRideUseCase);
  }
}
