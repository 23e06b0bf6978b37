/*
 * Builds the login feature's object graph from three caller-supplied inputs and fills the fields
 * of the login screens from it. factory().create checks its arguments and builds
 * LoginComponentImpl, whose initialize wires providers in dependency order. The inject$driver
 * overloads then draw from those providers. Each component keeps one RegistrationTokenRepository
 * and one LoginNavigator, shared by every screen injected through it, while each request for a
 * LoginViewModel makes a fresh one. The key-value storage factory comes from the BaseComponent and
 * the auth API object from the caller.
 */
package com.norbetra.android.drv.login;

import com.norbetra.android.base.di.BaseComponent;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv_open_api.apis.AuthControllerApi;
import com.norbetra.android.infra.core.utils.KeyValueStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

public final class DaggerLoginComponent {
  private DaggerLoginComponent() {
  }

  public static LoginComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements LoginComponent.Factory {
    @Override
    public LoginComponent create(LoginFeature.InputParams inputParams, AuthControllerApi api,
        BaseComponent baseComponent) {
      // Each argument is checked up front, so a null fails here with a NullPointerException rather
      // than later inside a provider.
      Preconditions.checkNotNull(inputParams);
      Preconditions.checkNotNull(api);
      Preconditions.checkNotNull(baseComponent);
      return new LoginComponentImpl(baseComponent, inputParams, api);
    }
  }

  private static final class LoginComponentImpl extends LoginComponent {
    /**
     * Kept as a plain field so fragment injection can pass the caller's params directly instead of
     * going through inputParamsProvider.
     */
    private final LoginFeature.InputParams inputParams;

    private final LoginComponentImpl loginComponentImpl = this;

    private Provider<LoginFeature.InputParams> inputParamsProvider;

    private Provider<KeyValueStorage.Factory> getKeyValueStorageFactoryProvider;

    private Provider<RegistrationTokenRepository> registrationTokenRepositoryProvider;

    private Provider<LoginNavigator> loginNavigatorProvider;

    private Provider<AuthControllerApi> apiProvider;

    private Provider<LoginViewModel> loginViewModelProvider;

    private Provider<JavascriptInterfaceV2> javascriptInterfaceV2Provider;

    private Provider<JavascriptInterfaceFactory> javascriptInterfaceFactoryProvider;

    private LoginComponentImpl(BaseComponent baseComponentParam, LoginFeature.InputParams inputParamsParam,
        AuthControllerApi apiParam) {
      this.inputParams = inputParamsParam;
      initialize(baseComponentParam, inputParamsParam, apiParam);
    }

    /**
     * Makes a new ViewModelFactory on every call, but all of them share loginViewModelProvider.
     * That provider is unscoped, so each LoginViewModel it yields is a new instance.
     */
    private ViewModelFactory<LoginViewModel> viewModelFactoryOfLoginViewModel() {
      return new ViewModelFactory<LoginViewModel>(loginViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseComponent baseComponentParam,
        final LoginFeature.InputParams inputParamsParam, final AuthControllerApi apiParam) {
      // Providers are built in dependency order, and each create call below captures the provider
      // fields assigned above it. Moving a line above one it uses would capture a still-null
      // field, which would fail on the first get.
      this.inputParamsProvider = InstanceFactory.create(inputParamsParam);
      this.getKeyValueStorageFactoryProvider = new GetKeyValueStorageFactoryProvider(baseComponentParam);
      // DoubleCheck memoizes with locking, so the whole component holds one repository. The
      // navigator, view model, JS interface and IntroductionFragment all receive that same
      // instance.
      this.registrationTokenRepositoryProvider = DoubleCheck.provider(RegistrationTokenRepository_Factory.create(getKeyValueStorageFactoryProvider));
      // The navigator is also kept once per component, so LoginContainer, LoginFragment and
      // IntroductionFragment share it.
      this.loginNavigatorProvider = DoubleCheck.provider(LoginNavigator_Factory.create(inputParamsProvider, registrationTokenRepositoryProvider));
      this.apiProvider = InstanceFactory.create(apiParam);
      // Left unscoped, so each get builds a new LoginViewModel, though from the shared repository
      // and navigator.
      this.loginViewModelProvider = LoginViewModel_Factory.create(apiProvider, registrationTokenRepositoryProvider, loginNavigatorProvider, inputParamsProvider);
      // SingleCheck memoizes without locking. After a value is stored, every get returns it, but
      // concurrent first calls may each build one.
      this.javascriptInterfaceV2Provider = SingleCheck.provider(JavascriptInterfaceV2_Factory.create(registrationTokenRepositoryProvider));
      this.javascriptInterfaceFactoryProvider = SingleCheck.provider(JavascriptInterfaceFactory_Factory.create(javascriptInterfaceV2Provider));
    }

    /**
     * The overloads choose an injection by the static type of the argument. Each one fills only
     * the fields its screen declares.
     */
    @Override
    public void inject$driver(IntroductionFragment introductionFragment$login) {
      injectIntroductionFragment(introductionFragment$login);
    }

    @Override
    public void inject$driver(RegistrationFragment registrationFragment$login) {
      injectRegistrationFragment(registrationFragment$login);
    }

    @Override
    public void inject$driver(LoginFragment loginFragment$login) {
      injectLoginFragment(loginFragment$login);
    }

    @Override
    public void inject$driver(LoginContainer loginContainer$login) {
      injectLoginContainer(loginContainer$login);
    }

    private RegistrationFragment injectRegistrationFragment(
        RegistrationFragment instance) {
      RegistrationFragment_MembersInjector.injectJavascriptInterfaceFactory(instance, javascriptInterfaceFactoryProvider.get());
      return instance;
    }

    private IntroductionFragment injectIntroductionFragment(
        IntroductionFragment instance) {
      // IntroductionFragment gets the cached navigator and repository and the raw params field,
      // not providers.
      IntroductionFragment_MembersInjector.injectNavigator(instance, loginNavigatorProvider.get());
      IntroductionFragment_MembersInjector.injectInputParams(instance, inputParams);
      IntroductionFragment_MembersInjector.injectRepository(instance, registrationTokenRepositoryProvider.get());
      return instance;
    }

    private LoginFragment injectLoginFragment(LoginFragment instance) {
      LoginFragment_MembersInjector.injectNavigator(instance, loginNavigatorProvider.get());
      LoginFragment_MembersInjector.injectInputParams(instance, inputParams);
      // Passes a ViewModelFactory over the unscoped provider rather than an already built
      // LoginViewModel.
      LoginFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfLoginViewModel());
      return instance;
    }

    private LoginContainer injectLoginContainer(LoginContainer instance) {
      LoginContainer_MembersInjector.injectNavigator(instance, loginNavigatorProvider.get());
      return instance;
    }

    /**
     * Reads the storage factory from the BaseComponent on each get, with no caching of its own.
     * Here it is only reached through the DoubleCheck repository provider, so in practice it runs
     * when the repository is first built.
     */
    private static final class GetKeyValueStorageFactoryProvider implements Provider<KeyValueStorage.Factory> {
      private final BaseComponent baseComponent;

      GetKeyValueStorageFactoryProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public KeyValueStorage.Factory get() {
        // A null returned by the BaseComponent becomes a NullPointerException at this point.
        return Preconditions.checkNotNullFromComponent(baseComponent.getKeyValueStorageFactory());
      }
    }
  }
}
