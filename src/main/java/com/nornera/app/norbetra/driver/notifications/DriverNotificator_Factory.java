/*
 * Produces DriverNotificator instances for Dagger from seven providers: sound playback, context,
 * app visibility, a launcher pending-intent helper, driver settings, the driver state repository
 * and the MQTT API. The constructor and create() only store these providers. Each get() resolves
 * all seven in constructor-parameter order and passes the values to newInstance. A new notificator
 * is therefore built on every call, using whatever each provider returns at that moment.
 */
package com.nornera.app.norbetra.driver.notifications;

import android.content.Context;

import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;
import com.norbetra.android.base.sound.SoundService;
import com.norbetra.android.basedrv.utils.DriverSettings;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.mqtt.MqttApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverNotificator_Factory implements Factory<DriverNotificator> {
  private final Provider<SoundService> soundServiceProvider;

  private final Provider<Context> contextProvider;

  private final Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

  /**
   * Supplies the notificator's nested LauncherPendingIntentProvider type, which is built from a
   * Context alone; it is resolved here like the other dependencies, not handed over as a provider.
   */
  private final Provider<DriverNotificator.LauncherPendingIntentProvider> launcherPendingIntentProvider;

  private final Provider<DriverSettings> settingsProvider;

  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  private final Provider<MqttApi> mqttApiProvider;

  public DriverNotificator_Factory(Provider<SoundService> soundServiceProvider,
      Provider<Context> contextProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<DriverNotificator.LauncherPendingIntentProvider> launcherPendingIntentProvider,
      Provider<DriverSettings> settingsProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<MqttApi> mqttApiProvider) {
    this.soundServiceProvider = soundServiceProvider;
    this.contextProvider = contextProvider;
    this.appVisibilityUseCaseProvider = appVisibilityUseCaseProvider;
    this.launcherPendingIntentProvider = launcherPendingIntentProvider;
    this.settingsProvider = settingsProvider;
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
    this.mqttApiProvider = mqttApiProvider;
  }

  @Override
  public DriverNotificator get() {
    // Java evaluates these arguments left to right before construction, so if any provider throws,
    // no notificator is created and the providers after it are never called.
    return newInstance(soundServiceProvider.get(), contextProvider.get(), appVisibilityUseCaseProvider.get(), launcherPendingIntentProvider.get(), settingsProvider.get(), driverStateRepositoryProvider.get(), mqttApiProvider.get());
  }

  public static DriverNotificator_Factory create(Provider<SoundService> soundServiceProvider,
      Provider<Context> contextProvider,
      Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider,
      Provider<DriverNotificator.LauncherPendingIntentProvider> launcherPendingIntentProvider,
      Provider<DriverSettings> settingsProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<MqttApi> mqttApiProvider) {
    return new DriverNotificator_Factory(soundServiceProvider, contextProvider, appVisibilityUseCaseProvider, launcherPendingIntentProvider, settingsProvider, driverStateRepositoryProvider, mqttApiProvider);
  }

  /**
   * Takes already-resolved values, so a notificator can be built without any providers; the
   * parameter order mirrors the DriverNotificator constructor.
   */
  public static DriverNotificator newInstance(SoundService soundService, Context context,
      AppVisibilityUseCase appVisibilityUseCase,
      DriverNotificator.LauncherPendingIntentProvider launcherPendingIntentProvider,
      DriverSettings settings, DriverStateRepository driverStateRepository, MqttApi mqttApi) {
    return new DriverNotificator(soundService, context, appVisibilityUseCase, launcherPendingIntentProvider, settings, driverStateRepository, mqttApi);
  }
}
