/*
 * Supplies a BottomSheetNoteExpansion by passing a bottom sheet wrapper and a ride data source to
 * ContainerModule.INSTANCE.provideNoteExpansion. get() reads both providers each time, wrapper
 * first, then calls the static provideNoteExpansion, which callers that already hold both values
 * may use directly.
 */
package com.norbetra.android.newride.main;

import com.norbetra.android.core.navigation.BottomSheetWrapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ContainerModule_ProvideNoteExpansionFactory implements Factory<BottomSheetNoteExpansion> {
  private final Provider<BottomSheetWrapper> bottomSheetWrapperProvider;

  private final Provider<RideDataSource> rideDataSourceProvider;

  public ContainerModule_ProvideNoteExpansionFactory(
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider,
      Provider<RideDataSource> rideDataSourceProvider) {
    this.bottomSheetWrapperProvider = bottomSheetWrapperProvider;
    this.rideDataSourceProvider = rideDataSourceProvider;
  }

  @Override
  public BottomSheetNoteExpansion get() {
    // Nothing is cached here, so each call asks the module for a new result.
    return provideNoteExpansion(bottomSheetWrapperProvider.get(), rideDataSourceProvider.get());
  }

  public static ContainerModule_ProvideNoteExpansionFactory create(
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider,
      Provider<RideDataSource> rideDataSourceProvider) {
    return new ContainerModule_ProvideNoteExpansionFactory(bottomSheetWrapperProvider, rideDataSourceProvider);
  }

  public static BottomSheetNoteExpansion provideNoteExpansion(
      BottomSheetWrapper bottomSheetWrapper, RideDataSource rideDataSource) {
    // A null result from the module method becomes a NullPointerException here, rather than a null
    // dependency further down the graph.
    return Preconditions.checkNotNullFromProvides(ContainerModule.INSTANCE.provideNoteExpansion(bottomSheetWrapper, rideDataSource));
  }
}
