/*
 * Builds SazkaViewModel objects for Dagger from two providers, one for MoneyFormatter and one for
 * DriverCodControllerApi, and asks them for values only when get() runs.
 */
package com.norbetra.android.drv.debt.sazka;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SazkaViewModel_Factory implements Factory<SazkaViewModel> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<DriverCodControllerApi> apiProvider;

  public SazkaViewModel_Factory(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DriverCodControllerApi> apiProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.apiProvider = apiProvider;
  }

  @Override
  public SazkaViewModel get() {
    // Resolves both providers and constructs a new view model on every call, so a caller that
    // needs one shared instance must cache it.
    return newInstance(moneyFormatterProvider.get(), apiProvider.get());
  }

  public static SazkaViewModel_Factory create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<DriverCodControllerApi> apiProvider) {
    return new SazkaViewModel_Factory(moneyFormatterProvider, apiProvider);
  }

  // Builds the view model from dependencies the caller already holds, without using providers.
  public static SazkaViewModel newInstance(MoneyFormatter moneyFormatter,
      DriverCodControllerApi api) {
    return new SazkaViewModel(moneyFormatter, api);
  }
}
