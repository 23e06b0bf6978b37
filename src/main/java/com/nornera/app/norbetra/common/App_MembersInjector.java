/*
 * Fills the injected fields of App from Dagger providers. The constructor, or create, stores one
 * provider per field. injectMembers then asks each provider for a value and assigns it, in the
 * order bus, handler, preferencer, visibility use case. Each static inject method writes one field
 * and can be called on its own. A provider is asked again on every injectMembers call, so whether
 * App gets a shared object or a fresh one depends on how that provider is bound.
 */
package com.nornera.app.norbetra.common;

import android.os.Handler;

import com.nornera.app.norbetra.common.util.Preferencer;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class App_MembersInjector implements MembersInjector<App> {
  private final Provider<Bus> busProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<Preferencer> mPreferencerProvider;

  private final Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

  public App_MembersInjector(Provider<Bus> busProvider, Provider<Handler> handlerProvider,
      Provider<Preferencer> mPreferencerProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider) {
    this.busProvider = busProvider;
    this.handlerProvider = handlerProvider;
    this.mPreferencerProvider = mPreferencerProvider;
    this.appVisibilityUseCaseProvider = appVisibilityUseCaseProvider;
  }

  public static MembersInjector<App> create(Provider<Bus> busProvider,
      Provider<Handler> handlerProvider, Provider<Preferencer> mPreferencerProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider) {
    return new App_MembersInjector(busProvider, handlerProvider, mPreferencerProvider, appVisibilityUseCaseProvider);
  }

  /**
   * Calls get on each provider in turn. A provider that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(App instance) {
    injectBus(instance, busProvider.get());
    injectHandler(instance, handlerProvider.get());
    injectMPreferencer(instance, mPreferencerProvider.get());
    injectAppVisibilityUseCase(instance, appVisibilityUseCaseProvider.get());
  }

  /**
   * Writes the field directly, so App's bus field must be visible from this package rather than
   * private.
   */
  public static void injectBus(App instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectHandler(App instance, Handler handler) {
    instance.handler = handler;
  }

  public static void injectMPreferencer(App instance, Preferencer mPreferencer) {
    instance.mPreferencer = mPreferencer;
  }

  public static void injectAppVisibilityUseCase(App instance,
      AppVisibilityUseCase appVisibilityUseCase) {
    instance.appVisibilityUseCase = appVisibilityUseCase;
  }
}
