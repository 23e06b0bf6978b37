/*
 * Creates ScheduledAuctionsResource from a Context, a DateTimeFormatter and a
 * ScheduledAuctionsIconProvider, each pulled from its provider at get time. This class caches
 * nothing; in the component it is wrapped by SingleCheck, which keeps the first instance.
 * newInstance builds directly from given values and skips the providers.
 */
package com.norbetra.android.drv.scheduled_auctions;

import android.content.Context;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.drv.base.utils.ScheduledAuctionsIconProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledAuctionsResource_Factory implements Factory<ScheduledAuctionsResource> {
  private final Provider<Context> contextProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<ScheduledAuctionsIconProvider> iconProvider;

  public ScheduledAuctionsResource_Factory(
      Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ScheduledAuctionsIconProvider> iconProvider) {
    this.contextProvider = contextProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.iconProvider = iconProvider;
  }

  @Override
  public ScheduledAuctionsResource get() {
    // Resolves the providers in parameter order; with the component's bridge providers this means
    // three parent lookups, any of which throws a NullPointerException if the parent returns null.
    return newInstance(contextProvider.get(), dateTimeFormatterProvider.get(), iconProvider.get());
  }

  public static ScheduledAuctionsResource_Factory create(Provider<Context> contextProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<ScheduledAuctionsIconProvider> iconProvider) {
    return new ScheduledAuctionsResource_Factory(contextProvider, dateTimeFormatterProvider, iconProvider);
  }

  public static ScheduledAuctionsResource newInstance(Context context, DateTimeFormatter dateTimeFormatter,
      ScheduledAuctionsIconProvider iconProvider) {
    return new ScheduledAuctionsResource(context, dateTimeFormatter, iconProvider);
  }
}
