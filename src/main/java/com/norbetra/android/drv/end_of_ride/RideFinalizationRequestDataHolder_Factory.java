/*
 * Creates RideFinalizationRequestDataHolder objects, which need no dependencies.
 */
package com.norbetra.android.drv.end_of_ride;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RideFinalizationRequestDataHolder_Factory implements Factory<RideFinalizationRequestDataHolder> {
  @Override
  public RideFinalizationRequestDataHolder get() {
    return newInstance();
  }

  // Returns one lazily created shared factory, since the factory holds no state.
  public static RideFinalizationRequestDataHolder_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static RideFinalizationRequestDataHolder newInstance() {
    // Returns a new holder on every call; DaggerEndOfRideComponent wraps this factory in
    // DoubleCheck so one holder is shared within a component.
    return new RideFinalizationRequestDataHolder();
  }

  private static final class InstanceHolder {
    private static final RideFinalizationRequestDataHolder_Factory INSTANCE = new RideFinalizationRequestDataHolder_Factory();
  }
}
