/*
 * Builds an Analytics from an AppConfig. get() pulls a config from the stored provider and hands
 * it to newInstance, which calls the constructor, so each get() call yields a new Analytics.
 */
package com.nornera.app.norbetra.driver;

import com.nornera.app.norbetra.driver.injection.AppConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Analytics_Factory implements Factory<Analytics> {
  private final Provider<AppConfig> appConfigProvider;

  public Analytics_Factory(Provider<AppConfig> appConfigProvider) {
    this.appConfigProvider = appConfigProvider;
  }

  @Override
  public Analytics get() {
    return newInstance(appConfigProvider.get());
  }

  public static Analytics_Factory create(Provider<AppConfig> appConfigProvider) {
    return new Analytics_Factory(appConfigProvider);
  }

  public static Analytics newInstance(AppConfig appConfig) {
    return new Analytics(appConfig);
  }
}
