/*
 * Builds a CancelNavigator, which receives factories for the two cancel screens' view models
 * rather than the view models themselves. These are a ViewModelFactory for the general screen and
 * a CancelDetailScreenViewModel.Factory, taking a Params, for the detail screen; the input
 * parameters are passed as well. get resolves the three providers and passes them to newInstance.
 * Both view model factories in turn take the navigator, so DaggerCancelComponent breaks that cycle
 * with a DelegateFactory and wraps this factory in DoubleCheck, so that each component holds a
 * single navigator.
 */
package com.norbetra.android.drv.cancel;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CancelNavigator_Factory implements Factory<CancelNavigator> {
  private final Provider<ViewModelFactory<CancelGeneralScreenViewModel>> generalScreenFactoryProvider;

  private final Provider<CancelDetailScreenViewModel.Factory> detailScreenFactoryProvider;

  private final Provider<CancelFeature.InputParams> inputParamsProvider;

  public CancelNavigator_Factory(
      Provider<ViewModelFactory<CancelGeneralScreenViewModel>> generalScreenFactoryProvider,
      Provider<CancelDetailScreenViewModel.Factory> detailScreenFactoryProvider,
      Provider<CancelFeature.InputParams> inputParamsProvider) {
    this.generalScreenFactoryProvider = generalScreenFactoryProvider;
    this.detailScreenFactoryProvider = detailScreenFactoryProvider;
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public CancelNavigator get() {
    // With the DoubleCheck wrapper used in DaggerCancelComponent, this runs once per component and
    // the result is reused.
    return newInstance(generalScreenFactoryProvider.get(), detailScreenFactoryProvider.get(), inputParamsProvider.get());
  }

  public static CancelNavigator_Factory create(
      Provider<ViewModelFactory<CancelGeneralScreenViewModel>> generalScreenFactoryProvider,
      Provider<CancelDetailScreenViewModel.Factory> detailScreenFactoryProvider,
      Provider<CancelFeature.InputParams> inputParamsProvider) {
    return new CancelNavigator_Factory(generalScreenFactoryProvider, detailScreenFactoryProvider, inputParamsProvider);
  }

  public static CancelNavigator newInstance(
      ViewModelFactory<CancelGeneralScreenViewModel> generalScreenFactory,
      CancelDetailScreenViewModel.Factory detailScreenFactory,
      CancelFeature.InputParams inputParams) {
    return new CancelNavigator(generalScreenFactory, detailScreenFactory, inputParams);
  }
}
