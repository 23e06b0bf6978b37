/*
 * Assigns a DialogScreenFlow into a PackagesFragment's field. injectMembers pulls a value from the
 * held provider on each call, and the static injectDialogScreenFlow serves callers that already
 * hold the value.
 */
package com.norbetra.android.newride.delivery;

import com.norbetra.android.newride.navigation.DialogScreenFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PackagesFragment_MembersInjector implements MembersInjector<PackagesFragment> {
  private final Provider<DialogScreenFlow> dialogScreenFlowProvider;

  public PackagesFragment_MembersInjector(Provider<DialogScreenFlow> dialogScreenFlowProvider) {
    this.dialogScreenFlowProvider = dialogScreenFlowProvider;
  }

  public static MembersInjector<PackagesFragment> create(
      Provider<DialogScreenFlow> dialogScreenFlowProvider) {
    return new PackagesFragment_MembersInjector(dialogScreenFlowProvider);
  }

  @Override
  public void injectMembers(PackagesFragment instance) {
    // The provider is read on every call, so whether fragments share one flow or get new ones
    // depends on how that provider is scoped.
    injectDialogScreenFlow(instance, dialogScreenFlowProvider.get());
  }

  public static void injectDialogScreenFlow(PackagesFragment instance,
      DialogScreenFlow dialogScreenFlow) {
    instance.dialogScreenFlow = dialogScreenFlow;
  }
}
