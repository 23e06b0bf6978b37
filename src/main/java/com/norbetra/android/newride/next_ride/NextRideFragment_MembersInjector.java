/*
 * Fills the dialogScreenFlow and serverTime fields of an already constructed NextRideFragment.
 * injectMembers pulls one value from each Provider and writes it through the static inject
 * helpers, dialog flow first and server time second. The helpers assign the fragment's
 * package-visible fields directly and can be called on their own.
 */
package com.norbetra.android.newride.next_ride;

import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.newride.navigation.DialogScreenFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NextRideFragment_MembersInjector implements MembersInjector<NextRideFragment> {
  private final Provider<DialogScreenFlow> dialogScreenFlowProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public NextRideFragment_MembersInjector(Provider<DialogScreenFlow> dialogScreenFlowProvider,
      Provider<ServerTime> serverTimeProvider) {
    this.dialogScreenFlowProvider = dialogScreenFlowProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  public static MembersInjector<NextRideFragment> create(
      Provider<DialogScreenFlow> dialogScreenFlowProvider, Provider<ServerTime> serverTimeProvider) {
    return new NextRideFragment_MembersInjector(dialogScreenFlowProvider, serverTimeProvider);
  }

  @Override
  public void injectMembers(NextRideFragment instance) {
    injectDialogScreenFlow(instance, dialogScreenFlowProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
  }

  public static void injectDialogScreenFlow(NextRideFragment instance,
      DialogScreenFlow dialogScreenFlow) {
    instance.dialogScreenFlow = dialogScreenFlow;
  }

  public static void injectServerTime(NextRideFragment instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }
}
