/*
 * Creates a GetTomVersionsUseCase from AndroidUtils and a TomConfigProvider, reading both
 * providers each time get runs. The factory itself keeps no instance, and DaggerTomComponent wraps
 * it in SingleCheck so that the component hands out the first use case it builds. The static
 * newInstance builds one from ready objects without providers.
 */
package com.norbetra.android.drv.features.tom;

import com.norbetra.android.core.utils.AndroidUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation"
})
public final class GetTomVersionsUseCase_Factory implements Factory<GetTomVersionsUseCase> {
  private final Provider<AndroidUtils> androidUtilsProvider;

  private final Provider<TomConfigProvider> configProvider;

  public GetTomVersionsUseCase_Factory(Provider<AndroidUtils> androidUtilsProvider,
      Provider<TomConfigProvider> configProvider) {
    this.androidUtilsProvider = androidUtilsProvider;
    this.configProvider = configProvider;
  }

  @Override
  public GetTomVersionsUseCase get() {
    return newInstance(androidUtilsProvider.get(), configProvider.get());
  }

  public static GetTomVersionsUseCase_Factory create(Provider<AndroidUtils> androidUtilsProvider,
      Provider<TomConfigProvider> configProvider) {
    return new GetTomVersionsUseCase_Factory(androidUtilsProvider, configProvider);
  }

  public static GetTomVersionsUseCase newInstance(AndroidUtils androidUtils,
      TomConfigProvider config) {
    return new GetTomVersionsUseCase(androidUtils, config);
  }
}
