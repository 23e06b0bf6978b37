/*
 * Builds StartHandoverFeature instances from six providers held in fields. get() resolves every
 * provider at the moment it is called and passes the values, in constructor order, to newInstance,
 * which is the only place the constructor is invoked. The static create wires a factory from
 * providers, and the static newInstance builds a feature directly from values the caller already
 * has.
 */
package com.norbetra.android.newride.delivery;

import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder;
import com.norbetra.android.drv.ride_base.BaseRideComponent;
import com.norbetra.android.newride.cancel.HandleCancelFeatureResult;
import com.norbetra.android.newride.feature.RideFeature;
import com.norbetra.android.newride.main.RideDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartHandoverFeature_Factory implements Factory<StartHandoverFeature> {
  private final Provider<MainNavigator> navigatorProvider;

  private final Provider<BaseRideComponent> baseRideComponentProvider;

  private final Provider<RideDataSource> dataSourceProvider;

  private final Provider<HandleCancelFeatureResult> handleCancelFeatureResultProvider;

  private final Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider;

  /**
   * The input params come through a provider like the other dependencies, so the feature receives
   * whatever that binding yields at the time get() runs.
   */
  private final Provider<RideFeature.InputParams> inputParamsProvider;

  public StartHandoverFeature_Factory(Provider<MainNavigator> navigatorProvider,
      Provider<BaseRideComponent> baseRideComponentProvider,
      Provider<RideDataSource> dataSourceProvider,
      Provider<HandleCancelFeatureResult> handleCancelFeatureResultProvider,
      Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider,
      Provider<RideFeature.InputParams> inputParamsProvider) {
    this.navigatorProvider = navigatorProvider;
    this.baseRideComponentProvider = baseRideComponentProvider;
    this.dataSourceProvider = dataSourceProvider;
    this.handleCancelFeatureResultProvider = handleCancelFeatureResultProvider;
    this.showInquiryScreenDataHolderProvider = showInquiryScreenDataHolderProvider;
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public StartHandoverFeature get() {
    // Nothing is cached here, so each call builds a new feature; any sharing of the six
    // dependencies comes from how their providers are scoped.
    return newInstance(navigatorProvider.get(), baseRideComponentProvider.get(), dataSourceProvider.get(), handleCancelFeatureResultProvider.get(), showInquiryScreenDataHolderProvider.get(), inputParamsProvider.get());
  }

  public static StartHandoverFeature_Factory create(Provider<MainNavigator> navigatorProvider,
      Provider<BaseRideComponent> baseRideComponentProvider,
      Provider<RideDataSource> dataSourceProvider,
      Provider<HandleCancelFeatureResult> handleCancelFeatureResultProvider,
      Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider,
      Provider<RideFeature.InputParams> inputParamsProvider) {
    return new StartHandoverFeature_Factory(navigatorProvider, baseRideComponentProvider, dataSourceProvider, handleCancelFeatureResultProvider, showInquiryScreenDataHolderProvider, inputParamsProvider);
  }

  /**
   * Arguments are passed straight to the StartHandoverFeature constructor in the same order, and
   * all six parameter types differ, so a swapped argument would not compile.
   */
  public static StartHandoverFeature newInstance(MainNavigator navigator,
      BaseRideComponent baseRideComponent, RideDataSource dataSource,
      HandleCancelFeatureResult handleCancelFeatureResult,
      ShowInquiryScreenDataHolder showInquiryScreenDataHolder,
      RideFeature.InputParams inputParams) {
    return new StartHandoverFeature(navigator, baseRideComponent, dataSource, handleCancelFeatureResult, showInquiryScreenDataHolder, inputParams);
  }
}
