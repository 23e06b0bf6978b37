/*
 * Builds StartCancelFeature objects for Dagger from five providers: a coroutine scope, a
 * MainNavigator, a BaseRideComponent, a RideDataSource and a HandleCancelFeatureResult. create()
 * only stores the providers, so nothing is resolved until get() runs. get() reads each provider
 * once per call and hands the five values to newInstance(), which is the single place the
 * constructor is invoked.
 */
package com.norbetra.android.newride.cancel;

import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.drv.ride_base.BaseRideComponent;
import com.norbetra.android.newride.main.RideDataSource;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class StartCancelFeature_Factory implements Factory<StartCancelFeature> {
  /**
   * Supplies the scope that is passed to the feature as componentScope; like the other providers
   * it is read fresh on each get().
   */
  private final Provider<CoroutineScope> componentScopeProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<BaseRideComponent> baseRideComponentProvider;

  private final Provider<RideDataSource> rideDataSourceProvider;

  private final Provider<HandleCancelFeatureResult> handleCancelFeatureResultProvider;

  public StartCancelFeature_Factory(Provider<CoroutineScope> componentScopeProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BaseRideComponent> baseRideComponentProvider,
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<HandleCancelFeatureResult> handleCancelFeatureResultProvider) {
    this.componentScopeProvider = componentScopeProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.baseRideComponentProvider = baseRideComponentProvider;
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.handleCancelFeatureResultProvider = handleCancelFeatureResultProvider;
  }

  @Override
  public StartCancelFeature get() {
    // Providers are read in constructor-argument order, and a new StartCancelFeature is made on
    // every call; whether the parts it receives are shared between calls depends on how each
    // provider is scoped.
    return newInstance(componentScopeProvider.get(), mainNavigatorProvider.get(), baseRideComponentProvider.get(), rideDataSourceProvider.get(), handleCancelFeatureResultProvider.get());
  }

  /**
   * Only stores the providers, so building the factory has no side effects and none of the
   * dependencies need to exist yet.
   */
  public static StartCancelFeature_Factory create(
      Provider<CoroutineScope> componentScopeProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BaseRideComponent> baseRideComponentProvider,
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<HandleCancelFeatureResult> handleCancelFeatureResultProvider) {
    return new StartCancelFeature_Factory(componentScopeProvider, mainNavigatorProvider, baseRideComponentProvider, rideDataSourceProvider, handleCancelFeatureResultProvider);
  }

  /**
   * Builds without any provider lookup, for callers that already hold all five values; the
   * argument order must match the StartCancelFeature constructor.
   */
  public static StartCancelFeature newInstance(CoroutineScope componentScope,
      MainNavigator mainNavigator, BaseRideComponent baseRideComponent,
      RideDataSource rideDataSource, HandleCancelFeatureResult handleCancelFeatureResult) {
    return new StartCancelFeature(componentScope, mainNavigator, baseRideComponent, rideDataSource, handleCancelFeatureResult);
  }
}
