/*
 * Creates ScheduledAuctionsRepository objects from an API provider and a LocationProvider
 * provider. Each get resolves both providers and builds a new repository with no caching here,
 * while newInstance constructs one from values already supplied.
 */
package com.norbetra.android.drv.scheduled_auctions;

import com.norbetra.android.base.location.LocationProvider;
import com.norbetra.android.drv_open_api.apis.ScheduledAuctionsControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledAuctionsRepository_Factory implements Factory<ScheduledAuctionsRepository> {
  private final Provider<ScheduledAuctionsControllerApi> apiProvider;

  private final Provider<LocationProvider> locationProvider;

  public ScheduledAuctionsRepository_Factory(
      Provider<ScheduledAuctionsControllerApi> apiProvider,
      Provider<LocationProvider> locationProvider) {
    this.apiProvider = apiProvider;
    this.locationProvider = locationProvider;
  }

  @Override
  public ScheduledAuctionsRepository get() {
    // Both dependencies are fetched fresh on each call, so two get calls produce two repositories
    // unless the providers or a caller-side wrapper share instances.
    return newInstance(apiProvider.get(), locationProvider.get());
  }

  public static ScheduledAuctionsRepository_Factory create(
      Provider<ScheduledAuctionsControllerApi> apiProvider,
      Provider<LocationProvider> locationProvider) {
    return new ScheduledAuctionsRepository_Factory(apiProvider, locationProvider);
  }

  public static ScheduledAuctionsRepository newInstance(ScheduledAuctionsControllerApi api,
      LocationProvider locationProvider) {
    return new ScheduledAuctionsRepository(api, locationProvider);
  }
}
