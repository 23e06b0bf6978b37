/*
 * Produces CancelGeneralScreenViewModel instances from three providers: the cancel info data
 * holder, the leg-cancel use case and the navigator. get resolves them in that order and passes
 * them to newInstance, and create mirrors the constructor for component wiring. In
 * DaggerCancelComponent the navigator provider given here is a DelegateFactory that is only filled
 * after this factory is built, so get must not run before that component finishes initializing.
 */
package com.norbetra.android.drv.cancel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelGeneralScreenViewModel_Factory implements Factory<CancelGeneralScreenViewModel> {
  private final Provider<CancelInfoDataHolder> cancelInfoDataHolderProvider;

  private final Provider<CancelLegUseCase> cancelLegUseCaseProvider;

  private final Provider<CancelNavigator> navigatorProvider;

  public CancelGeneralScreenViewModel_Factory(
      Provider<CancelInfoDataHolder> cancelInfoDataHolderProvider,
      Provider<CancelLegUseCase> cancelLegUseCaseProvider,
      Provider<CancelNavigator> navigatorProvider) {
    this.cancelInfoDataHolderProvider = cancelInfoDataHolderProvider;
    this.cancelLegUseCaseProvider = cancelLegUseCaseProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public CancelGeneralScreenViewModel get() {
    // Each call creates a new view model; whether the data holder inside it is shared depends on
    // the provider passed in.
    return newInstance(cancelInfoDataHolderProvider.get(), cancelLegUseCaseProvider.get(), navigatorProvider.get());
  }

  public static CancelGeneralScreenViewModel_Factory create(
      Provider<CancelInfoDataHolder> cancelInfoDataHolderProvider,
      Provider<CancelLegUseCase> cancelLegUseCaseProvider,
      Provider<CancelNavigator> navigatorProvider) {
    return new CancelGeneralScreenViewModel_Factory(cancelInfoDataHolderProvider, cancelLegUseCaseProvider, navigatorProvider);
  }

  public static CancelGeneralScreenViewModel newInstance(
      CancelInfoDataHolder cancelInfoDataHolder, CancelLegUseCase cancelLegUseCase,
      CancelNavigator navigator) {
    return new CancelGeneralScreenViewModel(cancelInfoDataHolder, cancelLegUseCase, navigator);
  }
}
