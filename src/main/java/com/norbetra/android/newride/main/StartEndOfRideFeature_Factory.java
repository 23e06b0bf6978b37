/*
 * Builds StartEndOfRideFeature objects for Dagger by taking one value from each of four providers
 * and passing them to the feature's constructor. The providers are stored at construction and read
 * only inside get(), so nothing is resolved until a feature is asked for. Each get() call
 * constructs a new feature.
 */
package com.norbetra.android.newride.main;

import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder;
import com.norbetra.android.drv.ride_base.BaseRideComponent;
import com.norbetra.android.newride.feature.RideFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StartEndOfRideFeature_Factory implements Factory<StartEndOfRideFeature> {
  private final Provider<MainNavigator> navigatorProvider;

  private final Provider<BaseRideComponent> baseRideComponentProvider;

  private final Provider<RideFeature.InputParams> inputParamsProvider;

  private final Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider;

  public StartEndOfRideFeature_Factory(Provider<MainNavigator> navigatorProvider,
      Provider<BaseRideComponent> baseRideComponentProvider,
      Provider<RideFeature.InputParams> inputParamsProvider,
      Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider) {
    this.navigatorProvider = navigatorProvider;
    this.baseRideComponentProvider = baseRideComponentProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.showInquiryScreenDataHolderProvider = showInquiryScreenDataHolderProvider;
  }

  /**
   * Providers are read in argument order: navigator, ride component, input params, then inquiry
   * holder, since Java evaluates arguments left to right. No null check is made, so whatever a
   * provider returns goes straight to the constructor.
   */
  @Override
  public StartEndOfRideFeature get() {
    return newInstance(navigatorProvider.get(), baseRideComponentProvider.get(), inputParamsProvider.get(), showInquiryScreenDataHolderProvider.get());
  }

  public static StartEndOfRideFeature_Factory create(Provider<MainNavigator> navigatorProvider,
      Provider<BaseRideComponent> baseRideComponentProvider,
      Provider<RideFeature.InputParams> inputParamsProvider,
      Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider) {
    return new StartEndOfRideFeature_Factory(navigatorProvider, baseRideComponentProvider, inputParamsProvider, showInquiryScreenDataHolderProvider);
  }

  /**
   * Static path that takes already-resolved values, so callers can build a feature without
   * wrapping them in providers. get() delegates here, so both paths build the feature the same
   * way.
   */
  public static StartEndOfRideFeature newInstance(MainNavigator navigator,
      BaseRideComponent baseRideComponent, RideFeature.InputParams inputParams,
      ShowInquiryScreenDataHolder showInquiryScreenDataHolder) {
    return new StartEndOfRideFeature(navigator, baseRideComponent, inputParams, showInquiryScreenDataHolder);
  }
}
