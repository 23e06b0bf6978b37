/*
 * Builds a JavascriptInterfaceV2 around a RegistrationTokenRepository taken from the given
 * provider.
 */
package com.norbetra.android.drv.login;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JavascriptInterfaceV2_Factory implements Factory<JavascriptInterfaceV2> {
  private final Provider<RegistrationTokenRepository> repositoryProvider;

  public JavascriptInterfaceV2_Factory(Provider<RegistrationTokenRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public JavascriptInterfaceV2 get() {
    // Asks the repository provider on every call. Whether instances repeat depends on how this
    // factory is wrapped, as with SingleCheck in the component.
    return newInstance(repositoryProvider.get());
  }

  public static JavascriptInterfaceV2_Factory create(
      Provider<RegistrationTokenRepository> repositoryProvider) {
    return new JavascriptInterfaceV2_Factory(repositoryProvider);
  }

  public static JavascriptInterfaceV2 newInstance(RegistrationTokenRepository repository) {
    return new JavascriptInterfaceV2(repository);
  }
}
