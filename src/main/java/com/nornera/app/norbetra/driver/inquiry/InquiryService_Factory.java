/*
 * Builds InquiryService instances for Dagger from ten dependency providers. The constructor and
 * create only store the providers, and nothing is resolved until get() runs. get() asks every
 * provider for a value and passes the values in fixed order to newInstance, which calls the
 * InquiryService constructor. newInstance can also be called directly with ready objects,
 * bypassing the providers. PendingOffersService comes from the sibling
 * PendingOffersService_Factory, and in this package StopInquiryUseCase and
 * DriverSearchInquiryService in turn take InquiryService as a dependency.
 */
package com.nornera.app.norbetra.driver.inquiry;

import com.nornera.app.norbetra.common.util.DispatcherProvider;
import com.nornera.app.norbetra.driver.notifications.DriverNotificator;
import com.nornera.app.norbetra.driver.watchdog.WatchdogService;
import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.base.repository.ShowInquiryScreenDataHolder;
import com.norbetra.android.drv_open_api.apis.DriverSearchInquiryControllerApi;
import com.norbetra.android.drv_open_api.apis.RideControllerApi;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InquiryService_Factory implements Factory<InquiryService> {
  /**
   * Each field holds a provider rather than a value, one per InquiryService constructor parameter,
   * so the dependency is looked up again on every get().
   */
  private final Provider<WatchdogService> watchdogServiceProvider;

  private final Provider<PendingOffersService> pendingOffersServiceProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<DispatcherProvider> dispatchersProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<RideControllerApi> rideApiProvider;

  private final Provider<DriverNotificator> notificatorProvider;

  private final Provider<MoveAppToForegroundUseCase> moveAppToForegroundUseCaseProvider;

  private final Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider;

  private final Provider<DriverSearchInquiryControllerApi> driverSearchApiProvider;

  /**
   * Stores the providers without calling any of them, so resolving the dependencies, and any
   * failure in doing so, is put off until get().
   */
  public InquiryService_Factory(Provider<WatchdogService> watchdogServiceProvider,
      Provider<PendingOffersService> pendingOffersServiceProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> rideApiProvider,
      Provider<DriverNotificator> notificatorProvider,
      Provider<MoveAppToForegroundUseCase> moveAppToForegroundUseCaseProvider,
      Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider,
      Provider<DriverSearchInquiryControllerApi> driverSearchApiProvider) {
    this.watchdogServiceProvider = watchdogServiceProvider;
    this.pendingOffersServiceProvider = pendingOffersServiceProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.dispatchersProvider = dispatchersProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.rideApiProvider = rideApiProvider;
    this.notificatorProvider = notificatorProvider;
    this.moveAppToForegroundUseCaseProvider = moveAppToForegroundUseCaseProvider;
    this.showInquiryScreenDataHolderProvider = showInquiryScreenDataHolderProvider;
    this.driverSearchApiProvider = driverSearchApiProvider;
  }

  @Override
  public InquiryService get() {
    // Resolves the providers left to right in constructor-parameter order. If any get() throws, no
    // InquiryService is built and the exception propagates, though providers earlier in the list
    // may already have produced their values.
    return newInstance(watchdogServiceProvider.get(), pendingOffersServiceProvider.get(), serverTimeProvider.get(), dispatchersProvider.get(), apiProcessorProvider.get(), rideApiProvider.get(), notificatorProvider.get(), moveAppToForegroundUseCaseProvider.get(), showInquiryScreenDataHolderProvider.get(), driverSearchApiProvider.get());
  }

  public static InquiryService_Factory create(
      Provider<WatchdogService> watchdogServiceProvider,
      Provider<PendingOffersService> pendingOffersServiceProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<DispatcherProvider> dispatchersProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<RideControllerApi> rideApiProvider,
      Provider<DriverNotificator> notificatorProvider,
      Provider<MoveAppToForegroundUseCase> moveAppToForegroundUseCaseProvider,
      Provider<ShowInquiryScreenDataHolder> showInquiryScreenDataHolderProvider,
      Provider<DriverSearchInquiryControllerApi> driverSearchApiProvider) {
    // Static counterpart of the constructor; it returns a new factory around the same ten
    // providers.
    return new InquiryService_Factory(watchdogServiceProvider, pendingOffersServiceProvider, serverTimeProvider, dispatchersProvider, apiProcessorProvider, rideApiProvider, notificatorProvider, moveAppToForegroundUseCaseProvider, showInquiryScreenDataHolderProvider, driverSearchApiProvider);
  }

  public static InquiryService newInstance(WatchdogService watchdogService,
      PendingOffersService pendingOffersService, ServerTime serverTime,
      DispatcherProvider dispatchers, ApiProcessor apiProcessor, RideControllerApi rideApi,
      DriverNotificator notificator, MoveAppToForegroundUseCase moveAppToForegroundUseCase,
      ShowInquiryScreenDataHolder showInquiryScreenDataHolder,
      DriverSearchInquiryControllerApi driverSearchApi) {
    // Arguments follow the InquiryService constructor's parameter order, so this list must be kept
    // aligned whenever that constructor changes.
    return new InquiryService(watchdogService, pendingOffersService, serverTime, dispatchers, apiProcessor, rideApi, notificator, moveAppToForegroundUseCase, showInquiryScreenDataHolder, driverSearchApi);
  }
}
