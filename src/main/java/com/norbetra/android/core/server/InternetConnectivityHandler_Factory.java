/*
 * Dagger factory that builds an InternetConnectivityHandler from an Otto event bus, an Android
 * Handler and an AndroidUtils instance. get resolves the three providers on each call and hands
 * the results to newInstance, which calls the constructor directly. create only wraps the
 * providers.
 */
package com.norbetra.android.core.server;

import android.os.Handler;

import com.norbetra.android.core.utils.AndroidUtils;
import com.squareup.otto.Bus;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InternetConnectivityHandler_Factory implements Factory<InternetConnectivityHandler> {
  private final Provider<Bus> busProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<AndroidUtils> androidUtilsProvider;

  public InternetConnectivityHandler_Factory(Provider<Bus> busProvider,
      Provider<Handler> handlerProvider, Provider<AndroidUtils> androidUtilsProvider) {
    this.busProvider = busProvider;
    this.handlerProvider = handlerProvider;
    this.androidUtilsProvider = androidUtilsProvider;
  }

  @Override
  public InternetConnectivityHandler get() {
    return newInstance(busProvider.get(), handlerProvider.get(), androidUtilsProvider.get());
  }

  public static InternetConnectivityHandler_Factory create(Provider<Bus> busProvider,
      Provider<Handler> handlerProvider, Provider<AndroidUtils> androidUtilsProvider) {
    return new InternetConnectivityHandler_Factory(busProvider, handlerProvider, androidUtilsProvider);
  }

  public static InternetConnectivityHandler newInstance(Bus bus, Handler handler,
      AndroidUtils androidUtils) {
    return new InternetConnectivityHandler(bus, handler, androidUtils);
  }
}
