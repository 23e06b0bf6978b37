/*
 * Connects Dagger to the location manager method on the DriverModule object. On each get it
 * resolves the Context from the injected provider and passes it to that method.
 */
package com.nornera.app.norbetra.driver.injection;

import android.content.Context;
import android.location.LocationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Returns the system LocationManager from DriverModule.provideLocationManager.
 */
public final class DriverModule_ProvideLocationManagerFactory implements Factory<LocationManager> {
  private final Provider<Context> contextProvider;

  public DriverModule_ProvideLocationManagerFactory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public LocationManager get() {
    return provideLocationManager(contextProvider.get());
  }

  public static DriverModule_ProvideLocationManagerFactory create(Provider<Context> contextProvider) {
    return new DriverModule_ProvideLocationManagerFactory(contextProvider);
  }

  public static LocationManager provideLocationManager(Context context) {
    // checkNotNullFromProvides throws if the module method returns null. A missing location
    // service therefore fails at injection time rather than later in a caller.
    return Preconditions.checkNotNullFromProvides(DriverModule.INSTANCE.provideLocationManager(context));
  }
}
