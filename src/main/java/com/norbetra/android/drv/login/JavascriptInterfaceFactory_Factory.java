/*
 * Builds a JavascriptInterfaceFactory that holds a Lazy over the JavascriptInterfaceV2 provider
 * instead of the instance itself.
 */
package com.norbetra.android.drv.login;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class JavascriptInterfaceFactory_Factory implements Factory<JavascriptInterfaceFactory> {
  private final Provider<JavascriptInterfaceV2> v2Provider;

  public JavascriptInterfaceFactory_Factory(Provider<JavascriptInterfaceV2> v2Provider) {
    this.v2Provider = v2Provider;
  }

  @Override
  public JavascriptInterfaceFactory get() {
    // DoubleCheck.lazy defers the V2 get until the Lazy is first read, then returns that same
    // value. Each call here makes a new Lazy.
    return newInstance(DoubleCheck.lazy(v2Provider));
  }

  public static JavascriptInterfaceFactory_Factory create(
      Provider<JavascriptInterfaceV2> v2Provider) {
    return new JavascriptInterfaceFactory_Factory(v2Provider);
  }

  public static JavascriptInterfaceFactory newInstance(Lazy<JavascriptInterfaceV2> v2) {
    return new JavascriptInterfaceFactory(v2);
  }
}
