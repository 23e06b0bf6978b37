/*
 * Sets the bottomSheetWrapper field of an existing BottomSheetDialogLayout from a provider;
 * injectMembers fetches the value and delegates to the static setter, which callers may also use
 * directly with their own wrapper.
 */
package com.norbetra.android.newride.base;

import com.norbetra.android.core.navigation.BottomSheetWrapper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BottomSheetDialogLayout_MembersInjector implements MembersInjector<BottomSheetDialogLayout> {
  private final Provider<BottomSheetWrapper> bottomSheetWrapperProvider;

  public BottomSheetDialogLayout_MembersInjector(
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider) {
    this.bottomSheetWrapperProvider = bottomSheetWrapperProvider;
  }

  public static MembersInjector<BottomSheetDialogLayout> create(
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider) {
    return new BottomSheetDialogLayout_MembersInjector(bottomSheetWrapperProvider);
  }

  @Override
  public void injectMembers(BottomSheetDialogLayout instance) {
    injectBottomSheetWrapper(instance, bottomSheetWrapperProvider.get());
  }

  public static void injectBottomSheetWrapper(BottomSheetDialogLayout instance,
      BottomSheetWrapper bottomSheetWrapper) {
    // A direct field write, so the field must stay visible to this package; calling again
    // overwrites the earlier wrapper.
    instance.bottomSheetWrapper = bottomSheetWrapper;
  }
}
