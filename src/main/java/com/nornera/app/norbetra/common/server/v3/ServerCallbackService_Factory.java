/*
 * Dagger factory for ServerCallbackService: get resolves the ProgressCounter and builds a service
 * with it through newInstance. The factory caches nothing, so each get returns a new service with
 * its own globalErrors flow, and a listener sees only the errors of the instance it collects from.
 */
package com.nornera.app.norbetra.common.server.v3;

import com.norbetra.android.core.ProgressCounter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ServerCallbackService_Factory implements Factory<ServerCallbackService> {
  private final Provider<ProgressCounter> progressCounterProvider;

  public ServerCallbackService_Factory(Provider<ProgressCounter> progressCounterProvider) {
    this.progressCounterProvider = progressCounterProvider;
  }

  @Override
  public ServerCallbackService get() {
    return newInstance(progressCounterProvider.get());
  }

  public static ServerCallbackService_Factory create(Provider<ProgressCounter> progressCounterProvider) {
    return new ServerCallbackService_Factory(progressCounterProvider);
  }

  public static ServerCallbackService newInstance(ProgressCounter progressCounter) {
    return new ServerCallbackService(progressCounter);
  }
}
