/*
 * Dagger factory that builds a DefaultAndroidUtils around the Context obtained from its provider.
 * The provider is resolved on every get call, so each call returns a new DefaultAndroidUtils,
 * whichever Context the binding supplies.
 */
package com.norbetra.android.core.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultAndroidUtils_Factory implements Factory<DefaultAndroidUtils> {
  private final Provider<Context> contextProvider;

  public DefaultAndroidUtils_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultAndroidUtils get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultAndroidUtils_Factory create(Provider<Context> contextProvider) {
    return new DefaultAndroidUtils_Factory(contextProvider);
  }

  public static DefaultAndroidUtils newInstance(Context context) {
    return new DefaultAndroidUtils(context);
  }
}
