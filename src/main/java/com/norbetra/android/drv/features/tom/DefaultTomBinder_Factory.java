/*
 * Builds a DefaultTomBinder from a ServiceBinder and a TomFactory taken from the held providers on
 * every get, so each call yields a new binder. DaggerTomComponent constructs DefaultTomBinder in
 * its own defaultTomBinder method and does not use this class.
 */
package com.norbetra.android.drv.features.tom;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class DefaultTomBinder_Factory implements Factory<DefaultTomBinder> {
  private final Provider<ServiceBinder> serviceBinderProvider;

  private final Provider<TomFactory> tomFactoryProvider;

  public DefaultTomBinder_Factory(Provider<ServiceBinder> serviceBinderProvider,
      Provider<TomFactory> tomFactoryProvider) {
    this.serviceBinderProvider = serviceBinderProvider;
    this.tomFactoryProvider = tomFactoryProvider;
  }

  @Override
  public DefaultTomBinder get() {
    return newInstance(serviceBinderProvider.get(), tomFactoryProvider.get());
  }

  public static DefaultTomBinder_Factory create(Provider<ServiceBinder> serviceBinderProvider,
      Provider<TomFactory> tomFactoryProvider) {
    return new DefaultTomBinder_Factory(serviceBinderProvider, tomFactoryProvider);
  }

  public static DefaultTomBinder newInstance(ServiceBinder serviceBinder, TomFactory tomFactory) {
    return new DefaultTomBinder(serviceBinder, tomFactory);
  }
}
