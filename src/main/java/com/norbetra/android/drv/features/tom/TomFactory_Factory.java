/*
 * Creates a TomFactory from a TomV2.Factory and a TomConfigProvider, both read from the held
 * providers at each get, so every get returns a new TomFactory. DaggerTomComponent builds
 * TomFactory in its own tomFactory method with the same two arguments and does not use this class.
 */
package com.norbetra.android.drv.features.tom;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class TomFactory_Factory implements Factory<TomFactory> {
  private final Provider<TomV2.Factory> v2Provider;

  private final Provider<TomConfigProvider> configProvider;

  public TomFactory_Factory(Provider<TomV2.Factory> v2Provider,
      Provider<TomConfigProvider> configProvider) {
    this.v2Provider = v2Provider;
    this.configProvider = configProvider;
  }

  @Override
  public TomFactory get() {
    return newInstance(v2Provider.get(), configProvider.get());
  }

  public static TomFactory_Factory create(Provider<TomV2.Factory> v2Provider,
      Provider<TomConfigProvider> configProvider) {
    return new TomFactory_Factory(v2Provider, configProvider);
  }

  public static TomFactory newInstance(TomV2.Factory v2, TomConfigProvider configProvider) {
    return new TomFactory(v2, configProvider);
  }
}
