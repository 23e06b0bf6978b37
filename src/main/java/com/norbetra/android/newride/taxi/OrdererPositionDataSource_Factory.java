/*
 * Builds OrdererPositionDataSource objects for Dagger from an Events stream typed to
 * RideFeature.InputEvent and a CoroutineScope. Both Providers are kept as they are and resolved on
 * each get, then passed to newInstance with the event stream first. The full generic type
 * Events<RideFeature.InputEvent> is part of Dagger's binding key, so the graph must bind exactly
 * that parameterized type.
 */
package com.norbetra.android.newride.taxi;

import com.norbetra.android.base.utils.Events;
import com.norbetra.android.newride.feature.RideFeature;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class OrdererPositionDataSource_Factory implements Factory<OrdererPositionDataSource> {
  /**
   * Provides the whole event stream object, not individual events; get passes that stream object
   * to the data source.
   */
  private final Provider<Events<RideFeature.InputEvent>> inputEventsProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public OrdererPositionDataSource_Factory(
      Provider<Events<RideFeature.InputEvent>> inputEventsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.inputEventsProvider = inputEventsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  @Override
  public OrdererPositionDataSource get() {
    return newInstance(inputEventsProvider.get(), coroutineScopeProvider.get());
  }

  public static OrdererPositionDataSource_Factory create(
      Provider<Events<RideFeature.InputEvent>> inputEventsProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new OrdererPositionDataSource_Factory(inputEventsProvider, coroutineScopeProvider);
  }

  public static OrdererPositionDataSource newInstance(
      Events<RideFeature.InputEvent> inputEvents, CoroutineScope coroutineScope) {
    return new OrdererPositionDataSource(inputEvents, coroutineScope);
  }
}
