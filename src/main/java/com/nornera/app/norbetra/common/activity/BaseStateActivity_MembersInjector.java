/*
 * Fills the three injected fields of BaseStateActivity: mTimeService, mApp and progressCounter.
 * injectMembers takes one value from each provider and writes it through the static inject
 * methods, which can also be called singly. These fields are lateinit and throw when read before
 * this runs, so injection has to happen before the activity reads them.
 */
package com.nornera.app.norbetra.common.activity;

import com.nornera.app.norbetra.common.App;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseStateActivity_MembersInjector implements MembersInjector<BaseStateActivity> {
  private final Provider<ServerTime> mTimeServiceProvider;

  private final Provider<App> mAppProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  public BaseStateActivity_MembersInjector(Provider<ServerTime> mTimeServiceProvider,
      Provider<App> mAppProvider, Provider<ProgressCounter> progressCounterProvider) {
    this.mTimeServiceProvider = mTimeServiceProvider;
    this.mAppProvider = mAppProvider;
    this.progressCounterProvider = progressCounterProvider;
  }

  public static MembersInjector<BaseStateActivity> create(
      Provider<ServerTime> mTimeServiceProvider, Provider<App> mAppProvider,
      Provider<ProgressCounter> progressCounterProvider) {
    return new BaseStateActivity_MembersInjector(mTimeServiceProvider, mAppProvider, progressCounterProvider);
  }

  /**
   * Injects in the order time service, app, progress counter. A provider that throws leaves the
   * later fields uninitialized.
   */
  @Override
  public void injectMembers(BaseStateActivity instance) {
    injectMTimeService(instance, mTimeServiceProvider.get());
    injectMApp(instance, mAppProvider.get());
    injectProgressCounter(instance, progressCounterProvider.get());
  }

  /**
   * Assigns the Kotlin lateinit property through its field, which lateinit exposes to Java with
   * the property's visibility.
   */
  public static void injectMTimeService(BaseStateActivity instance, ServerTime mTimeService) {
    instance.mTimeService = mTimeService;
  }

  public static void injectMApp(BaseStateActivity instance, App mApp) {
    instance.mApp = mApp;
  }

  public static void injectProgressCounter(BaseStateActivity instance,
      ProgressCounter progressCounter) {
    instance.progressCounter = progressCounter;
  }
}
