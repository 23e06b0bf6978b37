/*
 * Builds the dependency graph for the statistics screen on top of a BaseDrvComponent and fills a
 * StatsFragment's view-model factory field. The factory method checks the parent for null, and
 * then StatsComponentImpl wires three providers in turn. The first takes the OpenApiFactory from
 * the parent, the second builds a cached DriverStatisticsControllerApi from it, and the third is
 * an uncached StatsViewModel provider built on that API. inject$driver gives the fragment a new
 * ViewModelFactory that wraps the view-model provider, so every StatsViewModel it yields is new
 * but shares the one cached API.
 */
package com.norbetra.android.drv.features.statistics;

import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.core.server.OpenApiFactory;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv_open_api.apis.DriverStatisticsControllerApi;

import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation",
    "nullness:initialization.fields.uninitialized"
})
public final class DaggerStatsComponent {
  private DaggerStatsComponent() {
  }

  public static StatsComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements StatsComponent.Factory {
    @Override
    public StatsComponent create(BaseDrvComponent baseDrvComponent) {
      // A null parent fails here with a NullPointerException, before any provider is wired.
      Preconditions.checkNotNull(baseDrvComponent);
      return new StatsComponentImpl(baseDrvComponent);
    }
  }

  private static final class StatsComponentImpl extends StatsComponent {
    private final StatsComponentImpl statsComponentImpl = this;

    private Provider<OpenApiFactory> getOpenApiFactoryProvider;

    private Provider<DriverStatisticsControllerApi> provideApiProvider;

    private Provider<StatsViewModel> statsViewModelProvider;

    private StatsComponentImpl(BaseDrvComponent baseDrvComponent) {

      initialize(baseDrvComponent);
    }

    /**
     * A new ViewModelFactory is built on each call, each wrapping the same uncached view-model
     * provider.
     */
    private ViewModelFactory<StatsViewModel> viewModelFactoryOfStatsViewModel() {
      return new ViewModelFactory<StatsViewModel>(statsViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseDrvComponent baseDrvComponent) {
      // The assignments run in dependency order, because each factory captures the provider field
      // assigned just above it; reordering them would hand a null provider to the next factory.
      this.getOpenApiFactoryProvider = new GetOpenApiFactoryProvider(baseDrvComponent);
      // SingleCheck keeps the first API it produces, so all view models share it; concurrent first
      // calls may each build one.
      this.provideApiProvider = SingleCheck.provider(StatsModule_ProvideApiFactory.create(getOpenApiFactoryProvider));
      this.statsViewModelProvider = StatsViewModel_Factory.create(provideApiProvider);
    }

    @Override
    public void inject$driver(StatsFragment fragment) {
      injectStatsFragment(fragment);
    }

    private StatsFragment injectStatsFragment(StatsFragment instance) {
      StatsFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfStatsViewModel());
      return instance;
    }

    private static final class GetOpenApiFactoryProvider implements Provider<OpenApiFactory> {
      private final BaseDrvComponent baseDrvComponent;

      GetOpenApiFactoryProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public OpenApiFactory get() {
        // The parent is read on every call, and a null result throws a NullPointerException.
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getOpenApiFactory());
      }
    }
  }
}
