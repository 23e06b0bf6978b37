/*
 * Supplies SettingsViewModel instances from five providers: an Android Context, driver settings, a
 * notification use case, the app configuration repository and an API processor. As a Dagger
 * Factory it serves as the Provider that DaggerSettingsComponent wraps in a ViewModelFactory. Each
 * get resolves all five providers in constructor order and builds a new view model through
 * newInstance. The factory holds only the providers and keeps no cached instance.
 */
package com.norbetra.android.drv.features.settings;

import android.content.Context;

import com.norbetra.android.basedrv.utils.DriverSettings;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.base.repository.AppConfigurationRepository;
import com.norbetra.android.infra.base.notifications.NotificationUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final Provider<Context> contextProvider;

  private final Provider<DriverSettings> settingsProvider;

  // In DaggerSettingsComponent this provider wraps the single NotificationUseCase passed to the
  // component factory, so every view model receives that same object.
  private final Provider<NotificationUseCase> notificatorProvider;

  private final Provider<AppConfigurationRepository> configurationProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  public SettingsViewModel_Factory(Provider<Context> contextProvider,
      Provider<DriverSettings> settingsProvider,
      Provider<NotificationUseCase> notificatorProvider,
      Provider<AppConfigurationRepository> configurationProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    this.contextProvider = contextProvider;
    this.settingsProvider = settingsProvider;
    this.notificatorProvider = notificatorProvider;
    this.configurationProvider = configurationProvider;
    this.apiProcessorProvider = apiProcessorProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Providers are resolved left to right. If one throws, construction stops before the later
    // dependencies are fetched.
    return newInstance(contextProvider.get(), settingsProvider.get(), notificatorProvider.get(), configurationProvider.get(), apiProcessorProvider.get());
  }

  public static SettingsViewModel_Factory create(Provider<Context> contextProvider,
      Provider<DriverSettings> settingsProvider,
      Provider<NotificationUseCase> notificatorProvider,
      Provider<AppConfigurationRepository> configurationProvider,
      Provider<ApiProcessor> apiProcessorProvider) {
    return new SettingsViewModel_Factory(contextProvider, settingsProvider, notificatorProvider, configurationProvider, apiProcessorProvider);
  }

  public static SettingsViewModel newInstance(Context context, DriverSettings settings,
      NotificationUseCase notificator, AppConfigurationRepository configuration,
      ApiProcessor apiProcessor) {
    return new SettingsViewModel(context, settings, notificator, configuration, apiProcessor);
  }
}
