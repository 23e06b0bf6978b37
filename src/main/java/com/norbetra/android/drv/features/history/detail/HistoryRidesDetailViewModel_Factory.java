/*
 * Builds HistoryRidesDetailViewModel instances that need a ride id known only at runtime,
 * combining three provided dependencies with that caller-supplied string. Because get takes an
 * argument, this class does not implement Dagger's Factory interface, and
 * HistoryRidesDetailViewModel_Factory_Impl wraps it to meet the view model's own Factory
 * interface. Each get call resolves all three providers anew and forwards to newInstance, the
 * single place the constructor is invoked.
 */
package com.norbetra.android.drv.features.history.detail;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.drv.features.history.HistoryRidesRepository;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryRidesDetailViewModel_Factory {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<HistoryRidesRepository> repositoryProvider;

  public HistoryRidesDetailViewModel_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<HistoryRidesRepository> repositoryProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.repositoryProvider = repositoryProvider;
  }

  // The rideId goes through unchanged, with no check for null or empty here.
  public HistoryRidesDetailViewModel get(String rideId) {
    return newInstance(moneyFormatterProvider.get(), dateTimeFormatterProvider.get(), repositoryProvider.get(), rideId);
  }

  public static HistoryRidesDetailViewModel_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<HistoryRidesRepository> repositoryProvider) {
    return new HistoryRidesDetailViewModel_Factory(moneyFormatterProvider, dateTimeFormatterProvider, repositoryProvider);
  }

  public static HistoryRidesDetailViewModel newInstance(MoneyFormatter moneyFormatter,
      DateTimeFormatter dateTimeFormatter, HistoryRidesRepository repository, String rideId) {
    return new HistoryRidesDetailViewModel(moneyFormatter, dateTimeFormatter, repository, rideId);
  }
}
