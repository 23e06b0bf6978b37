/*
 * Supplies RecommendedUpdateService objects through Dagger's Factory interface. The constructor
 * only stores three providers. get resolves them in the order settings, config client, preferencer
 * and passes the results to newInstance, which calls the service constructor. create and
 * newInstance are static entry points for callers that hold providers or ready values.
 */
package com.nornera.app.norbetra.driver.force_update;

import com.nornera.app.norbetra.common.util.Preferencer;
import com.nornera.app.norbetra.driver.model.DrvConfigClient;
import com.norbetra.android.base.di.AppSettings;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RecommendedUpdateService_Factory implements Factory<RecommendedUpdateService> {
  private final Provider<AppSettings> appSettingsProvider;

  private final Provider<DrvConfigClient> drvConfigClientProvider;

  private final Provider<Preferencer> preferencerProvider;

  public RecommendedUpdateService_Factory(Provider<AppSettings> appSettingsProvider,
      Provider<DrvConfigClient> drvConfigClientProvider, Provider<Preferencer> preferencerProvider) {
    this.appSettingsProvider = appSettingsProvider;
    this.drvConfigClientProvider = drvConfigClientProvider;
    this.preferencerProvider = preferencerProvider;
  }

  @Override
  public RecommendedUpdateService get() {
    // Dependencies are resolved at call time rather than when the factory is built, so the factory
    // can exist before they are ready. The argument order here must match the service constructor.
    return newInstance(appSettingsProvider.get(), drvConfigClientProvider.get(), preferencerProvider.get());
  }

  public static RecommendedUpdateService_Factory create(Provider<AppSettings> appSettingsProvider,
      Provider<DrvConfigClient> drvConfigClientProvider, Provider<Preferencer> preferencerProvider) {
    return new RecommendedUpdateService_Factory(appSettingsProvider, drvConfigClientProvider, preferencerProvider);
  }

  public static RecommendedUpdateService newInstance(AppSettings appSettings,
      DrvConfigClient drvConfigClient, Preferencer preferencer) {
    return new RecommendedUpdateService(appSettings, drvConfigClient, preferencer);
  }
}
