/*
 * Builds ForcedUpdateDialogLauncher objects through Dagger's Factory interface: get takes a
 * ForcedUpdateHolder from the stored provider and passes it to newInstance, which calls the
 * constructor directly.
 */
package com.nornera.app.norbetra.driver.force_update;

import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ForcedUpdateDialogLauncher_Factory implements Factory<ForcedUpdateDialogLauncher> {
  private final Provider<ForcedUpdateHolder> forcedUpdateHolderProvider;

  public ForcedUpdateDialogLauncher_Factory(
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider) {
    this.forcedUpdateHolderProvider = forcedUpdateHolderProvider;
  }

  @Override
  public ForcedUpdateDialogLauncher get() {
    // The provider is asked again on every get, so whether launchers share one holder depends on
    // how that provider is scoped, not on this class.
    return newInstance(forcedUpdateHolderProvider.get());
  }

  public static ForcedUpdateDialogLauncher_Factory create(
      Provider<ForcedUpdateHolder> forcedUpdateHolderProvider) {
    return new ForcedUpdateDialogLauncher_Factory(forcedUpdateHolderProvider);
  }

  public static ForcedUpdateDialogLauncher newInstance(ForcedUpdateHolder forcedUpdateHolder) {
    return new ForcedUpdateDialogLauncher(forcedUpdateHolder);
  }
}
