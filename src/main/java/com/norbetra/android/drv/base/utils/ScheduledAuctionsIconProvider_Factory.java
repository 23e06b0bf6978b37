/*
 * Supplies ScheduledAuctionsIconProvider instances by reading a Context from the stored provider
 * in get() and passing it to newInstance, which calls the constructor; create is a static
 * shorthand for the constructor.
 */
package com.norbetra.android.drv.base.utils;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledAuctionsIconProvider_Factory implements Factory<ScheduledAuctionsIconProvider> {
  private final Provider<Context> contextProvider;

  public ScheduledAuctionsIconProvider_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public ScheduledAuctionsIconProvider get() {
    // Returns a new instance on each call and fetches the Context again each time.
    return newInstance(contextProvider.get());
  }

  public static ScheduledAuctionsIconProvider_Factory create(Provider<Context> contextProvider) {
    return new ScheduledAuctionsIconProvider_Factory(contextProvider);
  }

  public static ScheduledAuctionsIconProvider newInstance(Context context) {
    return new ScheduledAuctionsIconProvider(context);
  }
}
