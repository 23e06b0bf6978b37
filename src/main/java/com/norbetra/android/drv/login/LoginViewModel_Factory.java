/*
 * Builds a LoginViewModel from four dependencies: the auth API, the token repository, the
 * navigator and the input params. get pulls each from its provider and hands them to newInstance,
 * which calls the constructor in that argument order.
 */
package com.norbetra.android.drv.login;

import com.norbetra.android.drv_open_api.apis.AuthControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  private final Provider<AuthControllerApi> apiProvider;

  private final Provider<RegistrationTokenRepository> repositoryProvider;

  private final Provider<LoginNavigator> navigatorProvider;

  private final Provider<LoginFeature.InputParams> inputParamsProvider;

  public LoginViewModel_Factory(Provider<AuthControllerApi> apiProvider,
      Provider<RegistrationTokenRepository> repositoryProvider,
      Provider<LoginNavigator> navigatorProvider, Provider<LoginFeature.InputParams> inputParamsProvider) {
    this.apiProvider = apiProvider;
    this.repositoryProvider = repositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public LoginViewModel get() {
    // Runs all four gets and returns a new view model on every call. The component leaves this
    // factory unscoped, so only the repository and navigator it receives are shared. Arguments are
    // read in the order api, repository, navigator, params, and a failing get stops the build
    // before the constructor runs.
    return newInstance(apiProvider.get(), repositoryProvider.get(), navigatorProvider.get(), inputParamsProvider.get());
  }

  public static LoginViewModel_Factory create(Provider<AuthControllerApi> apiProvider,
      Provider<RegistrationTokenRepository> repositoryProvider,
      Provider<LoginNavigator> navigatorProvider, Provider<LoginFeature.InputParams> inputParamsProvider) {
    return new LoginViewModel_Factory(apiProvider, repositoryProvider, navigatorProvider, inputParamsProvider);
  }

  public static LoginViewModel newInstance(AuthControllerApi api,
      RegistrationTokenRepository repository, LoginNavigator navigator, LoginFeature.InputParams inputParams) {
    return new LoginViewModel(api, repository, navigator, inputParams);
  }
}
