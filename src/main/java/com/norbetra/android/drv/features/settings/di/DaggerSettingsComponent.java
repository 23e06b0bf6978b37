/*
 * Builds the dependency graph for the settings screen from a BaseDrvComponent and a
 * NotificationUseCase, then injects SettingsFragment instances. The factory checks both inputs and
 * creates SettingsComponentImpl, whose constructor runs initialize once to wire the providers.
 * Four of them read from the base component on every get, one wraps the notification use case, and
 * a SettingsViewModel_Factory combines all five. Each inject call wraps that view-model provider
 * in a new ViewModelFactory and stores it on the fragment. Nothing is cached across calls, so
 * every view-model request goes back to the base component.
 */
package com.norbetra.android.drv.features.settings.di;

import android.content.Context;

import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.basedrv.utils.DriverSettings;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.base.repository.AppConfigurationRepository;
import com.norbetra.android.drv.features.settings.SettingsFragment;
import com.norbetra.android.drv.features.settings.SettingsFragment_MembersInjector;
import com.norbetra.android.drv.features.settings.SettingsViewModel;
import com.norbetra.android.drv.features.settings.SettingsViewModel_Factory;
import com.norbetra.android.infra.base.notifications.NotificationUseCase;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DaggerSettingsComponent {
  // The constructor is private because the class serves only as an entry point for factory().
  private DaggerSettingsComponent() {
  }

  // Returns a new stateless factory each time; a caller may keep one and call create repeatedly.
  public static SettingsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements SettingsComponent.Factory {
    @Override
    public SettingsComponent create(BaseDrvComponent baseDrvComponent,
        NotificationUseCase notificationUseCase) {
      // Both arguments are checked here so that a null fails when the component is created, not
      // later when a provider is first asked for a value.
      Preconditions.checkNotNull(baseDrvComponent);
      Preconditions.checkNotNull(notificationUseCase);
      return new SettingsComponentImpl(baseDrvComponent, notificationUseCase);
    }
  }

  private static final class SettingsComponentImpl extends SettingsComponent {
    private final SettingsComponentImpl settingsComponentImpl = this;

    private Provider<Context> getContextProvider;

    private Provider<DriverSettings> getSettingsProvider;

    private Provider<NotificationUseCase> notificatorProvider;

    private Provider<AppConfigurationRepository> getAppConfigurationRepositoryProvider;

    private Provider<ApiProcessor> getApiProcessorProvider;

    private Provider<SettingsViewModel> settingsViewModelProvider;

    private SettingsComponentImpl(BaseDrvComponent baseDrvComponentParam,
        NotificationUseCase notificationUseCaseParam) {

      initialize(baseDrvComponentParam, notificationUseCaseParam);

    }

    /**
     * Builds a new ViewModelFactory on each call around the one settingsViewModelProvider set in
     * initialize, so this must not run before initialize.
     */
    private ViewModelFactory<SettingsViewModel> viewModelFactoryOfSettingsViewModel(
        ) {
      return new ViewModelFactory<SettingsViewModel>(settingsViewModelProvider);
    }

    private void initialize(final BaseDrvComponent baseDrvComponentParam,
        final NotificationUseCase notificationUseCaseParam) {
      this.getContextProvider = new GetContextProvider(baseDrvComponentParam);
      this.getSettingsProvider = new GetSettingsProvider(baseDrvComponentParam);
      // The notification use case is held as a fixed instance, while the base-component values are
      // fetched fresh on each get.
      this.notificatorProvider = InstanceFactory.create(notificationUseCaseParam);
      this.getAppConfigurationRepositoryProvider = new GetAppConfigurationRepositoryProvider(baseDrvComponentParam);
      this.getApiProcessorProvider = new GetApiProcessorProvider(baseDrvComponentParam);
      // This line must come after the five provider fields above are assigned, because
      // SettingsViewModel_Factory.create captures their current values. A null field here would
      // fail only later, when get is called.
      this.settingsViewModelProvider = SettingsViewModel_Factory.create(getContextProvider, getSettingsProvider, notificatorProvider, getAppConfigurationRepositoryProvider, getApiProcessorProvider);
    }

    @Override
    public void inject(SettingsFragment fragment) {
      injectSettingsFragment(fragment);
    }

    private SettingsFragment injectSettingsFragment(SettingsFragment instance) {
      SettingsFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryOfSettingsViewModel());
      return instance;
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final BaseDrvComponent baseDrvComponent;

      GetContextProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public Context get() {
        // checkNotNullFromComponent turns a null from the base component into an error at the
        // point of use, not when the providers are wired.
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getContext());
      }
    }

    private static final class GetSettingsProvider implements Provider<DriverSettings> {
      private final BaseDrvComponent baseDrvComponent;

      GetSettingsProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public DriverSettings get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getSettings());
      }
    }

    private static final class GetAppConfigurationRepositoryProvider implements Provider<AppConfigurationRepository> {
      private final BaseDrvComponent baseDrvComponent;

      GetAppConfigurationRepositoryProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public AppConfigurationRepository get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getAppConfigurationRepository());
      }
    }

    private static final class GetApiProcessorProvider implements Provider<ApiProcessor> {
      private final BaseDrvComponent baseDrvComponent;

      GetApiProcessorProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public ApiProcessor get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getApiProcessor());
      }
    }
  }
}
