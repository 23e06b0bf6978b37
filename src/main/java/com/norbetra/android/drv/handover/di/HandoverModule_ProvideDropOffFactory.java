/*
 * Derives the DeliveryDropOff from the handover input params through HandoverModule, rejecting a
 * null result. Each get() reads the params provider and calls the module again, so a single
 * drop-off per component depends on the DoubleCheck wrapper around this factory.
 */
package com.norbetra.android.drv.handover.di;

import com.norbetra.android.drv.handover.HandoverFeature;
import com.norbetra.android.drv_open_api.models.DeliveryDropOff;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HandoverModule_ProvideDropOffFactory implements Factory<DeliveryDropOff> {
  private final Provider<HandoverFeature.InputParams> inputParamsProvider;

  public HandoverModule_ProvideDropOffFactory(
      Provider<HandoverFeature.InputParams> inputParamsProvider) {
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public DeliveryDropOff get() {
    // The params are resolved at call time, not at construction, so the factory can be created
    // before the provider holds a value.
    return provideDropOff(inputParamsProvider.get());
  }

  public static HandoverModule_ProvideDropOffFactory create(
      Provider<HandoverFeature.InputParams> inputParamsProvider) {
    return new HandoverModule_ProvideDropOffFactory(inputParamsProvider);
  }

  /**
   * A null return from the module raises a NullPointerException here instead of passing on a null
   * drop-off.
   */
  public static DeliveryDropOff provideDropOff(HandoverFeature.InputParams inputParams) {
    return Preconditions.checkNotNullFromProvides(HandoverModule.INSTANCE.provideDropOff(inputParams));
  }
}
