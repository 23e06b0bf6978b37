/*
 * Supplies TextToSpeechUseCase objects. The three providers for location, coroutine scope and
 * Android Context are stored by the constructor and read only when get runs. newInstance passes
 * their values to the use case's constructor, and create builds this factory from the three
 * providers.
 */
package com.norbetra.android.newride.utils;

import android.content.Context;

import com.norbetra.android.base.location.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class TextToSpeechUseCase_Factory implements Factory<TextToSpeechUseCase> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<Context> contextProvider;

  public TextToSpeechUseCase_Factory(Provider<LocationProvider> locationProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Context> contextProvider) {
    this.locationProvider = locationProvider;
    this.scopeProvider = scopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public TextToSpeechUseCase get() {
    // The providers are read in location, scope, context order, matching the constructor's
    // parameters. Nothing is cached here, so every call creates a separate TextToSpeechUseCase.
    return newInstance(locationProvider.get(), scopeProvider.get(), contextProvider.get());
  }

  public static TextToSpeechUseCase_Factory create(Provider<LocationProvider> locationProvider,
      Provider<CoroutineScope> scopeProvider, Provider<Context> contextProvider) {
    return new TextToSpeechUseCase_Factory(locationProvider, scopeProvider, contextProvider);
  }

  public static TextToSpeechUseCase newInstance(LocationProvider locationProvider,
      CoroutineScope scope, Context context) {
    return new TextToSpeechUseCase(locationProvider, scope, context);
  }
}
