/*
 * Supplies DriverNotificator.LauncherPendingIntentProvider, the nested helper that
 * DriverNotificator takes as a dependency. Each get() resolves a Context and hands it to the
 * helper's constructor. The constructor and create() only store the context provider. newInstance
 * builds the helper straight from a Context, with no provider involved.
 */
package com.nornera.app.norbetra.driver.notifications;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverNotificator_LauncherPendingIntentProvider_Factory implements Factory<DriverNotificator.LauncherPendingIntentProvider> {
  private final Provider<Context> contextProvider;

  public DriverNotificator_LauncherPendingIntentProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverNotificator.LauncherPendingIntentProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DriverNotificator_LauncherPendingIntentProvider_Factory create(
      Provider<Context> contextProvider) {
    return new DriverNotificator_LauncherPendingIntentProvider_Factory(contextProvider);
  }

  public static DriverNotificator.LauncherPendingIntentProvider newInstance(Context context) {
    return new DriverNotificator.LauncherPendingIntentProvider(context);
  }
}
