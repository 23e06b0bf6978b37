/*
 * Builds InitClient from six providers: server callback service, main API, config client, locale
 * provider, app-params API and the anonymous app-params data holder. get resolves all six and
 * passes them to newInstance in constructor order. create is a static route to the constructor,
 * and newInstance accepts ready values.
 */
package com.nornera.app.norbetra.driver.server;

import com.nornera.api2.taxi.NorbetraApi;
import com.nornera.app.norbetra.common.model.ConfigClient;
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService;
import com.nornera.app.norbetra.common.util.LocaleProvider;
import com.norbetra.android.drv_open_api.apis.AppParamsControllerApi;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitClient_Factory implements Factory<InitClient> {
  private final Provider<ServerCallbackService> serverCallbackServiceProvider;

  private final Provider<NorbetraApi> norbetraApiProvider;

  private final Provider<ConfigClient> configClientProvider;

  /**
   * Like the location field in DriverInitClient_Factory, this holds a Provider of LocaleProvider,
   * so its get yields the LocaleProvider object.
   */
  private final Provider<LocaleProvider> localeProvider;

  private final Provider<AppParamsControllerApi> paramsApiProvider;

  /**
   * If this is backed by AnonymousAppParamsDataHolder_Factory, each get returns a new holder.
   * InitClient instances then share one holder only when the binding is scoped.
   */
  private final Provider<AnonymousAppParamsDataHolder> anonymousAppParamsDataHolderProvider;

  public InitClient_Factory(Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<NorbetraApi> norbetraApiProvider, Provider<ConfigClient> configClientProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<AppParamsControllerApi> paramsApiProvider,
      Provider<AnonymousAppParamsDataHolder> anonymousAppParamsDataHolderProvider) {
    this.serverCallbackServiceProvider = serverCallbackServiceProvider;
    this.norbetraApiProvider = norbetraApiProvider;
    this.configClientProvider = configClientProvider;
    this.localeProvider = localeProvider;
    this.paramsApiProvider = paramsApiProvider;
    this.anonymousAppParamsDataHolderProvider = anonymousAppParamsDataHolderProvider;
  }

  @Override
  public InitClient get() {
    // Each call resolves all six providers afresh and builds a new InitClient.
    return newInstance(serverCallbackServiceProvider.get(), norbetraApiProvider.get(), configClientProvider.get(), localeProvider.get(), paramsApiProvider.get(), anonymousAppParamsDataHolderProvider.get());
  }

  public static InitClient_Factory create(
      Provider<ServerCallbackService> serverCallbackServiceProvider,
      Provider<NorbetraApi> norbetraApiProvider, Provider<ConfigClient> configClientProvider,
      Provider<LocaleProvider> localeProvider,
      Provider<AppParamsControllerApi> paramsApiProvider,
      Provider<AnonymousAppParamsDataHolder> anonymousAppParamsDataHolderProvider) {
    return new InitClient_Factory(serverCallbackServiceProvider, norbetraApiProvider, configClientProvider, localeProvider, paramsApiProvider, anonymousAppParamsDataHolderProvider);
  }

  /**
   * Parameter order must stay aligned with the InitClient constructor, since get forwards values
   * positionally.
   */
  public static InitClient newInstance(ServerCallbackService serverCallbackService,
      NorbetraApi norbetraApi, ConfigClient configClient, LocaleProvider localeProvider,
      AppParamsControllerApi paramsApi,
      AnonymousAppParamsDataHolder anonymousAppParamsDataHolder) {
    return new InitClient(serverCallbackService, norbetraApi, configClient, localeProvider, paramsApi, anonymousAppParamsDataHolder);
  }
}
