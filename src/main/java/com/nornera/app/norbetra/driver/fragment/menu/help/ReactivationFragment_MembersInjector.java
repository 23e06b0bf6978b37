/*
 * Fills the javascriptInterfaceFactory field of a ReactivationFragment during Dagger member
 * injection. On each call, injectMembers takes one ReactivationJavascriptInterfaceFactory from the
 * provider and writes it through the static injectJavascriptInterfaceFactory. That setter assigns
 * the field directly, so the field has to be reachable from this package.
 */
package com.nornera.app.norbetra.driver.fragment.menu.help;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReactivationFragment_MembersInjector implements MembersInjector<ReactivationFragment> {
  private final Provider<ReactivationJavascriptInterfaceFactory> javascriptInterfaceFactoryProvider;

  public ReactivationFragment_MembersInjector(
      Provider<ReactivationJavascriptInterfaceFactory> javascriptInterfaceFactoryProvider) {
    this.javascriptInterfaceFactoryProvider = javascriptInterfaceFactoryProvider;
  }

  public static MembersInjector<ReactivationFragment> create(
      Provider<ReactivationJavascriptInterfaceFactory> javascriptInterfaceFactoryProvider) {
    return new ReactivationFragment_MembersInjector(javascriptInterfaceFactoryProvider);
  }

  @Override
  public void injectMembers(ReactivationFragment instance) {
    injectJavascriptInterfaceFactory(instance, javascriptInterfaceFactoryProvider.get());
  }

  public static void injectJavascriptInterfaceFactory(ReactivationFragment instance,
      ReactivationJavascriptInterfaceFactory javascriptInterfaceFactory) {
    // Any value already in the field is overwritten, so injecting twice replaces the earlier
    // factory.
    instance.javascriptInterfaceFactory = javascriptInterfaceFactory;
  }
}
