/*
 * Builds a LoginNavigator from input params and a RegistrationTokenRepository, reading both from
 * providers on each get. newInstance does the same step with values already in hand.
 */
package com.norbetra.android.drv.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginNavigator_Factory implements Factory<LoginNavigator> {
  private final Provider<LoginFeature.InputParams> inputParamsProvider;

  private final Provider<RegistrationTokenRepository> repositoryProvider;

  public LoginNavigator_Factory(Provider<LoginFeature.InputParams> inputParamsProvider,
      Provider<RegistrationTokenRepository> repositoryProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public LoginNavigator get() {
    // There is no caching here, so every call makes a new navigator; the component wraps this
    // factory in DoubleCheck to keep only one.
    return newInstance(inputParamsProvider.get(), repositoryProvider.get());
  }

  public static LoginNavigator_Factory create(Provider<LoginFeature.InputParams> inputParamsProvider,
      Provider<RegistrationTokenRepository> repositoryProvider) {
    return new LoginNavigator_Factory(inputParamsProvider, repositoryProvider);
  }

  public static LoginNavigator newInstance(LoginFeature.InputParams inputParams,
      RegistrationTokenRepository repository) {
    return new LoginNavigator(inputParams, repository);
  }
}
