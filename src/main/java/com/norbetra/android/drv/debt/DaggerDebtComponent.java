/*
 * Builds the debt feature's object graph. The factory rejects null inputs and passes the base
 * component and the API client to a component that wires providers for the formatters, a shared
 * data holder, three view models, their view model factories and the navigator. The navigator
 * needs the view model factories, and the overview and bank transfer view models need the
 * navigator. To break that cycle, the navigator provider starts as an empty delegate and is filled
 * in as the last step of initialization. Fragment injection then reads the navigator from that
 * finished provider.
 */
package com.norbetra.android.drv.debt;

import android.content.Context;

import com.nornera.app.norbetra.common.util.DateTimeFormatter;
import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.core.utils.ViewModelFactory_Factory;
import com.norbetra.android.drv.debt.bank.BankTransferViewModel;
import com.norbetra.android.drv.debt.bank.BankTransferViewModel_Factory;
import com.norbetra.android.drv.debt.overview.DebtOverviewViewModel;
import com.norbetra.android.drv.debt.overview.DebtOverviewViewModel_Factory;
import com.norbetra.android.drv.debt.sazka.SazkaViewModel;
import com.norbetra.android.drv.debt.sazka.SazkaViewModel_Factory;
import com.norbetra.android.drv_open_api.apis.DriverCodControllerApi;

import dagger.internal.DelegateFactory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Cannot be instantiated; callers reach the component only through factory(), which returns a new
 * factory on each call.
 */
public final class DaggerDebtComponent {
  private DaggerDebtComponent() {
  }

  public static DebtComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements DebtComponent.Factory {
    @Override
    public DebtComponent create(BaseDrvComponent baseDrvComponent,
        DriverCodControllerApi codControllerApi) {
      // Both inputs are checked before any wiring, so a null fails here with an exception rather
      // than later inside a provider's get().
      Preconditions.checkNotNull(baseDrvComponent);
      Preconditions.checkNotNull(codControllerApi);
      return new DebtComponentImpl(baseDrvComponent, codControllerApi);
    }
  }

  private static final class DebtComponentImpl extends DebtComponent {
    private final DebtComponentImpl debtComponentImpl = this;

    private Provider<DriverCodControllerApi> apiProvider;

    private Provider<DateTimeFormatter> getDateTimeFormatterProvider;

    private Provider<MoneyFormatter> getMoneyFormatterProvider;

    /**
     * Holds a caching provider, so the overview and bank transfer view models built by one
     * component receive the same holder instance.
     */
    private Provider<DebtInfoDataHolder> debtInfoDataHolderProvider;

    private Provider<DebtOverviewViewModel> debtOverviewViewModelProvider;

    private Provider<SazkaViewModel> sazkaViewModelProvider;

    private Provider<BankTransferViewModel> bankTransferViewModelProvider;

    private Provider<ViewModelFactory<DebtOverviewViewModel>> viewModelFactoryProvider;

    private Provider<ViewModelFactory<SazkaViewModel>> sazkaViewModelFactoryProvider;

    private Provider<ViewModelFactory<BankTransferViewModel>> bankTransferViewModelFactoryProvider;

    private Provider<Context> getContextProvider;

    /**
     * Typed as a plain provider but backed by a DelegateFactory whose target is set only at the
     * end of initialize().
     */
    private Provider<DebtNavigator> debtNavigatorProvider;

    private DebtComponentImpl(BaseDrvComponent baseDrvComponentParam,
        DriverCodControllerApi codControllerApiParam) {
      initialize(baseDrvComponentParam, codControllerApiParam);
    }

    private void initialize(final BaseDrvComponent baseDrvComponentParam,
        final DriverCodControllerApi codControllerApiParam) {
      // InstanceFactory returns the exact API object passed to create() on every get(), with no
      // copying.
      this.apiProvider = InstanceFactory.create(codControllerApiParam);
      this.getMoneyFormatterProvider = new GetMoneyFormatterProvider(baseDrvComponentParam);
      this.getDateTimeFormatterProvider = new GetDateTimeFormatterProvider(baseDrvComponentParam);
      // Creating the delegate first lets the view model providers below take the navigator
      // provider before the navigator's own factory can be built. Calling get() on it before
      // setDelegate runs fails.
      this.debtNavigatorProvider = new DelegateFactory<DebtNavigator>();
      // DoubleCheck builds the holder on the first get() and returns that same object afterwards,
      // which is what makes it shared.
      this.debtInfoDataHolderProvider = DoubleCheck.provider(DebtInfoDataHolder_Factory.create());
      // Unlike the holder and navigator, the view model providers are unscoped, so each get()
      // constructs a new view model.
      this.debtOverviewViewModelProvider = DebtOverviewViewModel_Factory.create(apiProvider, getMoneyFormatterProvider, getDateTimeFormatterProvider, debtNavigatorProvider, debtInfoDataHolderProvider);
      this.viewModelFactoryProvider = ViewModelFactory_Factory.create(debtOverviewViewModelProvider);
      this.sazkaViewModelProvider = SazkaViewModel_Factory.create(getMoneyFormatterProvider, apiProvider);
      this.sazkaViewModelFactoryProvider = ViewModelFactory_Factory.create(sazkaViewModelProvider);
      this.bankTransferViewModelProvider = BankTransferViewModel_Factory.create(apiProvider, getMoneyFormatterProvider, debtInfoDataHolderProvider, debtNavigatorProvider);
      this.bankTransferViewModelFactoryProvider = ViewModelFactory_Factory.create(bankTransferViewModelProvider);
      this.getContextProvider = new GetContextProvider(baseDrvComponentParam);
      // Must stay after all three view model factory providers and the context provider exist,
      // because the navigator factory takes them as arguments. DoubleCheck makes the navigator a
      // single instance per component, shared by the fragment and both view models that receive
      // it.
      DelegateFactory.setDelegate(debtNavigatorProvider, DoubleCheck.provider(DebtNavigator_Factory.create(viewModelFactoryProvider, sazkaViewModelFactoryProvider, bankTransferViewModelFactoryProvider, getContextProvider)));
    }

    @Override
    public void inject$driver(DebtFragment debtFragment) {
      injectDebtFragment(debtFragment);
    }

    private DebtFragment injectDebtFragment(DebtFragment instance) {
      // Resolves the navigator at injection time. Because its provider is cached, every fragment
      // injected by this component gets the same navigator.
      DebtFragment_MembersInjector.injectNavigator(instance, debtNavigatorProvider.get());
      return instance;
    }

    private static final class GetMoneyFormatterProvider implements Provider<MoneyFormatter> {
      private final BaseDrvComponent baseDrvComponent;

      GetMoneyFormatterProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public MoneyFormatter get() {
        // Asks the base component on each get() without caching; checkNotNullFromComponent throws
        // if the base component returns null.
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getMoneyFormatter());
      }
    }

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

    private static final class GetContextProvider implements Provider<Context> {
      private final BaseDrvComponent baseDrvComponent;

      GetContextProvider(BaseDrvComponent baseDrvComponent) {
        this.baseDrvComponent = baseDrvComponent;
      }

      @Override
      public Context get() {
        // The context is read from the base component only when the navigator is first built, not
        // when this component is constructed.
        return Preconditions.checkNotNullFromComponent(baseDrvComponent.getContext());
      }
    }
  }
}
