/*
 * Builds ScheduledAuctionsNavigator objects from an input-params provider and a resource provider.
 * Each get resolves both providers and constructs a new navigator, so any sharing comes from the
 * providers or from a wrapper such as the component's DoubleCheck, not from this class.
 * newInstance constructs directly from values already in hand.
 */
package com.norbetra.android.drv.scheduled_auctions;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScheduledAuctionsNavigator_Factory implements Factory<ScheduledAuctionsNavigator> {
  private final Provider<ScheduledAuctionsFeature.InputParams> inputParamsProvider;

  private final Provider<ScheduledAuctionsResource> scheduledAuctionsResourceProvider;

  public ScheduledAuctionsNavigator_Factory(
      Provider<ScheduledAuctionsFeature.InputParams> inputParamsProvider,
      Provider<ScheduledAuctionsResource> scheduledAuctionsResourceProvider) {
    this.inputParamsProvider = inputParamsProvider;
    this.scheduledAuctionsResourceProvider = scheduledAuctionsResourceProvider;
  }

  @Override
  public ScheduledAuctionsNavigator get() {
    // Params are resolved before the resource, matching the constructor's argument order; with
    // lazy providers the params side resolves first.
    return newInstance(inputParamsProvider.get(), scheduledAuctionsResourceProvider.get());
  }

  public static ScheduledAuctionsNavigator_Factory create(
      Provider<ScheduledAuctionsFeature.InputParams> inputParamsProvider,
      Provider<ScheduledAuctionsResource> scheduledAuctionsResourceProvider) {
    return new ScheduledAuctionsNavigator_Factory(inputParamsProvider, scheduledAuctionsResourceProvider);
  }

  public static ScheduledAuctionsNavigator newInstance(ScheduledAuctionsFeature.InputParams inputParams,
      ScheduledAuctionsResource scheduledAuctionsResource) {
    return new ScheduledAuctionsNavigator(inputParams, scheduledAuctionsResource);
  }
}
