/*
 * Supplies HistoryRidesListViewModel instances by implementing Dagger's Factory, so it can be used
 * wherever a Provider of the view model is expected. get resolves the paging-source factory,
 * date-time formatter and money formatter providers in that order and passes them to newInstance,
 * the only place the constructor runs. Only the three providers are kept between calls, so each
 * get builds a new view model.
 */
package com.norbetra.android.drv.features.history.list;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.drv.features.history.HistoryRidesPagingSource;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistoryRidesListViewModel_Factory implements Factory<HistoryRidesListViewModel> {
  private final Provider<HistoryRidesPagingSource.Factory> sourceFactoryProvider;

  private final Provider<DateTimeFormatter> dateTimeFormatterProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public HistoryRidesListViewModel_Factory(
      Provider<HistoryRidesPagingSource.Factory> sourceFactoryProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.dateTimeFormatterProvider = dateTimeFormatterProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  @Override
  public HistoryRidesListViewModel get() {
    // The argument order must match the view model's constructor: paging-source factory, date-time
    // formatter, money formatter. The detail view model's factory takes the money formatter first,
    // so the two orders are not interchangeable.
    return newInstance(sourceFactoryProvider.get(), dateTimeFormatterProvider.get(), moneyFormatterProvider.get());
  }

  public static HistoryRidesListViewModel_Factory create(
      Provider<HistoryRidesPagingSource.Factory> sourceFactoryProvider,
      Provider<DateTimeFormatter> dateTimeFormatterProvider,
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new HistoryRidesListViewModel_Factory(sourceFactoryProvider, dateTimeFormatterProvider, moneyFormatterProvider);
  }

  public static HistoryRidesListViewModel newInstance(HistoryRidesPagingSource.Factory sourceFactory,
      DateTimeFormatter dateTimeFormatter, MoneyFormatter moneyFormatter) {
    return new HistoryRidesListViewModel(sourceFactory, dateTimeFormatter, moneyFormatter);
  }
}
