/*
 * Supplies NextRideCreatedMsgSubscriber instances for Dagger by resolving a next-ride data holder,
 * a notification use case, a dialog screen flow and an Android Context, then passing them to the
 * subscriber's constructor. The subscriber type built here is one that
 * RegisterMessagesListenersUseCase_Factory asks for through its own provider.
 */
package com.norbetra.android.newride.messages;

import android.content.Context;

import com.norbetra.android.infra.base.notifications.NotificationUseCase;
import com.norbetra.android.newride.navigation.DialogScreenFlow;
import com.norbetra.android.newride.next_ride.NextRideDataHolder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NextRideCreatedMsgSubscriber_Factory implements Factory<NextRideCreatedMsgSubscriber> {
  private final Provider<NextRideDataHolder> nextRideDataHolderProvider;

  private final Provider<NotificationUseCase> notificationUseCaseProvider;

  private final Provider<DialogScreenFlow> dialogScreenFlowProvider;

  /**
   * The Context is requested as a plain Context, so the binding behind the provider decides which
   * context is supplied. This factory keeps none of the resolved values beyond handing them to the
   * subscriber it builds.
   */
  private final Provider<Context> contextProvider;

  public NextRideCreatedMsgSubscriber_Factory(
      Provider<NextRideDataHolder> nextRideDataHolderProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<DialogScreenFlow> dialogScreenFlowProvider,
      Provider<Context> contextProvider) {
    this.nextRideDataHolderProvider = nextRideDataHolderProvider;
    this.notificationUseCaseProvider = notificationUseCaseProvider;
    this.dialogScreenFlowProvider = dialogScreenFlowProvider;
    this.contextProvider = contextProvider;
  }

  /**
   * Every call constructs a new subscriber from freshly read providers; nothing is cached here.
   */
  @Override
  public NextRideCreatedMsgSubscriber get() {
    return newInstance(nextRideDataHolderProvider.get(), notificationUseCaseProvider.get(), dialogScreenFlowProvider.get(), contextProvider.get());
  }

  public static NextRideCreatedMsgSubscriber_Factory create(
      Provider<NextRideDataHolder> nextRideDataHolderProvider,
      Provider<NotificationUseCase> notificationUseCaseProvider,
      Provider<DialogScreenFlow> dialogScreenFlowProvider, Provider<Context> contextProvider) {
    return new NextRideCreatedMsgSubscriber_Factory(nextRideDataHolderProvider, notificationUseCaseProvider, dialogScreenFlowProvider, contextProvider);
  }

  /**
   * Parameter order mirrors the subscriber constructor. A change there must be matched here, in
   * create, and in get.
   */
  public static NextRideCreatedMsgSubscriber newInstance(NextRideDataHolder nextRideDataHolder,
      NotificationUseCase notificationUseCase, DialogScreenFlow dialogScreenFlow, Context context) {
    return new NextRideCreatedMsgSubscriber(nextRideDataHolder, notificationUseCase, dialogScreenFlow, context);
  }
}
