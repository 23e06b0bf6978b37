/*
 * Dagger factory for AppToken. Each get() builds a new AppToken from the Context the provider
 * returns. The token itself is read from the app's preferences only when value is first used.
 */
package com.norbetra.android.base.server;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppToken_Factory implements Factory<AppToken> {
  private final Provider<Context> contextProvider;

  public AppToken_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public AppToken get() {
    return newInstance(contextProvider.get());
  }

  public static AppToken_Factory create(Provider<Context> contextProvider) {
    return new AppToken_Factory(contextProvider);
  }

  public static AppToken newInstance(Context context) {
    return new AppToken(context);
  }
}
