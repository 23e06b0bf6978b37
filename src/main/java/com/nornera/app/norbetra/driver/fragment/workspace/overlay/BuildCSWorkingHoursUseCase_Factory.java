/*
 * Creates BuildCSWorkingHoursUseCase from a single dependency, the app configuration repository.
 * The repository is taken from a provider stored at construction.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.overlay;

import com.norbetra.android.drv.base.repository.AppConfigurationRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuildCSWorkingHoursUseCase_Factory implements Factory<BuildCSWorkingHoursUseCase> {
  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  public BuildCSWorkingHoursUseCase_Factory(
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider) {
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
  }

  @Override
  public BuildCSWorkingHoursUseCase get() {
    // The repository is fetched on each get() call rather than once in the constructor.
    return newInstance(appConfigurationRepositoryProvider.get());
  }

  public static BuildCSWorkingHoursUseCase_Factory create(
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider) {
    return new BuildCSWorkingHoursUseCase_Factory(appConfigurationRepositoryProvider);
  }

  /**
   * Lets callers that already have a repository build the use case without a provider.
   */
  public static BuildCSWorkingHoursUseCase newInstance(
      AppConfigurationRepository appConfigurationRepository) {
    return new BuildCSWorkingHoursUseCase(appConfigurationRepository);
  }
}
