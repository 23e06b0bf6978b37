/*
 * Produces VoiceNoteSettingUseCase for Dagger from providers of DriverSettings, an Android
 * Context, the app configuration repository and an ApiProcessor. get() resolves all four and
 * routes them through newInstance into the constructor. create wraps providers into a factory, and
 * newInstance serves callers that already have resolved dependencies.
 */
package com.nornera.app.norbetra.driver.server;

import android.content.Context;

import com.norbetra.android.basedrv.utils.DriverSettings;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.base.repository.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VoiceNoteSettingUseCase_Factory implements Factory<VoiceNoteSettingUseCase> {
  private final Provider<DriverSettings> driverSettingsProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppConfigurationRepository> configurationProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  /**
   * The providers are only stored here and none is resolved until get() runs, so building the
   * factory creates no dependency.
   */
  public VoiceNoteSettingUseCase_Factory(Provider<DriverSettings> driverSettingsProvider,
      Provider<Context> contextProvider,
      Provider<AppConfigurationRepository> configurationProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.driverSettingsProvider = driverSettingsProvider;
    this.contextProvider = contextProvider;
    this.configurationProvider = configurationProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public VoiceNoteSettingUseCase get() {
    // Each call produces a new use case, and the Context it receives is whatever contextProvider
    // yields, passed unchanged to the constructor.
    return newInstance(driverSettingsProvider.get(), contextProvider.get(), configurationProvider.get(), apiProcessorProvider.get());
  }

  public static VoiceNoteSettingUseCase_Factory create(
      Provider<DriverSettings> driverSettingsProvider, Provider<Context> contextProvider,
      Provider<AppConfigurationRepository> configurationProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new VoiceNoteSettingUseCase_Factory(driverSettingsProvider, contextProvider, configurationProvider, apiProcessorProvider);
  }

  public static VoiceNoteSettingUseCase newInstance(DriverSettings driverSettings, Context context,
      AppConfigurationRepository configuration, ApiProcessor apiProcessor) {
    return new VoiceNoteSettingUseCase(driverSettings, context, configuration, apiProcessor);
  }
}
