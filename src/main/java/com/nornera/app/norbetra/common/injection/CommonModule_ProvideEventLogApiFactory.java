/*
 * Adapts CommonModule.provideEventLogApi to a Provider: get takes an OpenApiFactory from the
 * injected provider, passes it to the module and throws if the module returns null. get creates a
 * new client on each call; the component wraps this factory in DoubleCheck, so the event log API
 * is created once.
 */
package com.nornera.app.norbetra.common.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.nornera.api2.taxi.EventLogApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideEventLogApiFactory implements Factory<EventLogApi> {
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public CommonModule_ProvideEventLogApiFactory(Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public EventLogApi get() {
    // Reads the OpenApiFactory at each get, not when the factory is constructed.
    return provideEventLogApi(openApiFactoryProvider.get());
  }

  public static CommonModule_ProvideEventLogApiFactory create(Provider<OpenApiFactory> openApiFactoryProvider) {
    return new CommonModule_ProvideEventLogApiFactory(openApiFactoryProvider);
  }

  public static EventLogApi provideEventLogApi(OpenApiFactory openApiFactory) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideEventLogApi(openApiFactory));
  }
}
