/*
 * Supplies the user by calling CommonModule.provideUser with the App from appProvider and throwing
 * if the result is null. The module's answer comes from App.getUser. The component doesn't wrap
 * this factory in DoubleCheck, so each get asks again and sees the current user.
 */
package com.nornera.app.norbetra.common.injection;

import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.common.model.User;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CommonModule_ProvideUserFactory implements Factory<User> {
  private final Provider<App> appProvider;

  public CommonModule_ProvideUserFactory(Provider<App> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public User get() {
    return provideUser(appProvider.get());
  }

  public static CommonModule_ProvideUserFactory create(Provider<App> appProvider) {
    return new CommonModule_ProvideUserFactory(appProvider);
  }

  public static User provideUser(App app) {
    return Preconditions.checkNotNullFromProvides(CommonModule.INSTANCE.provideUser(app));
  }
}
