/*
 * Builds WorkspaceDialogsHelper objects for Dagger. It resolves a DriverStateRepository provider
 * and a BuildCSWorkingHoursUseCase provider and passes both results to the helper's constructor
 * through newInstance. create() and the constructor only store the providers.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.nornera.app.norbetra.driver.fragment.workspace.overlay.BuildCSWorkingHoursUseCase;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceDialogsHelper_Factory implements Factory<WorkspaceDialogsHelper> {
  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  private final Provider<BuildCSWorkingHoursUseCase> buildCSWorkingHoursProvider;

  public WorkspaceDialogsHelper_Factory(
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<BuildCSWorkingHoursUseCase> buildCSWorkingHoursProvider) {
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
    this.buildCSWorkingHoursProvider = buildCSWorkingHoursProvider;
  }

  /**
   * Resolves both providers on every call, repository first, so each helper is new while its
   * dependencies are whatever instances the providers return right then. A null from either
   * provider is passed to the constructor unchanged.
   */
  @Override
  public WorkspaceDialogsHelper get() {
    return newInstance(driverStateRepositoryProvider.get(), buildCSWorkingHoursProvider.get());
  }

  public static WorkspaceDialogsHelper_Factory create(
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<BuildCSWorkingHoursUseCase> buildCSWorkingHoursProvider) {
    return new WorkspaceDialogsHelper_Factory(driverStateRepositoryProvider, buildCSWorkingHoursProvider);
  }

  public static WorkspaceDialogsHelper newInstance(DriverStateRepository driverStateRepository,
      BuildCSWorkingHoursUseCase buildCSWorkingHoursUseCase) {
    return new WorkspaceDialogsHelper(driverStateRepository, buildCSWorkingHoursUseCase);
  }
}
