/*
 * Creates BankTransferViewModel objects from the COD API client, a money formatter, the debt data
 * holder and the navigator. The instance form stores providers and resolves all four on each
 * get(), then delegates to newInstance, which calls the constructor. It caches nothing, so each
 * get() returns a new view model; any sharing of the holder or navigator comes from the providers
 * it is given.
 */
package com.norbetra.android.drv.debt.bank;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.drv.debt.DebtInfoDataHolder;
import com.norbetra.android.drv.debt.DebtNavigator;
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BankTransferViewModel_Factory implements Factory<BankTransferViewModel> {
  private final Provider<DriverCodControllerApi> apiProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<DebtInfoDataHolder> dataHolderProvider;

  /**
   * When built by the debt component, this is the delayed navigator provider, so get() works only
   * after the component has finished initializing.
   */
  private final Provider<DebtNavigator> navigatorProvider;

  public BankTransferViewModel_Factory(Provider<DriverCodControllerApi> apiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DebtInfoDataHolder> dataHolderProvider,
      Provider<DebtNavigator> navigatorProvider) {
    this.apiProvider = apiProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.dataHolderProvider = dataHolderProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public BankTransferViewModel get() {
    // With the debt component's providers, the holder and navigator returned here are the same
    // objects given to the overview view model, while the view model itself is always new.
    return newInstance(apiProvider.get(), moneyFormatterProvider.get(), dataHolderProvider.get(), navigatorProvider.get());
  }

  public static BankTransferViewModel_Factory create(Provider<DriverCodControllerApi> apiProvider,
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DebtInfoDataHolder> dataHolderProvider,
      Provider<DebtNavigator> navigatorProvider) {
    return new BankTransferViewModel_Factory(apiProvider, moneyFormatterProvider, dataHolderProvider, navigatorProvider);
  }

  /**
   * Direct construction path that skips providers, taking already resolved dependencies in the
   * constructor's order.
   */
  public static BankTransferViewModel newInstance(DriverCodControllerApi api,
      MoneyFormatter moneyFormatter, DebtInfoDataHolder dataHolder, DebtNavigator navigator) {
    return new BankTransferViewModel(api, moneyFormatter, dataHolder, navigator);
  }
}
