/*
 * Builds DrvConfigClient objects for Dagger by wrapping a ConfigClient. get() resolves the held
 * provider on every call and passes the result to newInstance, so each call yields a new wrapper.
 * newInstance can also be called directly with a ready ConfigClient.
 */
package com.nornera.app.norbetra.driver.model;

import com.nornera.app.norbetra.common.model.ConfigClient;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrvConfigClient_Factory implements Factory<DrvConfigClient> {
  private final Provider<ConfigClient> configClientProvider;

  public DrvConfigClient_Factory(Provider<ConfigClient> configClientProvider) {
    this.configClientProvider = configClientProvider;
  }

  @Override
  public DrvConfigClient get() {
    return newInstance(configClientProvider.get());
  }

  public static DrvConfigClient_Factory create(Provider<ConfigClient> configClientProvider) {
    return new DrvConfigClient_Factory(configClientProvider);
  }

  public static DrvConfigClient newInstance(ConfigClient configClient) {
    return new DrvConfigClient(configClient);
  }
}
