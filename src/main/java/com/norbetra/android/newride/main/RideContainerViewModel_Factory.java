/*
 * Builds RideContainerViewModel instances from a ride data source, a navigator, a dialog screen
 * flow and a ContainerComponent.Factory, each read from its provider when get() runs. The
 * component factory is passed through untouched; this class never calls it.
 */
package com.norbetra.android.newride.main;

import com.norbetra.android.core.navigation.Navigator;
import com.norbetra.android.newride.navigation.DialogScreenFlow;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RideContainerViewModel_Factory implements Factory<RideContainerViewModel> {
  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<DialogScreenFlow> dialogScreenFlowProvider;

  /**
   * Holds a provider of ContainerComponent.Factory, which is a different type from the
   * dagger.internal.Factory that this class implements.
   */
  private final Provider<ContainerComponent.Factory> factoryProvider;

  public RideContainerViewModel_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<Navigator> navigatorProvider,
      Provider<DialogScreenFlow> dialogScreenFlowProvider,
      Provider<ContainerComponent.Factory> factoryProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.navigatorProvider = navigatorProvider;
    this.dialogScreenFlowProvider = dialogScreenFlowProvider;
    this.factoryProvider = factoryProvider;
  }

  @Override
  public RideContainerViewModel get() {
    // Each call returns a new view model. The providers are read in declaration order, and one
    // that throws stops construction.
    return newInstance(rideDataSourceProvider.get(), navigatorProvider.get(), dialogScreenFlowProvider.get(), factoryProvider.get());
  }

  public static RideContainerViewModel_Factory create(
      Provider<RideDataSource> rideDataSourceProvider, Provider<Navigator> navigatorProvider,
      Provider<DialogScreenFlow> dialogScreenFlowProvider,
      Provider<ContainerComponent.Factory> factoryProvider) {
    return new RideContainerViewModel_Factory(rideDataSourceProvider, navigatorProvider, dialogScreenFlowProvider, factoryProvider);
  }

  /**
   * Takes the four values in constructor order, for callers that already hold them.
   */
  public static RideContainerViewModel newInstance(RideDataSource rideDataSource,
      Navigator navigator, DialogScreenFlow dialogScreenFlow, ContainerComponent.Factory factory) {
    return new RideContainerViewModel(rideDataSource, navigator, dialogScreenFlow, factory);
  }
}
