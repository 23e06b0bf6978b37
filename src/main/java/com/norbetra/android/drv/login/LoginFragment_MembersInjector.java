/*
 * Fills a LoginFragment's navigator, input params and view model factory. injectMembers pulls all
 * three from providers, while the static setters take ready values.
 */
package com.norbetra.android.drv.login;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginFragment_MembersInjector implements MembersInjector<LoginFragment> {
  private final Provider<LoginNavigator> navigatorProvider;

  private final Provider<LoginFeature.InputParams> inputParamsProvider;

  private final Provider<ViewModelFactory<LoginViewModel>> vmFactoryProvider;

  public LoginFragment_MembersInjector(Provider<LoginNavigator> navigatorProvider,
      Provider<LoginFeature.InputParams> inputParamsProvider,
      Provider<ViewModelFactory<LoginViewModel>> vmFactoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<LoginFragment> create(
      Provider<LoginNavigator> navigatorProvider, Provider<LoginFeature.InputParams> inputParamsProvider,
      Provider<ViewModelFactory<LoginViewModel>> vmFactoryProvider) {
    return new LoginFragment_MembersInjector(navigatorProvider, inputParamsProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    injectNavigator(instance, navigatorProvider.get());
    injectInputParams(instance, inputParamsProvider.get());
    // The fragment receives a ViewModelFactory, not a LoginViewModel. The component builds a new
    // factory per injection over one shared provider.
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * Fields are assigned directly, so they need package-level access, and null values pass through
   * unchecked.
   */
  public static void injectNavigator(LoginFragment instance, LoginNavigator navigator) {
    instance.navigator = navigator;
  }

  public static void injectInputParams(LoginFragment instance, LoginFeature.InputParams inputParams) {
    instance.inputParams = inputParams;
  }

  public static void injectVmFactory(LoginFragment instance, ViewModelFactory<LoginViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
