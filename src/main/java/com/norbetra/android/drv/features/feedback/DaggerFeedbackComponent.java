/*
 * Wires the feedback feature's dependency graph. factory() returns a Factory whose create() takes
 * the base driver component and a DriverStatisticsControllerApi, checks both for null and builds
 * the component. The component wraps the api in a provider and feeds it to
 * FeedbackViewModel_Factory. inject$driver then hands a FeedbackFragment a ViewModelFactory backed
 * by that view model provider.
 */
package com.norbetra.android.drv.features.feedback;

import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv_open_api.apis.DriverStatisticsControllerApi;

import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DaggerFeedbackComponent {
  private DaggerFeedbackComponent() {
  }

  public static FeedbackComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FeedbackComponent.Factory {
    @Override
    public FeedbackComponent create(BaseDrvComponent baseDrvComponent,
        DriverStatisticsControllerApi api) {
      // A null argument fails here, at component creation, rather than later when a view model is
      // built.
      Preconditions.checkNotNull(baseDrvComponent);
      Preconditions.checkNotNull(api);
      return new FeedbackComponentImpl(baseDrvComponent, api);
    }
  }

  private static final class FeedbackComponentImpl extends FeedbackComponent {
    private final FeedbackComponentImpl feedbackComponentImpl = this;

    private Provider<DriverStatisticsControllerApi> apiProvider;

    private Provider<FeedbackViewModel> feedbackViewModelProvider;

    private FeedbackComponentImpl(BaseDrvComponent baseDrvComponent,
        DriverStatisticsControllerApi apiParam) {

      initialize(baseDrvComponent, apiParam);

    }

    private ViewModelFactory<FeedbackViewModel> viewModelFactoryOfFeedbackViewModel() {
      // Each injection gets a new ViewModelFactory, but every one wraps the same
      // feedbackViewModelProvider.
      return new ViewModelFactory<FeedbackViewModel>(feedbackViewModelProvider);
    }

    private void initialize(final BaseDrvComponent baseDrvComponent,
        final DriverStatisticsControllerApi apiParam) {

      this.apiProvider = InstanceFactory.create(apiParam);
      // Not memoized: each get() on this provider builds a new FeedbackViewModel around the one
      // api instance passed to create().
      this.feedbackViewModelProvider = FeedbackViewModel_Factory.create(apiProvider);
    }

    @Override
    public void inject$driver(FeedbackFragment fragment) {
      injectFeedbackFragment(fragment);
    }

    private FeedbackFragment injectFeedbackFragment(FeedbackFragment instance) {
      // Calls the static setter with a factory built here instead of going through a
      // MembersInjector instance.
      FeedbackFragment_MembersInjector.injectVmFactory(instance, viewModelFactoryOfFeedbackViewModel());
      return instance;
    }
  }
}
