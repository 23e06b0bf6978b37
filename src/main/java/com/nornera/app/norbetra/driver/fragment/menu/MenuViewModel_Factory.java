/*
 * Builds MenuViewModel objects for the Dagger graph from five dependencies. The providers are kept
 * in fields at construction. get resolves each one in constructor-argument order and passes the
 * results to newInstance, which calls the MenuViewModel constructor. Nothing is cached here, so
 * every get returns a new view model.
 */
package com.nornera.app.norbetra.driver.fragment.menu;

import com.nornera.app.norbetra.driver.fragment.menu.stats.StatsRepository;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient;
import com.nornera.app.norbetra.driver.util.SignOutClient;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MenuViewModel_Factory implements Factory<MenuViewModel> {
  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  private final Provider<DriverProfileRepository> profileRepositoryProvider;

  private final Provider<StatsRepository> statsRepositoryProvider;

  private final Provider<TaxiStatusClient> taxiStatusClientProvider;

  private final Provider<SignOutClient> signOutClientProvider;

  public MenuViewModel_Factory(Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<TaxiStatusClient> taxiStatusClientProvider,
      Provider<SignOutClient> signOutClientProvider) {
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.taxiStatusClientProvider = taxiStatusClientProvider;
    this.signOutClientProvider = signOutClientProvider;
  }

  /**
   * Calls the five providers in the order they appear in the argument list. If one throws, the
   * ones after it are not called and no view model is made.
   */
  @Override
  public MenuViewModel get() {
    return newInstance(driverStateRepositoryProvider.get(), profileRepositoryProvider.get(), statsRepositoryProvider.get(), taxiStatusClientProvider.get(), signOutClientProvider.get());
  }

  /**
   * Only wraps the constructor; none of the providers is called here.
   */
  public static MenuViewModel_Factory create(
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<TaxiStatusClient> taxiStatusClientProvider,
      Provider<SignOutClient> signOutClientProvider) {
    return new MenuViewModel_Factory(driverStateRepositoryProvider, profileRepositoryProvider, statsRepositoryProvider, taxiStatusClientProvider, signOutClientProvider);
  }

  /**
   * Lets callers that already hold the five dependencies build a view model directly, bypassing
   * the providers. It adds no checks of its own.
   */
  public static MenuViewModel newInstance(DriverStateRepository driverStateRepository,
      DriverProfileRepository profileRepository, StatsRepository statsRepository,
      TaxiStatusClient taxiStatusClient, SignOutClient signOutClient) {
    return new MenuViewModel(driverStateRepository, profileRepository, statsRepository, taxiStatusClient, signOutClient);
  }
}
