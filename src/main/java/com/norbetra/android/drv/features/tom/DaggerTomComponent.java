/*
 * Builds the dependency graph of the tom feature from a BaseComponent and a TomConfigProvider, and
 * hands its use case, storage, recorder and binder to callers. initialize links the providers in
 * dependency order, and parent objects are fetched through small adapter providers. The
 * transaction storage, the state recorder and the Android service binder are held once per
 * component with DoubleCheck, while the version use case is cached with SingleCheck. TomV2 objects
 * are not cached: the TomV2.Factory builds a new one on each create call from the shared recorder,
 * storage and Jackson mapper. Each getTomBinder call assembles a new DefaultTomBinder and
 * TomFactory around the shared service binder.
 */
package com.norbetra.android.drv.features.tom;

import android.content.Context;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.norbetra.android.base.di.BaseComponent;
import com.norbetra.android.core.utils.AndroidUtils;
import com.norbetra.android.infra.core.utils.KeyValueStorage;

import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.SingleCheck;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "deprecation",
    "nullness:initialization.fields.uninitialized"
})
public final class DaggerTomComponent {
  private DaggerTomComponent() {
  }

  public static TomComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements TomComponent.Factory {
    @Override
    public TomComponent create(BaseComponent baseComponent, TomConfigProvider tomConfigProvider) {
      // Null arguments fail here with a NullPointerException before any provider is wired.
      Preconditions.checkNotNull(baseComponent);
      Preconditions.checkNotNull(tomConfigProvider);
      return new TomComponentImpl(baseComponent, tomConfigProvider);
    }
  }

  private static final class TomComponentImpl implements TomComponent {
    /**
     * The config object is kept directly so that tomFactory can pass it without going through a
     * provider.
     */
    private final TomConfigProvider tomConfigProviderParam;

    private final TomComponentImpl tomComponentImpl = this;

    private Provider<AndroidServiceBinder> androidServiceBinderProvider;

    private Provider<AndroidUtils> getAndroidUtilsProvider;

    private Provider<TomConfigProvider> configProvider;

    private Provider<GetTomVersionsUseCase> getTomVersionsUseCaseProvider;

    private Provider<Context> getContextProvider;

    private Provider<KeyValueStorage.Factory> getKeyValueStorageFactoryProvider;

    private Provider<ObjectMapper> getJacksonProvider;

    private Provider<PaymentTransactionStorage> paymentTransactionStorageProvider;

    private Provider<PaymentStateRecorder> paymentStateRecorderProvider;

    private TomV2_Factory tomV2Provider;

    private Provider<TomV2.Factory> factoryProvider;

    private TomComponentImpl(BaseComponent baseComponent,
        TomConfigProvider tomConfigProviderParam) {
      this.tomConfigProviderParam = tomConfigProviderParam;
      initialize(baseComponent, tomConfigProviderParam);

    }

    private TomFactory tomFactory() {
      // A new TomFactory is built on each call, but factoryProvider always returns the single
      // TomV2_Factory_Impl, so only the wrapper is new.
      return new TomFactory(factoryProvider.get(), tomConfigProviderParam);
    }

    private DefaultTomBinder defaultTomBinder() {
      // The service binder comes from its DoubleCheck provider, so every DefaultTomBinder shares
      // one AndroidServiceBinder while getting its own TomFactory.
      return new DefaultTomBinder(androidServiceBinderProvider.get(), tomFactory());
    }

    @SuppressWarnings("unchecked")
    private void initialize(final BaseComponent baseComponent,
        final TomConfigProvider tomConfigProviderParam) {
      this.getAndroidUtilsProvider = new GetAndroidUtilsProvider(baseComponent);
      // InstanceFactory returns this same config object on every get.
      this.configProvider = InstanceFactory.create(tomConfigProviderParam);
      // SingleCheck keeps the first use case built, so getVersionsUseCase returns that one;
      // concurrent first calls may each build one.
      this.getTomVersionsUseCaseProvider = SingleCheck.provider(GetTomVersionsUseCase_Factory.create(getAndroidUtilsProvider, configProvider));
      this.getKeyValueStorageFactoryProvider = new GetKeyValueStorageFactoryProvider(baseComponent);
      this.getJacksonProvider = new GetJacksonProvider(baseComponent);
      // DoubleCheck gives one storage per component, shared by the recorder, the TomV2 instances
      // and getStorage. It must be assigned before the recorder and TomV2 factory, because they
      // capture this field when they are created.
      this.paymentTransactionStorageProvider = DoubleCheck.provider(PaymentTransactionStorage_Factory.create(getKeyValueStorageFactoryProvider, getJacksonProvider));
      this.paymentStateRecorderProvider = DoubleCheck.provider(PaymentStateRecorder_Factory.create(paymentTransactionStorageProvider));
      this.getContextProvider = new GetContextProvider(baseComponent);
      this.androidServiceBinderProvider = DoubleCheck.provider(AndroidServiceBinder_Factory.create(getContextProvider, configProvider));
      // This is held as the concrete factory and not as a Provider, because its get takes the
      // per-call arguments of create. The recorder, storage and mapper providers it captures must
      // already be set.
      this.tomV2Provider = TomV2_Factory.create(paymentStateRecorderProvider, paymentTransactionStorageProvider, getJacksonProvider);
      this.factoryProvider = TomV2_Factory_Impl.create(tomV2Provider);
    }

    @Override
    public GetTomVersionsUseCase getVersionsUseCase() {
      return getTomVersionsUseCaseProvider.get();
    }

    @Override
    public PaymentTransactionStorage getStorage() {
      return paymentTransactionStorageProvider.get();
    }

    @Override
    public PaymentStateRecorder getLogger() {
      return paymentStateRecorderProvider.get();
    }

    @Override
    public TomBinder getTomBinder() {
      // The result is not cached, so each call returns a new DefaultTomBinder.
      return defaultTomBinder();
    }

    /**
     * Each adapter below reads the parent on every get and throws a NullPointerException if the
     * parent returns null; any caching comes from the wrappers in initialize.
     */
    private static final class GetAndroidUtilsProvider implements Provider<AndroidUtils> {
      private final BaseComponent baseComponent;

      GetAndroidUtilsProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public AndroidUtils get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getAndroidUtils());
      }
    }

    private static final class GetContextProvider implements Provider<Context> {
      private final BaseComponent baseComponent;

      GetContextProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public Context get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getContext());
      }
    }

    private static final class GetJacksonProvider implements Provider<ObjectMapper> {
      private final BaseComponent baseComponent;

      GetJacksonProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public ObjectMapper get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getJackson());
      }
    }

    private static final class GetKeyValueStorageFactoryProvider implements Provider<KeyValueStorage.Factory> {
      private final BaseComponent baseComponent;

      GetKeyValueStorageFactoryProvider(BaseComponent baseComponent) {
        this.baseComponent = baseComponent;
      }

      @Override
      public KeyValueStorage.Factory get() {
        return Preconditions.checkNotNullFromComponent(baseComponent.getKeyValueStorageFactory());
      }
    }
  }
}
