/*
 * Builds WorkspaceInformationViewModel objects for Dagger through the Factory interface. The
 * constructor or create stores four providers; get resolves each of them and passes the values to
 * newInstance, which calls the view model constructor.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.nornera.app.norbetra.driver.features.cod_availibility.SetCollectOnDeliveryAvailabilityUseCase;
import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorkspaceInformationViewModel_Factory implements Factory<WorkspaceInformationViewModel> {
  private final Provider<Driver> driverProvider;

  private final Provider<DriverProfileRepository> profileRepositoryProvider;

  private final Provider<FeatureFlagHelper> ffHelperProvider;

  private final Provider<SetCollectOnDeliveryAvailabilityUseCase> codAvailabilityUseCaseProvider;

  public WorkspaceInformationViewModel_Factory(Provider<Driver> driverProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<FeatureFlagHelper> ffHelperProvider,
      Provider<SetCollectOnDeliveryAvailabilityUseCase> codAvailabilityUseCaseProvider) {
    this.driverProvider = driverProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.ffHelperProvider = ffHelperProvider;
    this.codAvailabilityUseCaseProvider = codAvailabilityUseCaseProvider;
  }

  /**
   * Returns a new view model on each call, since newInstance always uses new; whether the four
   * dependencies are shared between view models depends on each provider's scope.
   */
  @Override
  public WorkspaceInformationViewModel get() {
    return newInstance(driverProvider.get(), profileRepositoryProvider.get(), ffHelperProvider.get(), codAvailabilityUseCaseProvider.get());
  }

  /**
   * Forwards to the constructor; unlike get, nothing is resolved until get is called.
   */
  public static WorkspaceInformationViewModel_Factory create(Provider<Driver> driverProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<FeatureFlagHelper> ffHelperProvider,
      Provider<SetCollectOnDeliveryAvailabilityUseCase> codAvailabilityUseCaseProvider) {
    return new WorkspaceInformationViewModel_Factory(driverProvider, profileRepositoryProvider, ffHelperProvider, codAvailabilityUseCaseProvider);
  }

  /**
   * Skips the providers entirely, so code that already holds the four values can build the view
   * model; the argument order must match the constructor's parameter order.
   */
  public static WorkspaceInformationViewModel newInstance(Driver driver,
      DriverProfileRepository profileRepository, FeatureFlagHelper ffHelper,
      SetCollectOnDeliveryAvailabilityUseCase codAvailabilityUseCase) {
    return new WorkspaceInformationViewModel(driver, profileRepository, ffHelper, codAvailabilityUseCase);
  }
}
