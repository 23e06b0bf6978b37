/*
 * Sets the fourteen dependencies of a MenuFragment by writing them straight into its fields. A
 * component builds one injector through create, passing one javax.inject Provider per dependency.
 * injectMembers then asks each provider for a value and hands it to the matching static inject
 * method, which does the single field write. The static methods are public, so other code can set
 * one field on its own without an injector. The writes are plain field assignments from the same
 * package, so every target field on MenuFragment must stay non-private and keep its current type,
 * or this class stops compiling.
 */
package com.nornera.app.norbetra.driver.fragment.menu;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.nornera.app.norbetra.common.util.VersionProvider;
import com.nornera.app.norbetra.driver.Analytics;
import com.nornera.app.norbetra.driver.fragment.menu.stats.StatsRepository;
import com.nornera.app.norbetra.driver.injection.AppConfig;
import com.nornera.app.norbetra.driver.model.Driver;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursInfoUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds only providers, not values, so one injector can serve many fragments. Each injectMembers
 * call asks the providers again, and each provider decides whether that yields the same object or
 * a new one.
 */
public final class MenuFragment_MembersInjector implements MembersInjector<MenuFragment> {
  private final Provider<Driver> driverProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<VersionProvider> versionProviderProvider;

  private final Provider<Analytics> analyticsProvider;

  private final Provider<PeakHoursInfoUseCase> peakHoursInfoUseCaseProvider;

  private final Provider<AppConfig> appConfigProvider;

  private final Provider<OpenCoDDebtUseCase> openCoDDebtUseCaseProvider;

  private final Provider<OpenSettingsUseCase> openSettingsUseCaseProvider;

  private final Provider<OpenAlertsUseCase> openAlertsUseCaseProvider;

  private final Provider<OpenHistoryRidesUseCase> openHistoryRidesUseCaseProvider;

  private final Provider<OpenStatisticsUseCase> openStatisticsUseCaseProvider;

  private final Provider<StatsRepository> statsRepositoryProvider;

  private final Provider<MainNavigator> navigatorProvider;

  /**
   * Supplies a ViewModelFactory for MenuViewModel, which ends up in the fragment's loginVMFactory
   * field.
   */
  private final Provider<ViewModelFactory<MenuViewModel>> loginVMFactoryProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until injectMembers runs. No
   * argument is checked for null; a null provider only fails later, with a NullPointerException,
   * when its get is called.
   */
  public MenuFragment_MembersInjector(Provider<Driver> driverProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<VersionProvider> versionProviderProvider, Provider<Analytics> analyticsProvider,
      Provider<PeakHoursInfoUseCase> peakHoursInfoUseCaseProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<OpenCoDDebtUseCase> openCoDDebtUseCaseProvider,
      Provider<OpenSettingsUseCase> openSettingsUseCaseProvider,
      Provider<OpenAlertsUseCase> openAlertsUseCaseProvider,
      Provider<OpenHistoryRidesUseCase> openHistoryRidesUseCaseProvider,
      Provider<OpenStatisticsUseCase> openStatisticsUseCaseProvider,
      Provider<StatsRepository> statsRepositoryProvider, Provider<MainNavigator> navigatorProvider,
      Provider<ViewModelFactory<MenuViewModel>> loginVMFactoryProvider) {
    this.driverProvider = driverProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.versionProviderProvider = versionProviderProvider;
    this.analyticsProvider = analyticsProvider;
    this.peakHoursInfoUseCaseProvider = peakHoursInfoUseCaseProvider;
    this.appConfigProvider = appConfigProvider;
    this.openCoDDebtUseCaseProvider = openCoDDebtUseCaseProvider;
    this.openSettingsUseCaseProvider = openSettingsUseCaseProvider;
    this.openAlertsUseCaseProvider = openAlertsUseCaseProvider;
    this.openHistoryRidesUseCaseProvider = openHistoryRidesUseCaseProvider;
    this.openStatisticsUseCaseProvider = openStatisticsUseCaseProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.loginVMFactoryProvider = loginVMFactoryProvider;
  }

