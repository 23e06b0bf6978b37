/*
 * Supplies SendLocationsUseCase instances. Each get() takes a LocationProvider and a
 * DriverMqttHandler from their providers and passes both to the use case's constructor through
 * newInstance.
 */
package com.nornera.app.norbetra.driver.location;

import com.nornera.app.norbetra.driver.mqtt.DriverMqttHandler;
import com.norbetra.android.base.location.LocationProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendLocationsUseCase_Factory implements Factory<SendLocationsUseCase> {
  private final Provider<LocationProvider> locationProvider;

  private final Provider<DriverMqttHandler> mqttHandlerProvider;

  public SendLocationsUseCase_Factory(Provider<LocationProvider> locationProvider,
      Provider<DriverMqttHandler> mqttHandlerProvider) {
    this.locationProvider = locationProvider;
    this.mqttHandlerProvider = mqttHandlerProvider;
  }

  @Override
  public SendLocationsUseCase get() {
    // Nothing is cached here, so two calls give two use cases; they share a location source or
    // MQTT handler only if those providers return the same object.
    return newInstance(locationProvider.get(), mqttHandlerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same two providers.
   */
  public static SendLocationsUseCase_Factory create(Provider<LocationProvider> locationProvider,
      Provider<DriverMqttHandler> mqttHandlerProvider) {
    return new SendLocationsUseCase_Factory(locationProvider, mqttHandlerProvider);
  }

  public static SendLocationsUseCase newInstance(LocationProvider locationProvider,
      DriverMqttHandler mqttHandler) {
    return new SendLocationsUseCase(locationProvider, mqttHandler);
  }
}
