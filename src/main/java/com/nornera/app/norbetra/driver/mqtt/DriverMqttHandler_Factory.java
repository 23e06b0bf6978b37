/*
 * Assembles a DriverMqttHandler for Dagger from nine providers: context, the MQTT API,
 * dispatchers, the driver, the config client, the user, a message-processing use case, driver
 * callbacks and server time. The constructor and create() only store the providers, so nothing is
 * resolved until get() runs. Each get() builds a new handler through newInstance, resolving seven
 * providers on the spot. The config client and user providers are passed through unresolved, which
 * leaves to the handler when, and how often, those two values are obtained.
 */
package com.nornera.app.norbetra.driver.mqtt;

import android.content.Context;

import com.nornera.app.norbetra.common.model.ConfigClient;
import com.nornera.app.norbetra.common.model.User;
import com.nornera.app.norbetra.common.util.DispatcherProvider;
import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.server.DriverCallbacks;
import com.norbetra.android.core.mqtt.MqttApi;
import com.norbetra.android.infra.base.messaging.ProcessMessageUseCase;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverMqttHandler_Factory implements Factory<DriverMqttHandler> {
  private final Provider<Context> contextProvider;

  private final Provider<MqttApi> mqttProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<Driver> driverProvider;

  /**
   * Kept as a provider and handed to the handler as is; this factory never calls get() on it.
   */
  private final Provider<ConfigClient> configClientProvider;

  private final Provider<User> userProvider;

  private final Provider<ProcessMessageUseCase> processMessageUseCaseProvider;

  private final Provider<DriverCallbacks> driverCallbacksProvider;

  private final Provider<ServerTime> serverTimeProvider;

  public DriverMqttHandler_Factory(Provider<Context> contextProvider,
      Provider<MqttApi> mqttProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<Driver> driverProvider, Provider<ConfigClient> configClientProvider,
      Provider<User> userProvider, Provider<ProcessMessageUseCase> processMessageUseCaseProvider,
      Provider<DriverCallbacks> driverCallbacksProvider,
      Provider<ServerTime> serverTimeProvider) {
    this.contextProvider = contextProvider;
    this.mqttProvider = mqttProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.driverProvider = driverProvider;
    this.configClientProvider = configClientProvider;
    this.userProvider = userProvider;
    this.processMessageUseCaseProvider = processMessageUseCaseProvider;
    this.driverCallbacksProvider = driverCallbacksProvider;
    this.serverTimeProvider = serverTimeProvider;
  }

  @Override
  public DriverMqttHandler get() {
    // Argument order must match newInstance and the handler's constructor. The seven resolved
    // values are fixed at this call, while configClientProvider and userProvider go in as Provider
    // objects, so their values come from whatever the handler asks for later.
    return newInstance(contextProvider.get(), mqttProvider.get(), dispatchersProvider.get(), driverProvider.get(), configClientProvider, userProvider, processMessageUseCaseProvider.get(), driverCallbacksProvider.get(), serverTimeProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor; it stores the nine providers and resolves
   * none of them.
   */
  public static DriverMqttHandler_Factory create(Provider<Context> contextProvider,
      Provider<MqttApi> mqttProvider, Provider<DispatcherProvider> dispatchersProvider,
      Provider<Driver> driverProvider, Provider<ConfigClient> configClientProvider,
      Provider<User> userProvider, Provider<ProcessMessageUseCase> processMessageUseCaseProvider,
      Provider<DriverCallbacks> driverCallbacksProvider,
      Provider<ServerTime> serverTimeProvider) {
    return new DriverMqttHandler_Factory(contextProvider, mqttProvider, dispatchersProvider, driverProvider, configClientProvider, userProvider, processMessageUseCaseProvider, driverCallbacksProvider, serverTimeProvider);
  }

  public static DriverMqttHandler newInstance(Context context, MqttApi mqtt,
      DispatcherProvider dispatchers, Driver driver, Provider<ConfigClient> configClientProvider,
      Provider<User> userProvider, ProcessMessageUseCase processMessageUseCase,
      DriverCallbacks driverCallbacks, ServerTime serverTime) {
    return new DriverMqttHandler(context, mqtt, dispatchers, driver, configClientProvider, userProvider, processMessageUseCase, driverCallbacks, serverTime);
  }
}
