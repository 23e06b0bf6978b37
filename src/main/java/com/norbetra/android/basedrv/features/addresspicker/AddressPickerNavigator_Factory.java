/*
 * Builds an AddressPickerNavigator from component params. get() asks the stored provider for the
 * params and passes them to newInstance, which calls the constructor. The component wraps this
 * factory in a caching provider so that one navigator is shared.
 */
package com.norbetra.android.basedrv.features.addresspicker;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddressPickerNavigator_Factory implements Factory<AddressPickerNavigator> {
  private final Provider<AddressPickerFeature.ComponentParams> paramsProvider;

  public AddressPickerNavigator_Factory(Provider<AddressPickerFeature.ComponentParams> paramsProvider) {
    this.paramsProvider = paramsProvider;
  }

  @Override
  public AddressPickerNavigator get() {
    return newInstance(paramsProvider.get());
  }

  public static AddressPickerNavigator_Factory create(Provider<AddressPickerFeature.ComponentParams> paramsProvider) {
    return new AddressPickerNavigator_Factory(paramsProvider);
  }

  /**
   * Nothing is cached here, so each call makes a new navigator.
   */
  public static AddressPickerNavigator newInstance(AddressPickerFeature.ComponentParams params) {
    return new AddressPickerNavigator(params);
  }
}
