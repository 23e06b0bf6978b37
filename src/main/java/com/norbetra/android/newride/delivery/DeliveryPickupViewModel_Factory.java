/*
 * Builds DeliveryPickupViewModel instances from a per-call DeliveryPickupFragment.Params plus
 * eight dependencies held as javax.inject Providers. Every call to get reads all eight providers
 * once and hands the values, with the params first, to newInstance, which calls the view model
 * constructor. The static create is an alternative to the public constructor.
 * DeliveryPickupViewModel_Factory_Impl wraps this class to present it as
 * DeliveryPickupViewModel.Factory.
 */
package com.norbetra.android.newride.delivery;

import android.content.Context;

import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.drv.ride_base.BaseRideComponent;
import com.norbetra.android.newride.delivery.package_identification.PackageIdentificationContractImpl;
import com.norbetra.android.newride.main.RideDataSource;
import com.norbetra.android.newride.utils.LegStartFactory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DeliveryPickupViewModel_Factory {
  private final Provider<RideDataSource> rideDataSourceProvider;

  // One of two CoroutineScope providers; because both share a type, swapping
  // componentScopeProvider and backgroundCoroutineScopeProvider in any constructor or call
  // compiles cleanly but gives the view model the wrong scope for each role.
  private final Provider<CoroutineScope> componentScopeProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<BaseRideComponent> baseRideComponentProvider;

  private final Provider<LegStartFactory> legStartFactoryProvider;

  // Supplies a PackageIdentificationContractImpl.Factory rather than a contract, so the view model
  // receives the factory and creates contracts itself.
  private final Provider<PackageIdentificationContractImpl.Factory> packageIdentificationContractFactoryProvider;

  // A Context is read from its provider on every get, so each view model holds whatever Context
  // that provider returns at creation time.
  private final Provider<Context> contextProvider;

  private final Provider<CoroutineScope> backgroundCoroutineScopeProvider;

  public DeliveryPickupViewModel_Factory(Provider<RideDataSource> rideDataSourceProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BaseRideComponent> baseRideComponentProvider,
      Provider<LegStartFactory> legStartFactoryProvider,
      Provider<PackageIdentificationContractImpl.Factory> packageIdentificationContractFactoryProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineScope> backgroundCoroutineScopeProvider) {
    this.rideDataSourceProvider = rideDataSourceProvider;
    this.componentScopeProvider = componentScopeProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.baseRideComponentProvider = baseRideComponentProvider;
    this.legStartFactoryProvider = legStartFactoryProvider;
    this.packageIdentificationContractFactoryProvider = packageIdentificationContractFactoryProvider;
    this.contextProvider = contextProvider;
    this.backgroundCoroutineScopeProvider = backgroundCoroutineScopeProvider;
  }

  // Params is the only value supplied by the caller; the eight provider reads happen in field
  // order, so the second CoroutineScope passed is the background one and must stay last.
  public DeliveryPickupViewModel get(DeliveryPickupFragment.Params params) {
    return newInstance(params, rideDataSourceProvider.get(), componentScopeProvider.get(), mainNavigatorProvider.get(), baseRideComponentProvider.get(), legStartFactoryProvider.get(), packageIdentificationContractFactoryProvider.get(), contextProvider.get(), backgroundCoroutineScopeProvider.get());
  }

  public static DeliveryPickupViewModel_Factory create(
      Provider<RideDataSource> rideDataSourceProvider,
      Provider<CoroutineScope> componentScopeProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<BaseRideComponent> baseRideComponentProvider,
      Provider<LegStartFactory> legStartFactoryProvider,
      Provider<PackageIdentificationContractImpl.Factory> packageIdentificationContractFactoryProvider,
      Provider<Context> contextProvider,
      Provider<CoroutineScope> backgroundCoroutineScopeProvider) {
    return new DeliveryPickupViewModel_Factory(rideDataSourceProvider, componentScopeProvider, mainNavigatorProvider, baseRideComponentProvider, legStartFactoryProvider, packageIdentificationContractFactoryProvider, contextProvider, backgroundCoroutineScopeProvider);
  }

  // Static, so the view model can be built with values already resolved and no providers; argument
  // order matches the DeliveryPickupViewModel constructor, including the two CoroutineScope
  // parameters in the positions componentScope then backgroundCoroutineScope.
  public static DeliveryPickupViewModel newInstance(DeliveryPickupFragment.Params params,
      RideDataSource rideDataSource, CoroutineScope componentScope, MainNavigator mainNavigator,
      BaseRideComponent baseRideComponent, LegStartFactory legStartFactory,
      PackageIdentificationContractImpl.Factory packageIdentificationContractFactory,
      Context context, CoroutineScope backgroundCoroutineScope) {
    return new DeliveryPickupViewModel(params, rideDataSource, componentScope, mainNavigator, baseRideComponent, legStartFactory, packageIdentificationContractFactory, context, backgroundCoroutineScope);
  }
}
