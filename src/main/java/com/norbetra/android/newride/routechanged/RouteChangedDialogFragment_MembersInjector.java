/*
 * Sets the moneyFormatter field of an existing RouteChangedDialogFragment from a Provider.
 * injectMembers fetches one MoneyFormatter per call and assigns it through injectMoneyFormatter,
 * which writes the package-visible field directly and can also be used on its own.
 */
package com.norbetra.android.newride.routechanged;

import com.norbetra.android.basedrv.utils.MoneyFormatter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RouteChangedDialogFragment_MembersInjector implements MembersInjector<RouteChangedDialogFragment> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  public RouteChangedDialogFragment_MembersInjector(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
  }

  public static MembersInjector<RouteChangedDialogFragment> create(
      Provider<MoneyFormatter> moneyFormatterProvider) {
    return new RouteChangedDialogFragment_MembersInjector(moneyFormatterProvider);
  }

  @Override
  public void injectMembers(RouteChangedDialogFragment instance) {
    // The field is set only by this call, so the fragment has no formatter from this class until
    // it has been injected.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
  }

  public static void injectMoneyFormatter(RouteChangedDialogFragment instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }
}
