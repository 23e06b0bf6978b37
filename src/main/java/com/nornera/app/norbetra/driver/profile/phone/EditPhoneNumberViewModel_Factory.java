/*
 * Builds EditPhoneNumberViewModel objects from six dependency providers: the phone-number utility,
 * the driver, the user-management API, the API processor, the progress counter and the
 * app-configuration repository. The constructor only stores the providers, and nothing is resolved
 * until get is called. get pulls one value from each provider and hands them to newInstance in the
 * view model's constructor order. create is a static route to the constructor, and newInstance
 * lets callers that already hold the values build a view model without providers.
 */
package com.nornera.app.norbetra.driver.profile.phone;

import com.nornera.api2.taxi.UserManagementApi;
import com.nornera.app.norbetra.driver.model.Driver;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv.base.repository.AppConfigurationRepository;

import dagger.internal.Factory;

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil;

import javax.inject.Provider;

public final class EditPhoneNumberViewModel_Factory implements Factory<EditPhoneNumberViewModel> {
  private final Provider<PhoneNumberUtil> phoneNumberUtilProvider;

  private final Provider<Driver> driverProvider;

  private final Provider<UserManagementApi> userManagementApiProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<ProgressCounter> progressCounterProvider;

  private final Provider<AppConfigurationRepository> appConfigurationRepositoryProvider;

  public EditPhoneNumberViewModel_Factory(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<Driver> driverProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider) {
    this.phoneNumberUtilProvider = phoneNumberUtilProvider;
    this.driverProvider = driverProvider;
    this.userManagementApiProvider = userManagementApiProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.progressCounterProvider = progressCounterProvider;
    this.appConfigurationRepositoryProvider = appConfigurationRepositoryProvider;
  }

  @Override
  public EditPhoneNumberViewModel get() {
    // Providers are queried left to right on every call, so each get yields a new view model.
    // Whether its dependencies are shared depends on each provider's scope; a provider that throws
    // stops construction before the view model exists.
    return newInstance(phoneNumberUtilProvider.get(), driverProvider.get(), userManagementApiProvider.get(), apiProcessorProvider.get(), progressCounterProvider.get(), appConfigurationRepositoryProvider.get());
  }

  public static EditPhoneNumberViewModel_Factory create(
      Provider<PhoneNumberUtil> phoneNumberUtilProvider, Provider<Driver> driverProvider,
      Provider<UserManagementApi> userManagementApiProvider,
      Provider<ApiProcessor> apiProcessorProvider, Provider<ProgressCounter> progressCounterProvider,
      Provider<AppConfigurationRepository> appConfigurationRepositoryProvider) {
    return new EditPhoneNumberViewModel_Factory(phoneNumberUtilProvider, driverProvider, userManagementApiProvider, apiProcessorProvider, progressCounterProvider, appConfigurationRepositoryProvider);
  }

  /**
   * Parameter order matches the EditPhoneNumberViewModel constructor, and get relies on that same
   * order when forwarding provider values.
   */
  public static EditPhoneNumberViewModel newInstance(PhoneNumberUtil phoneNumberUtil,
      Driver driver, UserManagementApi userManagementApi, ApiProcessor apiProcessor,
      ProgressCounter progressCounter, AppConfigurationRepository appConfigurationRepository) {
    return new EditPhoneNumberViewModel(phoneNumberUtil, driver, userManagementApi, apiProcessor, progressCounter, appConfigurationRepository);
  }
}
