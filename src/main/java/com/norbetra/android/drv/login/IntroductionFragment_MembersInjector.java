/*
 * Sets the navigator, input params and repository fields of an IntroductionFragment in one of two
 * ways. injectMembers reads one value from each of its three providers, while the static setters
 * take values the caller already holds, as the component does.
 */
package com.norbetra.android.drv.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IntroductionFragment_MembersInjector implements MembersInjector<IntroductionFragment> {
  private final Provider<LoginNavigator> navigatorProvider;

  private final Provider<LoginFeature.InputParams> inputParamsProvider;

  private final Provider<RegistrationTokenRepository> repositoryProvider;

  public IntroductionFragment_MembersInjector(Provider<LoginNavigator> navigatorProvider,
      Provider<LoginFeature.InputParams> inputParamsProvider,
      Provider<RegistrationTokenRepository> repositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  public static MembersInjector<IntroductionFragment> create(
      Provider<LoginNavigator> navigatorProvider, Provider<LoginFeature.InputParams> inputParamsProvider,
      Provider<RegistrationTokenRepository> repositoryProvider) {
    return new IntroductionFragment_MembersInjector(navigatorProvider, inputParamsProvider, repositoryProvider);
  }

  @Override
  public void injectMembers(IntroductionFragment instance) {
    // Each get runs on every injection, so whether instances are shared depends on the providers
    // passed in, not on this class.
    injectNavigator(instance, navigatorProvider.get());
    injectInputParams(instance, inputParamsProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  /**
   * A plain field write, so the field must be visible from this package; a null argument is stored
   * as is.
   */
  public static void injectNavigator(IntroductionFragment instance, LoginNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectInputParams(IntroductionFragment instance, LoginFeature.InputParams inputParams) {
    instance.inputParams = inputParams;
  }

  public static void injectRepository(IntroductionFragment instance, RegistrationTokenRepository repository) {
    instance.repository = repository;
  }
}
