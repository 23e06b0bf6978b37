/*
 * Fills three fields of an AddressPickerFragment: the view-model factory, the input params and the
 * component params. injectMembers reads one value from each stored provider in that order and
 * passes it to the matching static setter. The component implementation calls the same setters
 * directly with its own values and does not go through injectMembers.
 */
package com.norbetra.android.basedrv.features.addresspicker;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressPickerFragment_MembersInjector implements MembersInjector<AddressPickerFragment> {
  private final Provider<ViewModelFactory<AddressPickerViewModel>> vmFactoryProvider;

  private final Provider<AddressPickerFeature.InputParams> inputParamsProvider;

  private final Provider<AddressPickerFeature.ComponentParams> componentParamsProvider;

  public AddressPickerFragment_MembersInjector(
      Provider<ViewModelFactory<AddressPickerViewModel>> vmFactoryProvider,
      Provider<AddressPickerFeature.InputParams> inputParamsProvider,
      Provider<AddressPickerFeature.ComponentParams> componentParamsProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.inputParamsProvider = inputParamsProvider;
    this.componentParamsProvider = componentParamsProvider;
  }

  public static MembersInjector<AddressPickerFragment> create(
      Provider<ViewModelFactory<AddressPickerViewModel>> vmFactoryProvider,
      Provider<AddressPickerFeature.InputParams> inputParamsProvider,
      Provider<AddressPickerFeature.ComponentParams> componentParamsProvider) {
    return new AddressPickerFragment_MembersInjector(vmFactoryProvider, inputParamsProvider, componentParamsProvider);
  }

  @Override
  public void injectMembers(AddressPickerFragment instance) {
    // Each get() runs at injection time. A provider that builds new objects gives this fragment
    // fresh ones, while a caching provider hands back the shared instance.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectInputParams(instance, inputParamsProvider.get());
    injectComponentParams(instance, componentParamsProvider.get());
  }

  public static void injectVmFactory(AddressPickerFragment instance,
      ViewModelFactory<AddressPickerViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectInputParams(AddressPickerFragment instance, AddressPickerFeature.InputParams inputParams) {
    instance.inputParams = inputParams;
  }

  /**
   * When the component injects, this value comes from the same cached provider that builds the
   * navigator, so the fragment and the navigator hold one ComponentParams object.
   */
  public static void injectComponentParams(AddressPickerFragment instance,
      AddressPickerFeature.ComponentParams componentParams) {
    instance.componentParams = componentParams;
  }
}
