/*
 * Injects the vmFactory and bottomSheetWrapper fields of an OfflineFragment for Dagger.
 * injectMembers asks each provider once, view-model factory first, and writes the results through
 * two static setters that assign the fields directly. Either setter can also be called on its own
 * with an existing value.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.norbetra.android.core.navigation.BottomSheetWrapper;
import com.norbetra.android.core.utils.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OfflineFragment_MembersInjector implements MembersInjector<OfflineFragment> {
  /**
   * Supplies a ViewModelFactory typed to OfflineViewModel, so the fragment receives a factory
   * rather than a ready view model.
   */
  private final Provider<ViewModelFactory<OfflineViewModel>> vmFactoryProvider;

  private final Provider<BottomSheetWrapper> bottomSheetWrapperProvider;

  public OfflineFragment_MembersInjector(
      Provider<ViewModelFactory<OfflineViewModel>> vmFactoryProvider,
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.bottomSheetWrapperProvider = bottomSheetWrapperProvider;
  }

  public static MembersInjector<OfflineFragment> create(
      Provider<ViewModelFactory<OfflineViewModel>> vmFactoryProvider,
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider) {
    return new OfflineFragment_MembersInjector(vmFactoryProvider, bottomSheetWrapperProvider);
  }

  @Override
  public void injectMembers(OfflineFragment instance) {
    // If the first provider throws, bottomSheetWrapper is never set.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectBottomSheetWrapper(instance, bottomSheetWrapperProvider.get());
  }

  public static void injectVmFactory(OfflineFragment instance,
      ViewModelFactory<OfflineViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectBottomSheetWrapper(OfflineFragment instance,
      BottomSheetWrapper bottomSheetWrapper) {
    instance.bottomSheetWrapper = bottomSheetWrapper;
  }
}
