/*
 * Supplies LogEventClient instances to the Dagger graph. The factory keeps four providers; get()
 * resolves each one and hands the results to newInstance, which calls the constructor. create
 * builds the factory from providers, while newInstance can be called directly with dependencies
 * that are already resolved.
 */
package com.nornera.app.norbetra.driver.server;

import com.nornera.api2.taxi.EventLogApi;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.norbetra.android.infra.base.utils.UUIDStorage;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogEventClient_Factory implements Factory<LogEventClient> {
  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<EventLogApi> eventLogApiProvider;

  private final Provider<UUIDStorage> uuidStorageProvider;

  public LogEventClient_Factory(Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<ServerTime> serverTimeProvider, Provider<EventLogApi> eventLogApiProvider,
      Provider<UUIDStorage> uuidStorageProvider) {
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.eventLogApiProvider = eventLogApiProvider;
    this.uuidStorageProvider = uuidStorageProvider;
  }

  @Override
  public LogEventClient get() {
    // All four providers are asked again on every call, so each get() returns a new
    // LogEventClient. Whether the dependencies inside it are shared depends on how each provider
    // is scoped.
    return newInstance(serverCallbackServiceProvider.get(), serverTimeProvider.get(), eventLogApiProvider.get(), uuidStorageProvider.get());
  }

  public static LogEventClient_Factory create(
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<ServerTime> serverTimeProvider, Provider<EventLogApi> eventLogApiProvider,
      Provider<UUIDStorage> uuidStorageProvider) {
    return new LogEventClient_Factory(serverCallbackServiceProvider, serverTimeProvider, eventLogApiProvider, uuidStorageProvider);
  }

  public static LogEventClient newInstance(ServerCallbackService serverCallbackService,
      ServerTime serverTime, EventLogApi eventLogApi, UUIDStorage uuidStorage) {
    // Arguments pass straight through in the constructor's order, so a change to LogEventClient's
    // parameters must be mirrored here and in get().
    return new LogEventClient(serverCallbackService, serverTime, eventLogApi, uuidStorage);
  }
}
