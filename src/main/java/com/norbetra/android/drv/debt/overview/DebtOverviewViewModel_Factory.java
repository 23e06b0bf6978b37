/*
 * Creates DebtOverviewViewModel objects from the COD API client, money and date formatters, the
 * navigator and the debt data holder. Providers are kept as fields and resolved only inside get(),
 * which forwards the results to newInstance and then to the constructor. Each call builds a new
 * view model and nothing is cached. Sharing of the holder and navigator with the bank transfer
 * screen depends on the scoped providers the debt component passes in.
 */
package com.norbetra.android.drv.debt.overview;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.drv.debt.DebtInfoDataHolder;
import com.norbetra.android.drv.debt.DebtNavigator;
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DebtOverviewViewModel_Factory implements Factory<DebtOverviewViewModel> {
  private final Provider<DriverCodControllerApi> apiProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<DateTimeFormatter> dateFormatterProvider;

  /**
   * When supplied by the debt component, this resolves to the navigator held by the component's
   * delegate, which is set only at the end of its initialization.
   */
  private final Provider<DebtNavigator> navigatorProvider;

  private final Provider<DebtInfoDataHolder> dataHolderProvider;

  /**
   * Parameter order differs from the bank transfer factory: here the navigator comes before the
   * data holder. The distinct types make a swap fail to compile rather than mis-wire.
   */
  public DebtOverviewViewModel_Factory(Provider<DriverCodControllerApi> apiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DateTimeFormatter> dateFormatterProvider, Provider<DebtNavigator> navigatorProvider,
      Provider<DebtInfoDataHolder> dataHolderProvider) {
    this.apiProvider = apiProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dateFormatterProvider = dateFormatterProvider;
    this.navigatorProvider = navigatorProvider;
    this.dataHolderProvider = dataHolderProvider;
  }

  @Override
  public DebtOverviewViewModel get() {
    // Resolves all five dependencies at call time. With the component's providers, the money and
    // date formatters are fetched fresh from the base component on each call, while the navigator
    // and holder are the cached shared instances.
    return newInstance(apiProvider.get(), moneyFormatterProvider.get(), dateFormatterProvider.get(), navigatorProvider.get(), dataHolderProvider.get());
  }

  public static DebtOverviewViewModel_Factory create(Provider<DriverCodControllerApi> apiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DateTimeFormatter> dateFormatterProvider, Provider<DebtNavigator> navigatorProvider,
      Provider<DebtInfoDataHolder> dataHolderProvider) {
    return new DebtOverviewViewModel_Factory(apiProvider, moneyFormatterProvider, dateFormatterProvider, navigatorProvider, dataHolderProvider);
  }

  public static DebtOverviewViewModel newInstance(DriverCodControllerApi api,
      MoneyFormatter moneyFormatter, DateTimeFormatter dateFormatter, DebtNavigator navigator,
      DebtInfoDataHolder dataHolder) {
    // Constructor argument order is API, money formatter, date formatter, navigator, then data
    // holder; newInstance passes them in that order.
    return new DebtOverviewViewModel(api, moneyFormatter, dateFormatter, navigator, dataHolder);
  }
}
