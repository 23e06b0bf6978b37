/*
 * Sets the navigator field on an AddressPickerContainer. injectMembers takes one navigator from
 * the stored provider and passes it to the static injectNavigator. The component implementation
 * calls injectNavigator directly with its own cached navigator.
 */
package com.norbetra.android.basedrv.features.addresspicker;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddressPickerContainer_MembersInjector implements MembersInjector<AddressPickerContainer> {
  private final Provider<AddressPickerNavigator> navigatorProvider;

  public AddressPickerContainer_MembersInjector(
      Provider<AddressPickerNavigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  public static MembersInjector<AddressPickerContainer> create(
      Provider<AddressPickerNavigator> navigatorProvider) {
    return new AddressPickerContainer_MembersInjector(navigatorProvider);
  }

  @Override
  public void injectMembers(AddressPickerContainer instance) {
    injectNavigator(instance, navigatorProvider.get());
  }

  /**
   * Writes straight to the field without a null check, so the field must be visible from this
   * package.
   */
  public static void injectNavigator(AddressPickerContainer instance,
      AddressPickerNavigator navigator) {
    instance.navigator = navigator;
  }
}
