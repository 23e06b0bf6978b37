/*
 * Adapts HistoryRidesPagingSource_Factory to the HistoryRidesPagingSource.Factory interface by
 * forwarding create(type) to the delegate's get(type).
 */
package com.norbetra.android.drv.features.history;

import com.norbetra.android.drv_open_api.models.RideType;

import dagger.internal.InstanceFactory;

import javax.inject.Provider;

public final class HistoryRidesPagingSource_Factory_Impl implements HistoryRidesPagingSource.Factory {
  private final HistoryRidesPagingSource_Factory delegateFactory;

  HistoryRidesPagingSource_Factory_Impl(HistoryRidesPagingSource_Factory delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public HistoryRidesPagingSource create(RideType type) {
    return delegateFactory.get(type);
  }

  public static Provider<HistoryRidesPagingSource.Factory> create(
      HistoryRidesPagingSource_Factory delegateFactory) {
    // InstanceFactory wraps one adapter, so every get() on the returned provider yields that same
    // object.
    return InstanceFactory.create(new HistoryRidesPagingSource_Factory_Impl(delegateFactory));
  }
}
