/*
 * Fills the injected fields of an existing LoginActivity, since this injector only assigns fields
 * and never creates the activity. injectMembers first sets the three fields LoginActivity inherits
 * from BaseStateActivity, using that class's injector helpers. It then assigns bus, navigator and
 * viewModelFactory through the static helpers here. Every value is taken from its provider at the
 * moment of injection, so scoping decides whether activities share them.
 */
package com.nornera.app.norbetra.driver.login;

import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.common.activity.BaseStateActivity_MembersInjector;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.infra.core.time.ServerTime;
import com.squareup.otto.Bus;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginActivity_MembersInjector implements MembersInjector<LoginActivity> {
  private final Provider<ServerTime> mTimeServiceProvider;

  private final Provider<App> mAppProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<Bus> busProvider;

  private final Provider<MainNavigator> navigatorProvider;

  private final Provider<ViewModelFactory<LoginActivityViewModel>> viewModelFactoryProvider;

  public LoginActivity_MembersInjector(Provider<ServerTime> mTimeServiceProvider,
      Provider<App> mAppProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<Bus> busProvider, Provider<MainNavigator> navigatorProvider,
      Provider<ViewModelFactory<LoginActivityViewModel>> viewModelFactoryProvider) {
    this.mTimeServiceProvider = mTimeServiceProvider;
    this.mAppProvider = mAppProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.busProvider = busProvider;
    this.navigatorProvider = navigatorProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  /**
   * Returns the MembersInjector interface type, so callers depend only on injectMembers and not on
   * this concrete class.
   */
  public static MembersInjector<LoginActivity> create(Provider<ServerTime> mTimeServiceProvider,
      Provider<App> mAppProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<Bus> busProvider, Provider<MainNavigator> navigatorProvider,
      Provider<ViewModelFactory<LoginActivityViewModel>> viewModelFactoryProvider) {
    return new LoginActivity_MembersInjector(mTimeServiceProvider, mAppProvider, progressCounterProvider, busProvider, navigatorProvider, viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // Base-class fields are set before the activity's own, through
    // BaseStateActivity_MembersInjector. That way this class needs no direct access to the
    // inherited fields.
    BaseStateActivity_MembersInjector.injectMTimeService(instance, mTimeServiceProvider.get());
    BaseStateActivity_MembersInjector.injectMApp(instance, mAppProvider.get());
    BaseStateActivity_MembersInjector.injectProgressCounter(instance, progressCounterProvider.get());
    injectBus(instance, busProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * These helpers assign the fields directly, so bus, navigator and viewModelFactory must be
   * visible from this package. Making any of them private would stop this code compiling.
   */
  public static void injectBus(LoginActivity instance, Bus bus) {
    instance.bus = bus;
  }

  public static void injectNavigator(LoginActivity instance, MainNavigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * The factory is typed to LoginActivityViewModel, so the activity receives a factory for that
   * one view model type.
   */
  public static void injectViewModelFactory(LoginActivity instance,
      ViewModelFactory<LoginActivityViewModel> viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
