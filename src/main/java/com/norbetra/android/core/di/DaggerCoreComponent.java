/*
 * Builds the core dependency graph from one Android Context and hands its objects out through the
 * CoreComponent getters. factory() returns a Factory whose create rejects a null context and
 * builds CoreComponentImpl, whose constructor assigns all fourteen provider fields in initialize
 * before any getter can run. Most providers are wrapped in DoubleCheck, so each getter returns one
 * instance for the life of the component. DefaultAndroidUtils uses SingleCheck, and ServerTime is
 * built fresh on every call. Some providers feed others, so ApiProcessor and
 * InternetConnectivityHandler receive the same cached bus, handler, dispatcher and other instances
 * that the getters return.
 */
package com.norbetra.android.core.di;

import android.content.Context;
import android.os.Handler;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.core.ProgressCounter;
import com.norbetra.android.core.ProgressCounter_Factory;
import com.norbetra.android.core.activity.AppVisibilityUseCase;
import com.norbetra.android.core.activity.AppVisibilityUseCase_Factory;
import com.norbetra.android.core.coroutines.SharingStartedProvider;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.core.server.ApiProcessor_Factory;
import com.norbetra.android.core.server.GlobalServerExceptionHandler;
import com.norbetra.android.core.server.InternetConnectivityHandler;
import com.norbetra.android.core.server.InternetConnectivityHandler_Factory;
import com.norbetra.android.core.utils.AndroidUtils;
import com.norbetra.android.core.utils.DefaultAndroidUtils;
import com.norbetra.android.core.utils.DefaultAndroidUtils_Factory;
import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder;
import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder_Factory;
import com.norbetra.android.infra.core.time.KronosTime;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.infra.core.utils.ToastService;
import com.norbetra.android.infra.core.utils.ToastService_Factory;
import com.squareup.otto.Bus;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DaggerCoreComponent {
  private DaggerCoreComponent() {
  }

  /**
   * Each call returns a new stateless Factory. Separate create calls give separate components,
   * each with its own cached instances.
   */
  public static CoreComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements CoreComponent.Factory {
    @Override
    public CoreComponent create(Context context) {
      // A null context fails here with NullPointerException before any provider is wired, because
      // several factories below depend on it.
      Preconditions.checkNotNull(context);
      return new CoreComponentImpl(context);
    }
  }

  /**
   * The provider fields are not final because initialize, not the field declarations, assigns
   * them. All of them must be set before any getter runs.
   */
  private static final class CoreComponentImpl implements CoreComponent {
    private final CoreComponentImpl coreComponentImpl = this;

    private final Context context;

    private Provider<Bus> provideEventBus$core_releaseProvider;

    private Provider<CoroutineContext> provideDispatcher$core_releaseProvider;

    private Provider<ProgressCounter> progressCounterProvider;

    private Provider<Handler> provideUiHandler$core_releaseProvider;

    private Provider<Context> contextProvider;

    private Provider<DefaultAndroidUtils> defaultAndroidUtilsProvider;

    private Provider<InternetConnectivityHandler> internetConnectivityHandlerProvider;

    private Provider<GlobalServerExceptionHandler> provideGlobalServerExceptionHandler$core_releaseProvider;

    private Provider<ObjectMapper> provideJacksonProvider;

    private Provider<ApiProcessor> apiProcessorProvider;

    private Provider<ForcedUpdateHolder> forcedUpdateHolderProvider;

    private Provider<SharingStartedProvider> provideSharingStartedProvider;

    private Provider<AppVisibilityUseCase> appVisibilityUseCaseProvider;

    private Provider<ToastService> toastServiceProvider;

    /**
     * The context is stored for getContext and kronosTime and is also passed to initialize, so
     * both routes yield the same object.
     */
    private CoreComponentImpl(Context contextParam) {
      this.context = contextParam;
      initialize(contextParam);
    }

    /**
     * Not cached: each call builds a new KronosTime that holds the component's context.
     */
    private KronosTime kronosTime() {
      return new KronosTime(context);
    }

    private void initialize(final Context contextParam) {
      // DoubleCheck memoizes with locking, so the first get creates the bus and every later get,
      // from any thread, returns that same bus.
      this.provideEventBus$core_releaseProvider = DoubleCheck.provider(CoreProvidesModule_ProvideEventBus$core_releaseFactory.create());
      this.provideDispatcher$core_releaseProvider = DoubleCheck.provider(CoreProvidesModule_ProvideDispatcher$core_releaseFactory.create());
      this.progressCounterProvider = DoubleCheck.provider(ProgressCounter_Factory.create());
      this.provideUiHandler$core_releaseProvider = DoubleCheck.provider(CoreProvidesModule_ProvideUiHandler$core_releaseFactory.create());
      // InstanceFactory wraps the given context, so factories that take a Provider of Context get
      // this exact object on every get.
      this.contextProvider = InstanceFactory.create(contextParam);
      // SingleCheck caches without locking. If threads race on the first call, more than one
      // DefaultAndroidUtils may be built, but once the value is stored, later calls return it.
      this.defaultAndroidUtilsProvider = SingleCheck.provider(DefaultAndroidUtils_Factory.create(contextProvider));
      // Must come after the bus, UI handler and utils providers are assigned, because their
      // current field values are passed in; placed earlier, it would hand null providers to the
      // factory. The raw cast drops the element-type check on the utils provider.
      this.internetConnectivityHandlerProvider = DoubleCheck.provider(InternetConnectivityHandler_Factory.create(provideEventBus$core_releaseProvider, provideUiHandler$core_releaseProvider, (Provider) defaultAndroidUtilsProvider));
      this.provideGlobalServerExceptionHandler$core_releaseProvider = DoubleCheck.provider(CoreProvidesModule_ProvideGlobalServerExceptionHandler$core_releaseFactory.create());
      this.provideJacksonProvider = DoubleCheck.provider(CoreProvidesModule_ProvideJacksonFactory.create());
      // Depends on five providers assigned above, including the connectivity handler, so it must
      // stay after them. The ApiProcessor it yields shares their cached instances.
      this.apiProcessorProvider = DoubleCheck.provider(ApiProcessor_Factory.create(provideDispatcher$core_releaseProvider, progressCounterProvider, internetConnectivityHandlerProvider, provideGlobalServerExceptionHandler$core_releaseProvider, provideJacksonProvider));
      this.forcedUpdateHolderProvider = DoubleCheck.provider(ForcedUpdateHolder_Factory.create());
      this.provideSharingStartedProvider = DoubleCheck.provider(CoreProvidesModule_ProvideSharingStartedProviderFactory.create());
      this.appVisibilityUseCaseProvider = DoubleCheck.provider(AppVisibilityUseCase_Factory.create());
      // ToastService reuses contextProvider, so it gets the same context as DefaultAndroidUtils.
      this.toastServiceProvider = DoubleCheck.provider(ToastService_Factory.create(contextProvider));
    }

    @Override
    public Bus getBus() {
      return provideEventBus$core_releaseProvider.get();
    }

    @Override
    public Context getContext() {
      // Returns the stored field directly instead of going through contextProvider; both hold the
      // argument given to create.
      return context;
    }

    @Override
    public ApiProcessor getApiProcessor() {
      return apiProcessorProvider.get();
    }

    @Override
    public GlobalServerExceptionHandler getGlobalServerExceptionHandler() {
      return provideGlobalServerExceptionHandler$core_releaseProvider.get();
    }

    @Override
    public ObjectMapper getJackson() {
      return provideJacksonProvider.get();
    }

    @Override
    public ServerTime getServerTime() {
      // Unlike the other getters, this one goes through kronosTime, so two calls never return the
      // same object.
      return kronosTime();
    }

    @Override
    public Handler getHandler() {
      return provideUiHandler$core_releaseProvider.get();
    }

    @Override
    public ProgressCounter getProgressCounter() {
      return progressCounterProvider.get();
    }

    @Override
    public AndroidUtils getAndroidUtils() {
      // Exposes the single cached DefaultAndroidUtils through its AndroidUtils type.
      return defaultAndroidUtilsProvider.get();
    }

    @Override
    public ForcedUpdateHolder getForcedUpdateHolder() {
      return forcedUpdateHolderProvider.get();
    }

    @Override
    public SharingStartedProvider getSharingStartedProvider() {
      return provideSharingStartedProvider.get();
    }

    @Override
    public AppVisibilityUseCase getAppVisibilityUseCase() {
      return appVisibilityUseCaseProvider.get();
    }

    @Override
    public ToastService getToastService() {
      // Like the other DoubleCheck getters, this one creates the ToastService on first use and
      // returns that same instance afterwards.
      return toastServiceProvider.get();
    }
  }
}
