/*
 * Populates four fields of an existing DetailActionsLayout: a money formatter, a use case for
 * opening the list of stops, a dialog screen flow and a start-cancel feature. Providers are
 * captured at construction and read only when injectMembers runs, so one injector can serve many
 * layouts, each getting values from fresh get calls. Each field also has a public static setter
 * that injectMembers calls in turn, letting a caller set one dependency without touching the
 * others.
 */
package com.norbetra.android.newride.base;

import com.norbetra.android.basedrv.utils.MoneyFormatter;
import com.norbetra.android.newride.cancel.StartCancelFeature;
import com.norbetra.android.newride.main.ListOfStopsOpenerUseCase;
import com.norbetra.android.newride.navigation.DialogScreenFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DetailActionsLayout_MembersInjector implements MembersInjector<DetailActionsLayout> {
  private final Provider<MoneyFormatter> moneyFormatterProvider;

  private final Provider<ListOfStopsOpenerUseCase> listOfStopsOpenerUseCaseProvider;

  private final Provider<DialogScreenFlow> dialogScreenFlowProvider;

  private final Provider<StartCancelFeature> startCancelFeatureProvider;

  public DetailActionsLayout_MembersInjector(Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ListOfStopsOpenerUseCase> listOfStopsOpenerUseCaseProvider,
      Provider<DialogScreenFlow> dialogScreenFlowProvider,
      Provider<StartCancelFeature> startCancelFeatureProvider) {
    this.moneyFormatterProvider = moneyFormatterProvider;
    this.listOfStopsOpenerUseCaseProvider = listOfStopsOpenerUseCaseProvider;
    this.dialogScreenFlowProvider = dialogScreenFlowProvider;
    this.startCancelFeatureProvider = startCancelFeatureProvider;
  }

  public static MembersInjector<DetailActionsLayout> create(
      Provider<MoneyFormatter> moneyFormatterProvider,
      Provider<ListOfStopsOpenerUseCase> listOfStopsOpenerUseCaseProvider,
      Provider<DialogScreenFlow> dialogScreenFlowProvider,
      Provider<StartCancelFeature> startCancelFeatureProvider) {
    // Argument order must match the constructor: formatter, stops opener, dialog flow, cancel
    // feature. The four Provider types have different type arguments, so swapping two does not
    // compile.
    return new DetailActionsLayout_MembersInjector(moneyFormatterProvider, listOfStopsOpenerUseCaseProvider, dialogScreenFlowProvider, startCancelFeatureProvider);
  }

  @Override
  public void injectMembers(DetailActionsLayout instance) {
    // Providers are read in field order; if one throws, the fields after it keep their previous
    // values.
    injectMoneyFormatter(instance, moneyFormatterProvider.get());
    injectListOfStopsOpenerUseCase(instance, listOfStopsOpenerUseCaseProvider.get());
    injectDialogScreenFlow(instance, dialogScreenFlowProvider.get());
    injectStartCancelFeature(instance, startCancelFeatureProvider.get());
  }

  public static void injectMoneyFormatter(DetailActionsLayout instance,
      MoneyFormatter moneyFormatter) {
    instance.moneyFormatter = moneyFormatter;
  }

  public static void injectListOfStopsOpenerUseCase(DetailActionsLayout instance,
      ListOfStopsOpenerUseCase listOfStopsOpenerUseCase) {
    instance.listOfStopsOpenerUseCase = listOfStopsOpenerUseCase;
  }

  public static void injectDialogScreenFlow(DetailActionsLayout instance,
      DialogScreenFlow dialogScreenFlow) {
    instance.dialogScreenFlow = dialogScreenFlow;
  }

  public static void injectStartCancelFeature(DetailActionsLayout instance,
      StartCancelFeature startCancelFeature) {
    instance.startCancelFeature = startCancelFeature;
  }
}
