/*
 * Supplies a NotificationRegistrationControllerApi: get() resolves an OpenApiFactory from the
 * stored provider and passes it to the static provide method, which delegates to
 * DriverModule.INSTANCE and rejects a null result with an exception.
 */
package com.nornera.app.norbetra.driver.injection;

import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.drv_open_api.apis.NotificationRegistrationControllerApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideNotificationRegistrationControllerApiFactory implements Factory<NotificationRegistrationControllerApi> {
  /**
   * Held as a Provider rather than a resolved factory, so the lookup happens at each get() call
   * and not when this factory is constructed.
   */
  private final Provider<OpenApiFactory> openApiFactoryProvider;

  public DriverModule_ProvideNotificationRegistrationControllerApiFactory(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    this.openApiFactoryProvider = openApiFactoryProvider;
  }

  @Override
  public NotificationRegistrationControllerApi get() {
    return provideNotificationRegistrationControllerApi(openApiFactoryProvider.get());
  }

  public static DriverModule_ProvideNotificationRegistrationControllerApiFactory create(
      Provider<OpenApiFactory> openApiFactoryProvider) {
    return new DriverModule_ProvideNotificationRegistrationControllerApiFactory(openApiFactoryProvider);
  }

  public static NotificationRegistrationControllerApi provideNotificationRegistrationControllerApi(
      OpenApiFactory openApiFactory) {
    // A null from the module raises an exception here rather than being returned to the caller.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideNotificationRegistrationControllerApi(openApiFactory));
  }
}
