/*
 * Supplies Dagger with a new VersionProvider on each get, passing the Context that the injected
 * provider returns at that moment.
 */
package com.nornera.app.norbetra.common.util;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VersionProvider_Factory implements Factory<VersionProvider> {
  private final Provider<Context> contextProvider;

  public VersionProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public VersionProvider get() {
    return newInstance(contextProvider.get());
  }

  public static VersionProvider_Factory create(Provider<Context> contextProvider) {
    return new VersionProvider_Factory(contextProvider);
  }

  /**
   * This static path builds an instance straight from a Context, and get delegates here. Each call
   * yields a separate VersionProvider.
   */
  public static VersionProvider newInstance(Context context) {
    return new VersionProvider(context);
  }
}
