/*
 * Dagger factory for GlobalServerErrorsListener: it holds one Provider per dependency and, on each
 * get, resolves the app, the ServerCallbackService and the ForcedUpdateHolder, then builds a new
 * listener through newInstance. create and the public constructor make the same factory.
 */
package com.nornera.app.norbetra.common.server.v3;

import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder;
import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.common.model.User;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GlobalServerErrorsListener_Factory implements Factory<GlobalServerErrorsListener> {
  private final Provider<App> appProvider;

  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<ForcedUpdateHolder> forcedUpdateHolderProvider;

  private final Provider<User> userProvider;

  public GlobalServerErrorsListener_Factory(Provider<App> appProvider, Provider<ServerCallbackService> serverCallbackServiceProvider, Provider<ForcedUpdateHolder> forcedUpdateHolderProvider, Provider<User> userProvider) {
    this.appProvider = appProvider;
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.forcedUpdateHolderProvider = forcedUpdateHolderProvider;
    this.userProvider = userProvider;
  }

  @Override
  public GlobalServerErrorsListener get() {
    // The User provider is passed on unresolved, matching the listener's Provider<User> parameter,
    // so the User is looked up only when a 401 is handled, not when the listener is built.
    return newInstance(appProvider.get(), serverCallbackServiceProvider.get(), forcedUpdateHolderProvider.get(), userProvider);
  }

  public static GlobalServerErrorsListener_Factory create(Provider<App> appProvider, Provider<ServerCallbackService> serverCallbackServiceProvider, Provider<ForcedUpdateHolder> forcedUpdateHolderProvider, Provider<User> userProvider) {
    return new GlobalServerErrorsListener_Factory(appProvider, serverCallbackServiceProvider, forcedUpdateHolderProvider, userProvider);
  }

  /**
   * Callers that build a listener by hand must pass a Provider of User, not a User.
   */
  public static GlobalServerErrorsListener newInstance(App app, ServerCallbackService serverCallbackService, ForcedUpdateHolder forcedUpdateHolder, Provider<User> user) {
    return new GlobalServerErrorsListener(app, serverCallbackService, forcedUpdateHolder, user);
  }
}
