/*
 * Dagger factory that builds an ApiProcessor from five providers: a coroutine context, a progress
 * counter, the connectivity handler, the global server exception handler and a Jackson
 * ObjectMapper. create only stores the providers. Each get call asks every provider for a value at
 * that moment and passes the values to newInstance in constructor order. Whether those
 * dependencies are shared between processors therefore depends on the providers' bindings, not on
 * this class.
 */
package com.norbetra.android.core.server;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.ProgressCounter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ApiProcessor_Factory implements Factory<ApiProcessor> {
  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<InternetConnectivityHandler> connectivityHandlerProvider;

  private final Provider<GlobalServerExceptionHandler> exceptionHandlerProvider;

  private final Provider<ObjectMapper> jacksonProvider;

  public ApiProcessor_Factory(Provider<CoroutineContext> coroutineContextProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<InternetConnectivityHandler> connectivityHandlerProvider,
      Provider<GlobalServerExceptionHandler> exceptionHandlerProvider,
      Provider<ObjectMapper> jacksonProvider) {
    this.coroutineContextProvider = coroutineContextProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.connectivityHandlerProvider = connectivityHandlerProvider;
    this.exceptionHandlerProvider = exceptionHandlerProvider;
    this.jacksonProvider = jacksonProvider;
  }

  @Override
  public ApiProcessor get() {
    return newInstance(coroutineContextProvider.get(), progressCounterProvider.get(), connectivityHandlerProvider.get(), exceptionHandlerProvider.get(), jacksonProvider.get());
  }

  public static ApiProcessor_Factory create(Provider<CoroutineContext> coroutineContextProvider,
      Provider<ProgressCounter> progressCounterProvider,
      Provider<InternetConnectivityHandler> connectivityHandlerProvider,
      Provider<GlobalServerExceptionHandler> exceptionHandlerProvider,
      Provider<ObjectMapper> jacksonProvider) {
    return new ApiProcessor_Factory(coroutineContextProvider, progressCounterProvider, connectivityHandlerProvider, exceptionHandlerProvider, jacksonProvider);
  }

  /**
   * Builds the processor directly from already resolved dependencies, without going through any
   * provider.
   */
  public static ApiProcessor newInstance(CoroutineContext coroutineContext,
      ProgressCounter progressCounter, InternetConnectivityHandler connectivityHandler,
      GlobalServerExceptionHandler exceptionHandler, ObjectMapper objectMapper) {
    return new ApiProcessor(coroutineContext, progressCounter, connectivityHandler, exceptionHandler, objectMapper);
  }
}
