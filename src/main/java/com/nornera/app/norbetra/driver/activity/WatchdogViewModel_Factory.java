/*
 * Creates a WatchdogViewModel from a single WatchdogService provider. get fetches the service and
 * passes it to newInstance, which calls the constructor, so each get yields a new view model.
 */
package com.nornera.app.norbetra.driver.activity;

import com.nornera.app.norbetra.driver.watchdog.WatchdogService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WatchdogViewModel_Factory implements Factory<WatchdogViewModel> {
  private final Provider<WatchdogService> watchdogServiceProvider;

  public WatchdogViewModel_Factory(Provider<WatchdogService> watchdogServiceProvider) {
    this.watchdogServiceProvider = watchdogServiceProvider;
  }

  @Override
  public WatchdogViewModel get() {
    return newInstance(watchdogServiceProvider.get());
  }

  public static WatchdogViewModel_Factory create(
      Provider<WatchdogService> watchdogServiceProvider) {
    return new WatchdogViewModel_Factory(watchdogServiceProvider);
  }

  public static WatchdogViewModel newInstance(WatchdogService watchdogService) {
    // The service is passed on as given, with no null check.
    return new WatchdogViewModel(watchdogService);
  }
}
