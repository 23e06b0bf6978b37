/*
 * Builds LoadSecondaryEndpointsUseCase from eight providers: a coroutine scope, the
 * collect-on-delivery availability use case, the desired-destination, app-configuration and stats
 * repositories, the voice-note setting use case, the peak-hours info use case and the driver
 * profile repository. Providers are held until get, which resolves each once per call and forwards
 * the values to newInstance in the constructor's order. create wraps the constructor, and
 * newInstance serves callers holding ready values.
 */
package com.nornera.app.norbetra.driver.server;

import com.nornera.app.norbetra.driver.features.cod_availibility.SetCollectOnDeliveryAvailabilityUseCase;
import com.nornera.app.norbetra.driver.fragment.menu.stats.StatsRepository;
import com.nornera.app.norbetra.driver.fragment.workspace.desireddestination.DesiredDestinationRepository;
import com.norbetra.android.drv.base.repository.AppConfigurationRepository;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursInfoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class LoadSecondaryEndpointsUseCase_Factory implements Factory<LoadSecondaryEndpointsUseCase> {
  /**
   * The scope is supplied from outside; this class neither creates nor cancels it.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<SetCollectOnDeliveryAvailabilityUseCase> codAvailabilityUseCaseProvider;

  private final Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider;

  /**
   * AppConfigurationRepository is also given to EditPhoneNumberViewModel, so with a scoped binding
   * both see the same configuration object.
   */
  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  private final Provider<StatsRepository> statsRepositoryProvider;

  /**
   * VoiceNoteSettingUseCase has no import, so it resolves to a type in this server package.
   */
  private final Provider<VoiceNoteSettingUseCase> voiceNoteSettingUseCaseProvider;

  private final Provider<PeakHoursInfoUseCase> peakHoursInfoUseCaseProvider;

  /**
   * The profile repository is the same type DriverInitClient receives, so whether they share state
   * depends on its binding scope.
   */
  private final Provider<DriverProfileRepository> profileRepositoryProvider;

  public LoadSecondaryEndpointsUseCase_Factory(Provider<CoroutineScope> scopeProvider,
      Provider<SetCollectOnDeliveryAvailabilityUseCase> codAvailabilityUseCaseProvider,
      Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<VoiceNoteSettingUseCase> voiceNoteSettingUseCaseProvider,
      Provider<PeakHoursInfoUseCase> peakHoursInfoUseCaseProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider) {
    this.scopeProvider = scopeProvider;
    this.codAvailabilityUseCaseProvider = codAvailabilityUseCaseProvider;
    this.desiredDestinationRepositoryProvider = desiredDestinationRepositoryProvider;
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.voiceNoteSettingUseCaseProvider = voiceNoteSettingUseCaseProvider;
    this.peakHoursInfoUseCaseProvider = peakHoursInfoUseCaseProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
  }

  @Override
  public LoadSecondaryEndpointsUseCase get() {
    // Eight values are fetched in argument order on each call, giving a new use case every time. A
    // provider that throws leaves no use case built.
    return newInstance(scopeProvider.get(), codAvailabilityUseCaseProvider.get(), desiredDestinationRepositoryProvider.get(), appConfigurationRepositoryProvider.get(), statsRepositoryProvider.get(), voiceNoteSettingUseCaseProvider.get(), peakHoursInfoUseCaseProvider.get(), profileRepositoryProvider.get());
  }

  /**
   * Takes the same eight providers in the same order as the constructor and only forwards them.
   */
  public static LoadSecondaryEndpointsUseCase_Factory create(
      Provider<CoroutineScope> scopeProvider,
      Provider<SetCollectOnDeliveryAvailabilityUseCase> codAvailabilityUseCaseProvider,
      Provider<DesiredDestinationRepository> desiredDestinationRepositoryProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<VoiceNoteSettingUseCase> voiceNoteSettingUseCaseProvider,
      Provider<PeakHoursInfoUseCase> peakHoursInfoUseCaseProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider) {
    return new LoadSecondaryEndpointsUseCase_Factory(scopeProvider, codAvailabilityUseCaseProvider, desiredDestinationRepositoryProvider, appConfigurationRepositoryProvider, statsRepositoryProvider, voiceNoteSettingUseCaseProvider, peakHoursInfoUseCaseProvider, profileRepositoryProvider);
  }

  /**
   * Builds the use case directly from values, bypassing providers. The parameter order is the one
   * get relies on, so reordering here also means reordering there.
   */
  public static LoadSecondaryEndpointsUseCase newInstance(CoroutineScope scope,
      SetCollectOnDeliveryAvailabilityUseCase codAvailabilityUseCase,
      DesiredDestinationRepository desiredDestinationRepository,
      AppConfigurationRepository appConfigurationRepository, StatsRepository statsRepository,
      VoiceNoteSettingUseCase voiceNoteSettingUseCase, PeakHoursInfoUseCase peakHoursInfoUseCase,
      DriverProfileRepository profileRepository) {
    return new LoadSecondaryEndpointsUseCase(scope, codAvailabilityUseCase, desiredDestinationRepository, appConfigurationRepository, statsRepository, voiceNoteSettingUseCase, peakHoursInfoUseCase, profileRepository);
  }
}
