/*
 * Sets the JavascriptInterfaceFactory field of a RegistrationFragment, either from its provider in
 * injectMembers or through the static setter that the component calls with a ready value.
 */
package com.norbetra.android.drv.login;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RegistrationFragment_MembersInjector implements MembersInjector<RegistrationFragment> {
  private final Provider<JavascriptInterfaceFactory> javascriptInterfaceFactoryProvider;

  public RegistrationFragment_MembersInjector(
      Provider<JavascriptInterfaceFactory> javascriptInterfaceFactoryProvider) {
    this.javascriptInterfaceFactoryProvider = javascriptInterfaceFactoryProvider;
  }

  public static MembersInjector<RegistrationFragment> create(
      Provider<JavascriptInterfaceFactory> javascriptInterfaceFactoryProvider) {
    return new RegistrationFragment_MembersInjector(javascriptInterfaceFactoryProvider);
  }

  @Override
  public void injectMembers(RegistrationFragment instance) {
    // The provider is read on each injection; the component's SingleCheck wrapper makes repeated
    // injections get the same factory object.
    injectJavascriptInterfaceFactory(instance, javascriptInterfaceFactoryProvider.get());
  }

  public static void injectJavascriptInterfaceFactory(RegistrationFragment instance,
      JavascriptInterfaceFactory javascriptInterfaceFactory) {
    // A direct field write, with null stored without a check.
    instance.javascriptInterfaceFactory = javascriptInterfaceFactory;
  }
}