  /**
   * Only calls the constructor with the same arguments in the same order, returning the result
   * typed as the MembersInjector interface.
   */
  public static MembersInjector<MenuFragment> create(Provider<Driver> driverProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<VersionProvider> versionProviderProvider, Provider<Analytics> analyticsProvider,
      Provider<PeakHoursInfoUseCase> peakHoursInfoUseCaseProvider,
      Provider<AppConfig> appConfigProvider,
      Provider<OpenCoDDebtUseCase> openCoDDebtUseCaseProvider,
      Provider<OpenSettingsUseCase> openSettingsUseCaseProvider,
      Provider<OpenAlertsUseCase> openAlertsUseCaseProvider,
      Provider<OpenHistoryRidesUseCase> openHistoryRidesUseCaseProvider,
      Provider<OpenStatisticsUseCase> openStatisticsUseCaseProvider,
      Provider<StatsRepository> statsRepositoryProvider, Provider<MainNavigator> navigatorProvider,
      Provider<ViewModelFactory<MenuViewModel>> loginVMFactoryProvider) {
    return new MenuFragment_MembersInjector(driverProvider, moneyFormatterProvider, versionProviderProvider, analyticsProvider, peakHoursInfoUseCaseProvider, appConfigProvider, openCoDDebtUseCaseProvider, openSettingsUseCaseProvider, openAlertsUseCaseProvider, openHistoryRidesUseCaseProvider, openStatisticsUseCaseProvider, statsRepositoryProvider, navigatorProvider, loginVMFactoryProvider);
  }

  /**
   * Resolves and writes the fields one at a time in the listed order, so each provider's get runs
   * just before its own field is set. If a get throws, the fields above it are already written and
   * those below keep their previous values. A null instance makes the first write throw
   * NullPointerException, but only after driverProvider.get has already run. Calling this twice on
   * one fragment overwrites every field again.
   */
  @Override
  public void injectMembers(MenuFragment instance) {
    injectDriver(instance, driverProvider.get());
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectVersionProvider(instance, versionProviderProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectPeakHoursInfoUseCase(instance, peakHoursInfoUseCaseProvider.get());
    injectAppConfig(instance, appConfigProvider.get());
    injectOpenCoDDebtUseCase(instance, openCoDDebtUseCaseProvider.get());
    injectOpenSettingsUseCase(instance, openSettingsUseCaseProvider.get());
    injectOpenAlertsUseCase(instance, openAlertsUseCaseProvider.get());
    injectOpenHistoryRidesUseCase(instance, openHistoryRidesUseCaseProvider.get());
    injectOpenStatisticsUseCase(instance, openStatisticsUseCaseProvider.get());
    injectStatsRepository(instance, statsRepositoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectLoginVMFactory(instance, loginVMFactoryProvider.get());
  }

  /**
   * Each static inject method writes one field with no null check, so passing null clears that
   * field. A fragment can be injected in part by calling only the methods it needs.
   */
  public static void injectDriver(MenuFragment instance, Driver driver) {
    instance.driver = driver;
  }

  public static void injectMoneyFormatter(MenuFragment instance, MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectVersionProvider(MenuFragment instance,
      VersionProvider versionProvider) {
    instance.versionProvider = versionProvider;
  }

  public static void injectAnalytics(MenuFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  public static void injectPeakHoursInfoUseCase(MenuFragment instance,
      PeakHoursInfoUseCase peakHoursInfoUseCase) {
    instance.peakHoursInfoUseCase = peakHoursInfoUseCase;
  }

  public static void injectAppConfig(MenuFragment instance, AppConfig appConfig) {
    instance.appConfig = appConfig;
  }

  public static void injectOpenCoDDebtUseCase(MenuFragment instance,
      OpenCoDDebtUseCase openCoDDebtUseCase) {
    instance.openCoDDebtUseCase = openCoDDebtUseCase;
  }

  public static void injectOpenSettingsUseCase(MenuFragment instance,
      OpenSettingsUseCase openSettingsUseCase) {
    instance.openSettingsUseCase = openSettingsUseCase;
  }

  public static void injectOpenAlertsUseCase(MenuFragment instance,
      OpenAlertsUseCase openAlertsUseCase) {
    instance.openAlertsUseCase = openAlertsUseCase;
  }

  public static void injectOpenHistoryRidesUseCase(MenuFragment instance,
      OpenHistoryRidesUseCase openHistoryRidesUseCase) {
    instance.openHistoryRidesUseCase = openHistoryRidesUseCase;
  }

  public static void injectOpenStatisticsUseCase(MenuFragment instance,
      OpenStatisticsUseCase openStatisticsUseCase) {
    instance.openStatisticsUseCase = openStatisticsUseCase;
  }

  public static void injectStatsRepository(MenuFragment instance, StatsRepository statsRepository) {
    instance.statsRepository = statsRepository;
  }

  public static void injectNavigator(MenuFragment instance, MainNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Stores the MenuViewModel factory in the field named loginVMFactory.
   */
  public static void injectLoginVMFactory(MenuFragment instance,
      ViewModelFactory<MenuViewModel> loginVMFactory) {
    instance.loginVMFactory = loginVMFactory;
  }
}
