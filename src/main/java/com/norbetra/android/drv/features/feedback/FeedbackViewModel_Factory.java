/*
 * Creates FeedbackViewModel from a DriverStatisticsControllerApi. get() resolves the provider and
 * calls newInstance(), so each call yields a new view model, while create() only wraps the
 * provider.
 */
package com.norbetra.android.drv.features.feedback;

import com.norbetra.android.drv_open_api.apis.DriverStatisticsControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FeedbackViewModel_Factory implements Factory<FeedbackViewModel> {
  private final Provider<DriverStatisticsControllerApi> apiProvider;

  public FeedbackViewModel_Factory(Provider<DriverStatisticsControllerApi> apiProvider) {
    this.apiProvider = apiProvider;
  }

  @Override
  public FeedbackViewModel get() {
    // The api is fetched on each call; the component supplies it through InstanceFactory, so every
    // view model receives the same api object.
    return newInstance(apiProvider.get());
  }

  public static FeedbackViewModel_Factory create(
      Provider<DriverStatisticsControllerApi> apiProvider) {
    return new FeedbackViewModel_Factory(apiProvider);
  }

  public static FeedbackViewModel newInstance(DriverStatisticsControllerApi api) {
    return new FeedbackViewModel(api);
  }
}
