/*
 * Supplies an MqttApi built by DriverModule.INSTANCE from an Android Context, which is looked up
 * from its provider on every get() call.
 */
package com.nornera.app.norbetra.driver.injection;

import android.content.Context;

import com.norbetra.android.core.mqtt.MqttApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DriverModule_ProvideMqttApiFactory implements Factory<MqttApi> {
  private final Provider<Context> contextProvider;

  public DriverModule_ProvideMqttApiFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MqttApi get() {
    return provideMqttApi(contextProvider.get());
  }

  public static DriverModule_ProvideMqttApiFactory create(Provider<Context> contextProvider) {
    return new DriverModule_ProvideMqttApiFactory(contextProvider);
  }

  public static MqttApi provideMqttApi(Context context) {
    // checkNotNullFromProvides throws if the module returns null, so a missing MqttApi fails here
    // instead of reaching an injection site.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideMqttApi(context));
  }
}
