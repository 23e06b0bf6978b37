package com.nornera.app.norbetra.driver.fragment.workspace.phoneverification;

import com.nornera.api2.taxi.UserManagementApi;
import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.server.ApiProcessor;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds PhoneVerificationDialogContractImpl objects that need two values only known at the call
 * site: a coroutine scope and a success callback. They also need six graph-supplied dependencies:
 * the driver, the phone number utility, the user management API, the progress counter, the API
 * processor and the go-on-duty use case. Because get() needs those two arguments, this class does
 * not implement the no-argument Factory interface. Instead,
 * PhoneVerificationDialogContractImpl_Factory_Impl wraps it and forwards its create(scope,
 * callback) here. newInstance then merges both groups into one constructor call.
 */
public final class PhoneVerificationDialogContractImpl_Factory {
  private final Provider<Driver> driverProvider;

  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<UserManagementApi> apiProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider;

  public PhoneVerificationDialogContractImpl_Factory(Provider<Driver> driverProvider,
      Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<UserManagementApi> apiProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider) {
    this.driverProvider = driverProvider;
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.apiProvider = apiProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.goOnDutyUseCaseProvider = goOnDutyUseCaseProvider;
  }

  /**
   * Both caller arguments come first and are passed through unchanged, while the six providers are
   * each read once per call.
   */
  public PhoneVerificationDialogContractImpl get(CoroutineScope viewModelScope,
      Function0<Unit> onSuccess) {
    // Providers are read left to right, in constructor order, so a fresh contract gets each
    // provider's current value.
    return newInstance(viewModelScope, onSuccess, driverProvider.get(), phoneNumberUtilProvider.get(), apiProvider.get(), progressCounterProvider.get(), apiProcessorProvider.get(), goOnDutyUseCaseProvider.get());
  }

  /**
   * Only stores the six providers; no dependency is resolved until get() is called.
   */
  public static PhoneVerificationDialogContractImpl_Factory create(
      Provider<Driver> driverProvider, Provider<PhoneNumberUtil> phoneNumberUtilProvider,
      Provider<UserManagementApi> apiProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<ApiProcessor> apiProcessorProvider,
      Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider) {
    return new PhoneVerificationDialogContractImpl_Factory(driverProvider, phoneNumberUtilProvider, apiProvider, progressCounterProvider, apiProcessorProvider, goOnDutyUseCaseProvider);
  }

  /**
   * Argument order is fixed by the contract's constructor: scope and callback, then the six
   * dependencies as listed.
   */
  public static PhoneVerificationDialogContractImpl newInstance(CoroutineScope viewModelScope,
      Function0<Unit> onSuccess, Driver driver, PhoneNumberUtil phoneNumberUtil,
      UserManagementApi api, ProgressCounter progressCounter, ApiProcessor apiProcessor,
      GoOnDutyUseCase goOnDutyUseCase) {
    return new PhoneVerificationDialogContractImpl(viewModelScope, onSuccess, driver, phoneNumberUtil, api, progressCounter, apiProcessor, goOnDutyUseCase);
  }
}
