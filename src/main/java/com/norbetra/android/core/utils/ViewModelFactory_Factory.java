/*
 * Dagger factory for ViewModelFactory, generic over the ViewModel type that the factory creates.
 */
package com.norbetra.android.core.utils;

import androidx.lifecycle.ViewModel;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ViewModelFactory_Factory<VM extends ViewModel> implements Factory<ViewModelFactory<VM>> {
  private final Provider<VM> providerProvider;

  public ViewModelFactory_Factory(Provider<VM> providerProvider) {
    this.providerProvider = providerProvider;
  }

  @Override
  public ViewModelFactory<VM> get() {
    // Passes the Provider itself rather than calling get on it. The ViewModelFactory can then
    // obtain view model instances later, when it needs them, instead of one being built here.
    return newInstance(providerProvider);
  }

  public static <VM extends ViewModel> ViewModelFactory_Factory<VM> create(
      Provider<VM> providerProvider) {
    return new ViewModelFactory_Factory<VM>(providerProvider);
  }

  public static <VM extends ViewModel> ViewModelFactory<VM> newInstance(
      Provider<VM> provider) {
    return new ViewModelFactory<VM>(provider);
  }
}
