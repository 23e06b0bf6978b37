/*
 * Supplies ReactivationJavascriptInterfaceFactory instances whose ReactivationV1 dependency is
 * deferred. get wraps the provider in a Dagger Lazy and passes it to newInstance, which calls the
 * constructor.
 */
package com.nornera.app.norbetra.driver.fragment.menu.help;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReactivationJavascriptInterfaceFactory_Factory implements Factory<ReactivationJavascriptInterfaceFactory> {
  private final Provider<ReactivationV1> v1Provider;

  public ReactivationJavascriptInterfaceFactory_Factory(Provider<ReactivationV1> v1Provider) {
    this.v1Provider = v1Provider;
  }

  @Override
  public ReactivationJavascriptInterfaceFactory get() {
    // DoubleCheck.lazy builds a new Lazy on every get. Each Lazy creates its ReactivationV1 on
    // first use and reuses it afterwards, while sharing across Lazy objects depends on the
    // provider's scope.
    return newInstance(DoubleCheck.lazy(v1Provider));
  }

  public static ReactivationJavascriptInterfaceFactory_Factory create(
      Provider<ReactivationV1> v1Provider) {
    return new ReactivationJavascriptInterfaceFactory_Factory(v1Provider);
  }

  public static ReactivationJavascriptInterfaceFactory newInstance(Lazy<ReactivationV1> v1) {
    return new ReactivationJavascriptInterfaceFactory(v1);
  }
}
