/*
 * Builds EndOfStopNavigator objects for Dagger from a DeliveryDropOff provider. get takes a
 * drop-off and passes it to newInstance, which calls the constructor, so each get call asks the
 * provider again and returns a new navigator.
 */
package com.norbetra.android.drv.handover;

import com.norbetra.android.drv_open_api.models.DeliveryDropOff;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EndOfStopNavigator_Factory implements Factory<EndOfStopNavigator> {
  private final Provider<DeliveryDropOff> dropOffProvider;

  public EndOfStopNavigator_Factory(Provider<DeliveryDropOff> dropOffProvider) {
    this.dropOffProvider = dropOffProvider;
  }

  @Override
  public EndOfStopNavigator get() {
    return newInstance(dropOffProvider.get());
  }

  public static EndOfStopNavigator_Factory create(Provider<DeliveryDropOff> dropOffProvider) {
    return new EndOfStopNavigator_Factory(dropOffProvider);
  }

  public static EndOfStopNavigator newInstance(DeliveryDropOff dropOff) {
    return new EndOfStopNavigator(dropOff);
  }
}
