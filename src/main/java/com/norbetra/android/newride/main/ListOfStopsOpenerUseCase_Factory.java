/*
 * Builds a ListOfStopsOpenerUseCase from a single Navigator, read from its provider on each get();
 * newInstance calls the constructor for callers that already hold a Navigator.
 */
package com.norbetra.android.newride.main;

import com.norbetra.android.core.navigation.Navigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ListOfStopsOpenerUseCase_Factory implements Factory<ListOfStopsOpenerUseCase> {
  private final Provider<Navigator> navigatorProvider;

  public ListOfStopsOpenerUseCase_Factory(Provider<Navigator> navigatorProvider) {
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ListOfStopsOpenerUseCase get() {
    // A new use case is built on every call; the factory keeps no instance of its own.
    return newInstance(navigatorProvider.get());
  }

  public static ListOfStopsOpenerUseCase_Factory create(Provider<Navigator> navigatorProvider) {
    return new ListOfStopsOpenerUseCase_Factory(navigatorProvider);
  }

  public static ListOfStopsOpenerUseCase newInstance(Navigator navigator) {
    return new ListOfStopsOpenerUseCase(navigator);
  }
}
