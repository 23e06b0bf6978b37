/*
 * Supplies the session id string from the module singleton, with a null check. create() returns
 * one shared factory, and the component caches the result so that one id is used for the
 * component's lifetime.
 */
package com.norbetra.android.basedrv.features.addresspicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressPickerProvidesModule_ProvideSessionIdFactory implements Factory<String> {
  @Override
  public String get() {
    return provideSessionId();
  }

  public static AddressPickerProvidesModule_ProvideSessionIdFactory create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Each direct call asks the module again, and the module decides what id it returns.
   */
  public static String provideSessionId() {
    return Preconditions.checkNotNullFromProvides(AddressPickerProvidesModule.INSTANCE.provideSessionId());
  }

  private static final class InstanceHolder {
    private static final AddressPickerProvidesModule_ProvideSessionIdFactory INSTANCE = new AddressPickerProvidesModule_ProvideSessionIdFactory();
  }
}
