/*
 * Assembles the ride-history feature's dependency graph from a BaseDrvComponent and a
 * RideHistoryControllerApi. initialize() builds providers in dependency order: a shared navigator
 * and repository, the api, and the base component's ApiProcessor and formatters. It then builds a
 * paging-source factory that takes a RideType at call time, the list view model provider and a
 * factory for the detail view model. The three inject$driver overloads fill the container, list
 * and detail fragments from these providers. As a result, the container and list fragment receive
 * one navigator, and the paging sources and detail view model share one repository.
 */
package com.norbetra.android.drv.features.history;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailFragment;
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailFragment_MembersInjector;
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailViewModel;
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailViewModel_Factory;
import com.norbetra.android.drv.features.history.detail.HistoryRidesDetailViewModel_Factory_Impl;
import com.norbetra.android.drv.features.history.list.HistoryRidesListFragment;
import com.norbetra.android.drv.features.history.list.HistoryRidesListFragment_MembersInjector;
import com.norbetra.android.drv.features.history.list.HistoryRidesListViewModel;
import com.norbetra.android.drv.features.history.list.HistoryRidesListViewModel_Factory;
import com.norbetra.android.drv_open_api.apis.RideHistoryControllerApi;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerHistoryRidesComponent {
  private DaggerHistoryRidesComponent() {
  }

  public static HistoryRidesComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements HistoryRidesComponent.Factory {
    @Override
    public HistoryRidesComponent create(BaseDrvComponent baseDrvComponent,
        RideHistoryControllerApi api) {
      // Both arguments must be non-null; a null fails at component creation rather than on first
      // injection.
      Preconditions.checkNotNull(baseDrvComponent);
      Preconditions.checkNotNull(api);
      return new HistoryRidesComponentImpl(baseDrvComponent, api);
    }
  }

  private static final class HistoryRidesComponentImpl extends HistoryRidesComponent {
    private final HistoryRidesComponentImpl historyRidesComponentImpl = this;

    private Provider<RideHistoryControllerApi> apiProvider;

    private Provider<ApiProcessor> getApiProcessorProvider;

    private Provider<HistoryRidesRepository> historyRidesRepositoryProvider;

    private Provider<HistoryRidesPagingSource.Factory> pagingSourceFactoryProvider;

    /**
     * Held as the concrete factory type because its get() takes a RideType argument, so it cannot
     * serve as a plain Provider.
     */
    private HistoryRidesPagingSource_Factory historyRidesPagingSourceProvider;

    private Provider<DateTimeFormatter> getDateTimeFormatterProvider;

    private Provider<MoneyFormatter> getMoneyFormatterProvider;

    private Provider<HistoryRidesListViewModel> historyRidesListViewModelProvider;

    /**
     * Kept as the concrete factory and reached only through detailViewModelFactoryProvider, which
     * adapts it to HistoryRidesDetailViewModel.Factory.
     */
    private HistoryRidesDetailViewModel_Factory historyRidesDetailViewModelProvider;

    private Provider<HistoryRidesDetailViewModel.Factory> detailViewModelFactoryProvider;

    private Provider<HistoryRidesNavigator> historyRidesNavigatorProvider;

    private HistoryRidesComponentImpl(BaseDrvComponent baseDrvComponent,
        RideHistoryControllerApi apiParam) {

      initialize(baseDrvComponent, apiParam);

    }

    private ViewModelFactory<HistoryRidesListViewModel> viewModelFactoryOfHistoryRidesListViewModel(
        ) {
      return new ViewModelFactory<HistoryRidesListViewModel>(historyRidesListViewModelProvider);
    }

    private void initialize(final BaseDrvComponent baseDrvComponent,
        final RideHistoryControllerApi apiParam) {

      // DoubleCheck memoizes: the first get() creates the navigator, and later calls return that
      // same instance for the life of this component.
      this.historyRidesNavigatorProvider = DoubleCheck.provider(HistoryRidesNavigator_Factory.create());
      this.apiProvider = InstanceFactory.create(apiParam);
      // Reads the ApiProcessor from the base component on each get() instead of caching it here.
      this.getApiProcessorProvider = new GetApiProcessorProvider(baseDrvComponent);
      // Memoized like the navigator, and assigned before the paging-source and detail factories
      // below because they capture this provider reference when they are created.
      this.historyRidesRepositoryProvider = DoubleCheck.provider(HistoryRidesRepository_Factory.create());
      // Captures the three providers but resolves none of them until a paging source is requested
      // with a RideType.
      this.historyRidesPagingSourceProvider = HistoryRidesPagingSource_Factory.create(apiProvider, getApiProcessorProvider, historyRidesRepositoryProvider);
      this.pagingSourceFactoryProvider = HistoryRidesPagingSource_Factory_Impl.create(historyRidesPagingSourceProvider);
      this.getDateTimeFormatterProvider = new GetDateTimeFormatterProvider(baseDrvComponent);
      this.getMoneyFormatterProvider = new GetMoneyFormatterProvider(baseDrvComponent);
      // Not memoized, so each get() builds a new list view model around the one paging-source
      // factory and the formatter providers.
      this.historyRidesListViewModelProvider = HistoryRidesListViewModel_Factory.create(pagingSourceFactoryProvider, getDateTimeFormatterProvider, getMoneyFormatterProvider);
      // Shares historyRidesRepositoryProvider with the paging sources, so the detail view model
      // sees the same repository instance they use.
      this.historyRidesDetailViewModelProvider = HistoryRidesDetailViewModel_Factory.create(getMoneyFormatterProvider, getDateTimeFormatterProvider, historyRidesRepositoryProvider);
      // Adapts the detail factory to the HistoryRidesDetailViewModel.Factory interface that the
      // detail fragment receives.
      this.detailViewModelFactoryProvider = HistoryRidesDetailViewModel_Factory_Impl.create(historyRidesDetailViewModelProvider);
    }

    @Override
    public void inject$driver(HistoryRidesContainer fragment) {
      injectHistoryRidesContainer(fragment);
    }

    @Override
    public void inject$driver(HistoryRidesListFragment fragment) {
      injectHistoryRidesListFragment(fragment);
    }

    @Override
    public void inject$driver(HistoryRidesDetailFragment fragment) {
      injectHistoryRidesDetailFragment(fragment);
    }

    private HistoryRidesContainer injectHistoryRidesContainer(HistoryRidesContainer instance) {
      // Resolving the memoized provider here creates the navigator on first use; later injections
      // reuse it.
      HistoryRidesContainer_MembersInjector.injectNavigator(instance, historyRidesNavigatorProvider.get());
      return instance;
    }

    private HistoryRidesListFragment injectHistoryRidesListFragment(HistoryRidesListFragment instance) {
      // The list fragment receives both a view model factory and the navigator, and the navigator
      // is the same instance the container received.
      HistoryRidesListFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfHistoryRidesListViewModel());
      HistoryRidesListFragment_MembersInjector.injectNavigator(instance, historyRidesNavigatorProvider.get());
      return instance;
    }

    private HistoryRidesDetailFragment injectHistoryRidesDetailFragment(
        HistoryRidesDetailFragment instance) {
      // Unlike the list fragment, the detail fragment receives the
      // HistoryRidesDetailViewModel.Factory object itself rather than a ViewModelFactory.
      HistoryRidesDetailFragment_MembersInjector.injectVmFactory(instance, detailViewModelFactoryProvider.get());
      return instance;
    }

    private static final class GetApiProcessorProvider implements Provider<ApiProcessor> {
      private final BaseDrvComponent baseDrvComponent;

      GetApiProcessorProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public ApiProcessor get() {
        // checkNotNullFromComponent throws if the base component returns null, so a missing
        // ApiProcessor surfaces when a paging source is built.
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getApiProcessor());
      }
    }

    private static final class GetDateTimeFormatterProvider implements Provider<DateTimeFormatter> {
      private final BaseDrvComponent baseDrvComponent;

      GetDateTimeFormatterProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public DateTimeFormatter get() {
        // Same null check; the formatter is fetched from the base component each time a list or
        // detail view model is built.
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getDateTimeFormatter());
      }
    }

    private static final class GetMoneyFormatterProvider implements Provider<MoneyFormatter> {
      private final BaseDrvComponent baseDrvComponent;

      GetMoneyFormatterProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public MoneyFormatter get() {
        // Same pattern for the money formatter, which both the list and the detail view model
        // factories take.
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getMoneyFormatter());
      }
    }
  }
}
