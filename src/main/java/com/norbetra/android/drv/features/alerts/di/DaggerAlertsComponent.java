/*
 * Wires the alerts feature's object graph with Dagger. A factory checks the base component and the
 * alert controller API for null, then builds the component, whose constructor creates every
 * provider once. The paging source, repository and navigator are cached per component. The list
 * view model provider is uncached, and the formatter and API processor are requested from the base
 * component on each get. Injecting an AlertsContainer hands it the shared navigator.
 */
package com.norbetra.android.drv.features.alerts.di;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.core.utils.ViewModelFactory_Factory;
import com.norbetra.android.drv.features.alerts.AlertInMemoryPagingSource;
import com.norbetra.android.drv.features.alerts.AlertInMemoryPagingSource_Factory;
import com.norbetra.android.drv.features.alerts.AlertsContainer;
import com.norbetra.android.drv.features.alerts.AlertsContainer_MembersInjector;
import com.norbetra.android.drv.features.alerts.AlertsNavigator;
import com.norbetra.android.drv.features.alerts.AlertsNavigator_Factory;
import com.norbetra.android.drv.features.alerts.AlertsRepository;
import com.norbetra.android.drv.features.alerts.AlertsRepository_Factory;
import com.norbetra.android.drv.features.alerts.comment.CommentViewModel;
import com.norbetra.android.drv.features.alerts.comment.CommentViewModel_Factory;
import com.norbetra.android.drv.features.alerts.comment.CommentViewModel_Factory_Impl;
import com.norbetra.android.drv.features.alerts.detail.AlertDetailViewModel;
import com.norbetra.android.drv.features.alerts.detail.AlertDetailViewModel_Factory;
import com.norbetra.android.drv.features.alerts.detail.AlertDetailViewModel_Factory_Impl;
import com.norbetra.android.drv.features.alerts.list.AlertsListViewModel;
import com.norbetra.android.drv.features.alerts.list.AlertsListViewModel_Factory;
import com.norbetra.android.drv_open_api.apis.AlertControllerApi;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerAlertsComponent {
  private DaggerAlertsComponent() {
  }

  /**
   * Callers obtain the factory here and pass both dependencies to its create; each call returns a
   * new, stateless factory.
   */
  public static AlertsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements AlertsComponent.Factory {
    @Override
    public AlertsComponent create(BaseDrvComponent component,
        AlertControllerApi alertControllerApi) {
      // Both inputs are checked up front, so a missing dependency fails when the component is
      // created rather than when a screen first asks for it.
      Preconditions.checkNotNull(component);
      Preconditions.checkNotNull(alertControllerApi);
      return new AlertsComponentImpl(component, alertControllerApi);
    }
  }

  private static final class AlertsComponentImpl extends AlertsComponent {
    private final AlertsComponentImpl alertsComponentImpl = this;

    private Provider<AlertsNavigator> alertsNavigatorProvider;

    private Provider<AlertControllerApi> alertsControllerApiProvider;

    private Provider<AlertInMemoryPagingSource> alertInMemoryPagingSourceProvider;

    private Provider<AlertsRepository> alertsRepositoryProvider;

    private Provider<DateTimeFormatter> getDateTimeFormatterProvider;

    private Provider<ViewModelFactory<AlertsListViewModel>> viewModelFactoryProvider;

    private Provider<AlertsListViewModel> alertsListViewModelProvider;

    private Provider<AlertDetailViewModel.Factory> factoryProvider;

    private AlertDetailViewModel_Factory alertDetailViewModelProvider;

    private Provider<CommentViewModel.Factory> factoryProvider2;

    private CommentViewModel_Factory commentViewModelProvider;

    private Provider<ApiProcessor> getApiProcessorProvider;

    private AlertsComponentImpl(BaseDrvComponent baseDrvComponent,
        AlertControllerApi alertControllerApi) {

      initialize(baseDrvComponent, alertControllerApi);
    }

    private void initialize(final BaseDrvComponent baseDrvComponent,
        final AlertControllerApi alertControllerApi) {
      // The navigator depends on the view model factories, which in turn depend on the navigator,
      // so it is bound through a delegate that is filled in at the end.
      this.alertsNavigatorProvider = new DelegateFactory<>();
      // The API comes from the caller, so it is wrapped as a fixed instance rather than built.
      this.alertsControllerApiProvider = InstanceFactory.create(alertControllerApi);
      // DoubleCheck caches the first instance, so one paging source and one repository exist per
      // component; without it, each repository request would get a new source.
      this.alertInMemoryPagingSourceProvider = DoubleCheck.provider(AlertInMemoryPagingSource_Factory.create());
      this.alertsRepositoryProvider = DoubleCheck.provider(AlertsRepository_Factory.create(alertsControllerApiProvider, alertInMemoryPagingSourceProvider));
      this.getDateTimeFormatterProvider = new GetDateTimeFormatterProvider(baseDrvComponent);
      // Takes the navigator delegate before it has a target. This works because the provider is
      // only stored here, and nothing calls get until initialize has finished.
      this.alertsListViewModelProvider = AlertsListViewModel_Factory.create(alertsNavigatorProvider, alertsRepositoryProvider, getDateTimeFormatterProvider);
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(alertsListViewModelProvider);
      this.getApiProcessorProvider = new GetApiProcessorProvider(baseDrvComponent);
      // The detail and comment factories keep providers rather than values, so each view model
      // they later build reads the navigator through the delegate once it is set.
      this.alertDetailViewModelProvider = AlertDetailViewModel_Factory.create(alertsNavigatorProvider, alertsRepositoryProvider, getDateTimeFormatterProvider, getApiProcessorProvider);
      this.factoryProvider = AlertDetailViewModel_Factory_Impl.create(alertDetailViewModelProvider);
      this.commentViewModelProvider = CommentViewModel_Factory.create(alertsRepositoryProvider, alertsNavigatorProvider);
      this.factoryProvider2 = CommentViewModel_Factory_Impl.create(commentViewModelProvider);
      // Must come after every provider above is built. A get on the delegate before this line
      // fails, and setting the delegate a second time is rejected.
      DelegateFactory.setDelegate(alertsNavigatorProvider, DoubleCheck.provider(AlertsNavigator_Factory.create(viewModelFactoryProvider, factoryProvider, factoryProvider2)));
    }

    @Override
    public void inject(AlertsContainer fragment) {
      injectAlertsContainer(fragment);
    }

    private AlertsContainer injectAlertsContainer(AlertsContainer instance) {
      // Resolves the cached navigator, so each container injected by this component gets the same
      // instance.
      AlertsContainer_MembersInjector.injectAlertsNavigator(instance, alertsNavigatorProvider.get());
      return instance;
    }

    /**
     * Reads the formatter from the base component on each get without caching; a null result fails
     * with a NullPointerException from checkNotNullFromComponent.
     */
    private static final class GetDateTimeFormatterProvider implements Provider<DateTimeFormatter> {
      private final BaseDrvComponent baseDrvComponent;

      GetDateTimeFormatterProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public DateTimeFormatter get() {
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getDateTimeFormatter());
      }
    }

    /**
     * Same pattern as the formatter provider, applied to the API processor, which only the detail
     * view model factory receives.
     */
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
