/*
 * Dagger factory for DefaultPermissionProvider. Each get() builds a new provider around the
 * Context the provider returns. Because the permission check runs on each call, instances do not
 * differ in their answers.
 */
package com.norbetra.android.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DefaultPermissionProvider_Factory implements Factory<DefaultPermissionProvider> {
  private final Provider<Context> contextProvider;

  public DefaultPermissionProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public DefaultPermissionProvider get() {
    return newInstance(contextProvider.get());
  }

  public static DefaultPermissionProvider_Factory create(Provider<Context> contextProvider) {
    return new DefaultPermissionProvider_Factory(contextProvider);
  }

  public static DefaultPermissionProvider newInstance(Context context) {
    return new DefaultPermissionProvider(context);
  }
}
