/*
 * Sets the navigator field of a LoginContainer, either from its provider in injectMembers or
 * directly through the static setter.
 */
package com.norbetra.android.drv.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginContainer_MembersInjector implements MembersInjector<LoginContainer> {
  private final Provider<LoginNavigator> navigatorProvider;

  public LoginContainer_MembersInjector(Provider<LoginNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<LoginContainer> create(
      Provider<LoginNavigator> navigatorProvider) {
    return new LoginContainer_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(LoginContainer instance) {
    // One get per injection, so with a memoizing provider every container receives the same
    // navigator.
    injectNavigator(instance, navigatorProvider.get());
  }

  public static void injectNavigator(LoginContainer instance, LoginNavigator navigator) {
    instance.navigator = navigator;
  }
}
