/*
 * Sets the viewModelFactory field of a SettingsFragment from a Provider. injectMembers reads the
 * provider once per call and stores the result through the static setter, which
 * DaggerSettingsComponent calls directly without creating an instance of this injector.
 */
package com.norbetra.android.drv.features.settings;

import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SettingsFragment_MembersInjector implements MembersInjector<SettingsFragment> {
  private final Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider;

  public SettingsFragment_MembersInjector(
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SettingsFragment> create(
      Provider<ViewModelFactory<SettingsViewModel>> viewModelFactoryProvider) {
    return new SettingsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SettingsFragment instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  // This is a plain field assignment, so the field must not be private, and a later call
  // overwrites an earlier value.
  public static void injectViewModelFactory(SettingsFragment instance,
      ViewModelFactory<SettingsViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
