/*
 * Dagger factory for FeedbackClient, holding one Provider for each of the five constructor
 * dependencies. On each get it asks every provider for an instance and passes them to newInstance
 * in constructor order. Nothing is cached here, so each get builds a new FeedbackClient, and
 * whether its dependencies are shared depends on how their providers are scoped. create and the
 * public constructor make the same factory.
 */
package com.nornera.app.norbetra.common.model;

import com.norbetra.android.infra.core.time.ServerTime;
import com.nornera.api2.taxi.EventLogApi;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.util.VersionProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackClient_Factory implements Factory<FeedbackClient> {
  private final Provider<EventLogApi> eventLogApiProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<VersionProvider> versionProviderProvider;

  private final Provider<User> userProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public FeedbackClient_Factory(Provider<EventLogApi> eventLogApiProvider, Provider<ServerCallbackService> serverCallbackServiceProvider, Provider<VersionProvider> versionProviderProvider, Provider<User> userProvider, Provider<ServerTime> serverTimeProvider) {
    this.eventLogApiProvider = eventLogApiProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.versionProviderProvider = versionProviderProvider;
    this.userProvider = userProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public FeedbackClient get() {
    // Providers are resolved here, when a client is built, not when the factory is made, so each
    // get can see the instances its providers hand out at that moment.
    return newInstance(eventLogApiProvider.get(), serverCallbackServiceProvider.get(), versionProviderProvider.get(), userProvider.get(), serverTimeProvider.get());
  }

  public static FeedbackClient_Factory create(Provider<EventLogApi> eventLogApiProvider, Provider<ServerCallbackService> serverCallbackServiceProvider, Provider<VersionProvider> versionProviderProvider, Provider<User> userProvider, Provider<ServerTime> serverTimeProvider) {
    return new FeedbackClient_Factory(eventLogApiProvider, serverCallbackServiceProvider, versionProviderProvider, userProvider, serverTimeProvider);
  }

  /**
   * Builds a client straight from instances and resolves no providers.
   */
  public static FeedbackClient newInstance(EventLogApi eventLogApi, ServerCallbackService serverCallbackService, VersionProvider versionProvider, User user, ServerTime serverTime) {
    return new FeedbackClient(eventLogApi, serverCallbackService, versionProvider, user, serverTime);
  }
}
