/*
 * Builds CancelDetailScreenViewModel objects that need a Params value supplied at runtime
 * alongside three injected dependencies. Unlike the other factories here, it implements no Factory
 * interface. get takes the Params from the caller, resolves the data holder, leg use case and
 * navigator from their providers, and forwards all four to newInstance.
 * CancelDetailScreenViewModel_Factory_Impl wraps it so that callers can use the
 * CancelDetailScreenViewModel.Factory interface.
 */
package com.norbetra.android.drv.cancel;

import javax.inject.Provider;

public final class CancelDetailScreenViewModel_Factory {
  private final Provider<CancelInfoDataHolder> cancelInfoDataHolderProvider;

  private final Provider<CancelLegUseCase> cancelLegUseCaseProvider;

  private final Provider<CancelNavigator> cancelNavigatorProvider;

  public CancelDetailScreenViewModel_Factory(
      Provider<CancelInfoDataHolder> cancelInfoDataHolderProvider,
      Provider<CancelLegUseCase> cancelLegUseCaseProvider,
      Provider<CancelNavigator> cancelNavigatorProvider) {
    this.cancelInfoDataHolderProvider = cancelInfoDataHolderProvider;
    this.cancelLegUseCaseProvider = cancelLegUseCaseProvider;
    this.cancelNavigatorProvider = cancelNavigatorProvider;
  }

  /**
   * Params comes from the caller on each call instead of from a provider; every call re-reads the
   * three providers and returns a new view model.
   */
  public CancelDetailScreenViewModel get(CancelDetailScreenViewModel.Params params) {
    return newInstance(params, cancelInfoDataHolderProvider.get(), cancelLegUseCaseProvider.get(), cancelNavigatorProvider.get());
  }

  public static CancelDetailScreenViewModel_Factory create(
      Provider<CancelInfoDataHolder> cancelInfoDataHolderProvider,
      Provider<CancelLegUseCase> cancelLegUseCaseProvider,
      Provider<CancelNavigator> cancelNavigatorProvider) {
    return new CancelDetailScreenViewModel_Factory(cancelInfoDataHolderProvider, cancelLegUseCaseProvider, cancelNavigatorProvider);
  }

  public static CancelDetailScreenViewModel newInstance(CancelDetailScreenViewModel.Params params,
      CancelInfoDataHolder cancelInfoDataHolder, CancelLegUseCase cancelLegUseCase,
      CancelNavigator cancelNavigator) {
    return new CancelDetailScreenViewModel(params, cancelInfoDataHolder, cancelLegUseCase, cancelNavigator);
  }
}
