/*
 * Populates nine fields of a ProfileFragment: the driver, a user-management API, feature flags, a
 * server callback service, the app configuration and driver profile repositories, stats, a date
 * formatter and a FeedbackOpener. The constructor and create only store providers, and nothing is
 * resolved until injectMembers. That method pulls one value from each provider and passes it to
 * the matching static setter. Each setter is a plain field write, so the fragment's fields must be
 * reachable from this package, and they are overwritten if injection runs twice.
 */
package com.nornera.app.norbetra.driver.profile;

import com.nornera.api2.taxi.UserManagementApi;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.nornera.app.norbetra.driver.fragment.menu.stats.StatsRepository;
import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.util.FeatureFlagHelper;
import com.norbetra.android.drv.base.repository.AppConfigurationRepository;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<Driver> driverProvider;

  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<FeatureFlagHelper> featureFlagHelperProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  private final Provider<DriverProfileRepository> profileRepositoryProvider;

  private final Provider<StatsRepository> statsRepositoryProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  private final Provider<FeedbackOpener> feedbackOpenerProvider;

  /**
   * Holds providers rather than values, so each dependency is fetched only when a fragment is
   * injected, not when this injector is built.
   */
  public ProfileFragment_MembersInjector(Provider<Driver> driverProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<FeedbackOpener> feedbackOpenerProvider) {
    this.driverProvider = driverProvider;
    this.userManagementApiProvider = userManagementApiProvider;
    this.featureFlagHelperProvider = featureFlagHelperProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
    this.profileRepositoryProvider = profileRepositoryProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.feedbackOpenerProvider = feedbackOpenerProvider;
  }

  public static MembersInjector<ProfileFragment> create(Provider<Driver> driverProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<FeatureFlagHelper> featureFlagHelperProvider,
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider,
      Provider<DriverProfileRepository> profileRepositoryProvider,
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<DateTimeFormatter> dateFormatterProvider,
      Provider<FeedbackOpener> feedbackOpenerProvider) {
    return new ProfileFragment_MembersInjector(driverProvider, userManagementApiProvider, featureFlagHelperProvider, serverCallbackServiceProvider, appConfigurationRepositoryProvider, profileRepositoryProvider, statsRepositoryProvider, dateFormatterProvider, feedbackOpenerProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Fields are filled one by one in this order. If any provider throws, the fields set before it
    // keep their new values and the later ones keep whatever they held before.
    injectDriver(instance, driverProvider.get());
    injectUserManagementApi(instance, userManagementApiProvider.get());
    // Nothing in this injector depends on the order of these calls; only the partial-failure
    // behaviour noted above follows from it.
    injectFeatureFlagHelper(instance, featureFlagHelperProvider.get());
    injectServerCallbackService(instance, serverCallbackServiceProvider.get());
    injectAppConfigurationRepository(instance, appConfigurationRepositoryProvider.get());
    // The same provider type also feeds BankAccountViewModel_Factory and
    // BillingEditViewModel_Factory. Whether they all receive one shared repository instance
    // depends on the provider, not on this code.
    injectProfileRepository(instance, profileRepositoryProvider.get());
    injectStatsRepository(instance, statsRepositoryProvider.get());
    injectDateFormatter(instance, dateFormatterProvider.get());
    injectFeedbackOpener(instance, feedbackOpenerProvider.get());
  }

  /**
   * Each static setter below assigns its argument without checks, so a null that is passed in or
   * returned by a provider is stored as it is. A setter can be called directly to set one field
   * without any provider.
   */
  public static void injectDriver(ProfileFragment instance, Driver driver) {
    instance.driver = driver;
  }

  public static void injectUserManagementApi(ProfileFragment instance,
      UserManagementApi userManagementApi) {
    instance.userManagementApi = userManagementApi;
  }

  public static void injectFeatureFlagHelper(ProfileFragment instance,
      FeatureFlagHelper featureFlagHelper) {
    instance.featureFlagHelper = featureFlagHelper;
  }

  public static void injectServerCallbackService(ProfileFragment instance,
      ServerCallbackService serverCallbackService) {
    instance.serverCallbackService = serverCallbackService;
  }

  public static void injectAppConfigurationRepository(ProfileFragment instance,
      AppConfigurationRepository appConfigurationRepository) {
    instance.appConfigurationRepository = appConfigurationRepository;
  }

  public static void injectProfileRepository(ProfileFragment instance,
      DriverProfileRepository profileRepository) {
    instance.profileRepository = profileRepository;
  }

  public static void injectStatsRepository(ProfileFragment instance,
      StatsRepository statsRepository) {
    instance.statsRepository = statsRepository;
  }

  public static void injectDateFormatter(ProfileFragment instance,
      DateTimeFormatter dateFormatter) {
    instance.dateFormatter = dateFormatter;
  }

  /**
   * Setting the opener this way leaves the other eight fields untouched.
   */
  public static void injectFeedbackOpener(ProfileFragment instance, FeedbackOpener feedbackOpener) {
    instance.feedbackOpener = feedbackOpener;
  }
}
