/*
 * Supplies the TomConfig by resolving a DriverPreferencer, a DrvConfigClient and a
 * FeatureFlagHelper from their providers and passing all three to DriverModule.INSTANCE. The
 * static provideTomConfig is the shared path for both get() and direct callers, and a null result
 * from the module throws rather than being returned.
 */
package com.nornera.app.norbetra.driver.injection;

import com.nornera.app.norbetra.driver.DriverPreferencer;
import com.nornera.app.norbetra.driver.model.DrvConfigClient;
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper;
import com.norbetra.android.drv.features.tom.TomConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideTomConfigFactory implements Factory<TomConfig> {
  private final Provider<DriverPreferencer> driverPreferencerProvider;

  private final Provider<DrvConfigClient> configClientProvider;

  private final Provider<FeatureFlagHelper> featureFlagsProvider;

  public DriverModule_ProvideTomConfigFactory(
      Provider<DriverPreferencer> driverPreferencerProvider,
      Provider<DrvConfigClient> configClientProvider,
      Provider<FeatureFlagHelper> featureFlagsProvider) {
    this.driverPreferencerProvider = driverPreferencerProvider;
    this.configClientProvider = configClientProvider;
    this.featureFlagsProvider = featureFlagsProvider;
  }

  @Override
  public TomConfig get() {
    // All three dependencies are resolved before the module runs, in the order preferencer, config
    // client, feature flags, so each get() builds a TomConfig from whatever instances those
    // providers hand back at that moment.
    return provideTomConfig(driverPreferencerProvider.get(), configClientProvider.get(), featureFlagsProvider.get());
  }

  public static DriverModule_ProvideTomConfigFactory create(
      Provider<DriverPreferencer> driverPreferencerProvider,
      Provider<DrvConfigClient> configClientProvider,
      Provider<FeatureFlagHelper> featureFlagsProvider) {
    return new DriverModule_ProvideTomConfigFactory(driverPreferencerProvider, configClientProvider, featureFlagsProvider);
  }

  public static TomConfig provideTomConfig(DriverPreferencer driverPreferencer,
      DrvConfigClient configClient, FeatureFlagHelper featureFlags) {
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideTomConfig(driverPreferencer, configClient, featureFlags));
  }
}
