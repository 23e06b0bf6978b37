/*
 * Turns the feature's input params into its component params by delegating to the module
 * singleton's provideComponentParams. get() first pulls the input params from the stored provider,
 * so each call derives the result again unless the caller caches this factory, as the component
 * does.
 */
package com.norbetra.android.basedrv.features.addresspicker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressPickerProvidesModule_ProvideComponentParamsFactory implements Factory<AddressPickerFeature.ComponentParams> {
  private final Provider<AddressPickerFeature.InputParams> inputParamsProvider;

  public AddressPickerProvidesModule_ProvideComponentParamsFactory(
      Provider<AddressPickerFeature.InputParams> inputParamsProvider) {
    this.inputParamsProvider = inputParamsProvider;
  }

  @Override
  public AddressPickerFeature.ComponentParams get() {
    return provideComponentParams(inputParamsProvider.get());
  }

  public static AddressPickerProvidesModule_ProvideComponentParamsFactory create(
      Provider<AddressPickerFeature.InputParams> inputParamsProvider) {
    return new AddressPickerProvidesModule_ProvideComponentParamsFactory(inputParamsProvider);
  }

  public static AddressPickerFeature.ComponentParams provideComponentParams(AddressPickerFeature.InputParams inputParams) {
    // If the module returns null, this throws NullPointerException here instead of letting null
    // reach the fragment or the navigator.
    return Preconditions.checkNotNullFromProvides(AddressPickerProvidesModule.INSTANCE.provideComponentParams(inputParams));
  }
}
