/*
 * Dagger factory for the libphonenumber-android PhoneNumberUtil: get() takes a Context from its
 * provider and passes it to BaseProvidesModule.providePhoneNumberUtil. The Android port of
 * libphonenumber loads its metadata through a Context, which is why this binding depends on one.
 */
package com.norbetra.android.base.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class BaseProvidesModule_ProvidePhoneNumberUtilFactory implements Factory<PhoneNumberUtil> {
  private final Provider<Context> contextProvider;

  public BaseProvidesModule_ProvidePhoneNumberUtilFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PhoneNumberUtil get() {
    return providePhoneNumberUtil(contextProvider.get());
  }

  public static BaseProvidesModule_ProvidePhoneNumberUtilFactory create(
      Provider<Context> contextProvider) {
    return new BaseProvidesModule_ProvidePhoneNumberUtilFactory(contextProvider);
  }

  public static PhoneNumberUtil providePhoneNumberUtil(Context context) {
    // Throws if the module returns null.
    return Preconditions.checkNotNullFromProvides(BaseProvidesModule.INSTANCE.providePhoneNumberUtil(context));
  }
}
