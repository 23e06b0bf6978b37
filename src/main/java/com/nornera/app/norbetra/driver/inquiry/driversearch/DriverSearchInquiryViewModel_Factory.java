/*
 * Builds DriverSearchInquiryViewModel for Dagger from ten providers. They cover InquiryService and
 * DriverSearchInquiryService from this package's other factories, a money formatter, server time,
 * taxi-status and driver-state sources, two coroutine-scope sources and an Android Context. The
 * constructor and create only keep the providers. get() resolves all of them in constructor order
 * and hands the values to newInstance, which calls the view-model constructor. The fragment
 * injector in this package is given a ViewModelFactory for this view model rather than an
 * instance.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch;

import android.content.Context;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.nornera.app.norbetra.common.util.ViewModelCoroutineScopeProvider;
import com.nornera.app.norbetra.driver.inquiry.InquiryService;
import com.nornera.app.norbetra.driver.server.LogEventClient;
import com.nornera.app.norbetra.driver.statemachine.DriverStateRepository;
import com.nornera.app.norbetra.driver.statemachine.TaxiStatusClient;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class DriverSearchInquiryViewModel_Factory implements Factory<DriverSearchInquiryViewModel> {
  private final Provider<InquiryService> inquiryServiceProvider;

  private final Provider<DriverSearchInquiryService> driverSearchInquiryServiceProvider;

  private final Provider<LogEventClient> eventClientProvider;

  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ServerTime> serverTimeProvider;

  /**
   * Supplies a ViewModelCoroutineScopeProvider object, a different type from the CoroutineScope in
   * appScopeProvider, so the view model receives both a scope source and a ready scope as separate
   * arguments.
   */
  private final Provider<ViewModelCoroutineScopeProvider> viewModelCoroutineScopeProvider;

  private final Provider<TaxiStatusClient> taxiStatusClientProvider;

  private final Provider<DriverStateRepository> driverStateRepositoryProvider;

  private final Provider<CoroutineScope> appScopeProvider;

  /**
   * The Context is passed straight through; which Context is supplied is decided where that
   * binding is provided, not here.
   */
  private final Provider<Context> contextProvider;

  public DriverSearchInquiryViewModel_Factory(Provider<InquiryService> inquiryServiceProvider,
      Provider<DriverSearchInquiryService> driverSearchInquiryServiceProvider,
      Provider<LogEventClient> eventClientProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<ServerTime> serverTimeProvider,
      Provider<ViewModelCoroutineScopeProvider> viewModelCoroutineScopeProvider,
      Provider<TaxiStatusClient> taxiStatusClientProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<Context> contextProvider) {
    this.inquiryServiceProvider = inquiryServiceProvider;
    this.driverSearchInquiryServiceProvider = driverSearchInquiryServiceProvider;
    this.eventClientProvider = eventClientProvider;
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.viewModelCoroutineScopeProvider = viewModelCoroutineScopeProvider;
    this.taxiStatusClientProvider = taxiStatusClientProvider;
    this.driverStateRepositoryProvider = driverStateRepositoryProvider;
    this.appScopeProvider = appScopeProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public DriverSearchInquiryViewModel get() {
    // Every call builds a new view model. The ten get() calls run left to right, and an exception
    // from any of them stops construction before the constructor runs.
    return newInstance(inquiryServiceProvider.get(), driverSearchInquiryServiceProvider.get(), eventClientProvider.get(), moneyFormatterProvider.get(), serverTimeProvider.get(), viewModelCoroutineScopeProvider.get(), taxiStatusClientProvider.get(), driverStateRepositoryProvider.get(), appScopeProvider.get(), contextProvider.get());
  }

  public static DriverSearchInquiryViewModel_Factory create(
      Provider<InquiryService> inquiryServiceProvider,
      Provider<DriverSearchInquiryService> driverSearchInquiryServiceProvider,
      Provider<LogEventClient> eventClientProvider,
      Provider<MoneyFormatter> moneyFormatterProvider, Provider<ServerTime> serverTimeProvider,
      Provider<ViewModelCoroutineScopeProvider> viewModelCoroutineScopeProvider,
      Provider<TaxiStatusClient> taxiStatusClientProvider,
      Provider<DriverStateRepository> driverStateRepositoryProvider,
      Provider<CoroutineScope> appScopeProvider, Provider<Context> contextProvider) {
    // Static counterpart of the constructor; it wraps the same ten providers in a new factory.
    return new DriverSearchInquiryViewModel_Factory(inquiryServiceProvider, driverSearchInquiryServiceProvider, eventClientProvider, moneyFormatterProvider, serverTimeProvider, viewModelCoroutineScopeProvider, taxiStatusClientProvider, driverStateRepositoryProvider, appScopeProvider, contextProvider);
  }

  public static DriverSearchInquiryViewModel newInstance(InquiryService inquiryService,
      DriverSearchInquiryService driverSearchInquiryService, LogEventClient eventClient,
      MoneyFormatter moneyFormatter, ServerTime serverTime,
      ViewModelCoroutineScopeProvider viewModelCoroutineScopeProvider,
      TaxiStatusClient taxiStatusClient, DriverStateRepository driverStateRepository,
      CoroutineScope appScope, Context context) {
    // Arguments follow the DriverSearchInquiryViewModel constructor's parameter order, so this
    // list must be kept aligned whenever that constructor changes.
    return new DriverSearchInquiryViewModel(inquiryService, driverSearchInquiryService, eventClient, moneyFormatter, serverTime, viewModelCoroutineScopeProvider, taxiStatusClient, driverStateRepository, appScope, context);
  }
}
