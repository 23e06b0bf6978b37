/*
 * Dagger factory that builds DriverStateMachine from one Provider per constructor dependency. The
 * constructor and create only store the providers. Each get() resolves them in constructor order
 * and passes them to newInstance, which calls the constructor, and that constructor builds and
 * binds the whole flow. The location-permissions Provider is handed over unresolved, because the
 * state machine resolves it itself at each use.
 */
package com.nornera.app.norbetra.driver.statemachine;

import android.os.Handler;

import com.nornera.app.norbetra.driver.DriverApp;
import com.nornera.app.norbetra.driver.inquiry.driversearch.RegisterInquiriesMsgSubscribersUseCase;
import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.server.DriverInitClient;
import com.nornera.app.norbetra.driver.server.InitClient;
import com.nornera.app.norbetra.driver.server.LoadSecondaryEndpointsUseCase;
import com.nornera.app.norbetra.driver.util.GoogleApiClientHandler;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class DriverStateMachine_Factory implements Factory<DriverStateMachine> {
  private final Provider<Driver> driverProvider;

  private final Provider<GoogleApiClientHandler> googleApiClientHandlerProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<InitClient> initClientProvider;

  private final Provider<DriverInitClient> driverInitClientProvider;

  /**
   * Unlike the other providers, this one is never resolved here; the same Provider object is
   * handed to the state machine.
   */
  private final Provider<LocationPermissionsHelper> locationPermissionsHelperProvider;

  private final Provider<Handler> handlerProvider;

  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<DriverApp> appProvider;

  private final Provider<RegisterInquiriesMsgSubscribersUseCase> registerInquiriesUseCaseProvider;

  private final Provider<LoadSecondaryEndpointsUseCase> secondaryEndpointsProvider;

  /**
   * Only stores the providers; nothing is resolved or built until get() is called.
   */
  public DriverStateMachine_Factory(Provider<Driver> driverProvider,
      Provider<GoogleApiClientHandler> googleApiClientHandlerProvider,
      Provider<ServerTime> serverTimeProvider, Provider<InitClient> initClientProvider,
      Provider<DriverInitClient> driverInitClientProvider,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<Handler> handlerProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<DriverApp> appProvider,
      Provider<RegisterInquiriesMsgSubscribersUseCase> registerInquiriesUseCaseProvider,
      Provider<LoadSecondaryEndpointsUseCase> secondaryEndpointsProvider) {
    this.driverProvider = driverProvider;
    this.googleApiClientHandlerProvider = googleApiClientHandlerProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.initClientProvider = initClientProvider;
    this.driverInitClientProvider = driverInitClientProvider;
    this.locationPermissionsHelperProvider = locationPermissionsHelperProvider;
    this.handlerProvider = handlerProvider;
    this.httpClientProvider = httpClientProvider;
    this.appProvider = appProvider;
    this.registerInquiriesUseCaseProvider = registerInquiriesUseCaseProvider;
    this.secondaryEndpointsProvider = secondaryEndpointsProvider;
  }

  @Override
  public DriverStateMachine get() {
    // Arguments follow the DriverStateMachine constructor order: driver, Play services handler,
    // server time, init client, driver init client, permissions provider, handler, HTTP client,
    // app, inquiries use case, secondary endpoints.
    return newInstance(driverProvider.get(), googleApiClientHandlerProvider.get(), serverTimeProvider.get(), initClientProvider.get(), driverInitClientProvider.get(), locationPermissionsHelperProvider, handlerProvider.get(), httpClientProvider.get(), appProvider.get(), registerInquiriesUseCaseProvider.get(), secondaryEndpointsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order.
   */
  public static DriverStateMachine_Factory create(Provider<Driver> driverProvider,
      Provider<GoogleApiClientHandler> googleApiClientHandlerProvider,
      Provider<ServerTime> serverTimeProvider, Provider<InitClient> initClientProvider,
      Provider<DriverInitClient> driverInitClientProvider,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
      Provider<Handler> handlerProvider, Provider<OkHttpClient> httpClientProvider,
      Provider<DriverApp> appProvider,
      Provider<RegisterInquiriesMsgSubscribersUseCase> registerInquiriesUseCaseProvider,
      Provider<LoadSecondaryEndpointsUseCase> secondaryEndpointsProvider) {
    return new DriverStateMachine_Factory(driverProvider, googleApiClientHandlerProvider, serverTimeProvider, initClientProvider, driverInitClientProvider, locationPermissionsHelperProvider, handlerProvider, httpClientProvider, appProvider, registerInquiriesUseCaseProvider, secondaryEndpointsProvider);
  }

  /**
   * Builds directly from resolved dependencies, bypassing the providers; get() also goes through
   * here.
   */
  public static DriverStateMachine newInstance(Driver driver,
      GoogleApiClientHandler googleApiClientHandler, ServerTime serverTime, InitClient initClient,
      DriverInitClient driverInitClient,
      Provider<LocationPermissionsHelper> locationPermissionsHelperProvider, Handler handler,
      OkHttpClient httpClient, DriverApp application,
      RegisterInquiriesMsgSubscribersUseCase registerInquiriesUseCase,
      LoadSecondaryEndpointsUseCase secondaryEndpoints) {
    return new DriverStateMachine(driver, googleApiClientHandler, serverTime, initClient, driverInitClient, locationPermissionsHelperProvider, handler, httpClient, application, registerInquiriesUseCase, secondaryEndpoints);
  }
}
