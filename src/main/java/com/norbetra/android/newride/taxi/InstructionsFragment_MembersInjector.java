/*
 * Sets the outputFlow and dialogScreenFlow fields of an existing InstructionsFragment.
 * injectMembers fetches one value from each Provider, output flow first and dialog flow second. It
 * writes them through static helpers that assign the package-visible fields directly. Calling
 * injectMembers again on the same fragment replaces both fields with freshly provided values.
 */
package com.norbetra.android.newride.taxi;

import com.norbetra.android.newride.di.OutputFlow;
import com.norbetra.android.newride.navigation.DialogScreenFlow;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InstructionsFragment_MembersInjector implements MembersInjector<InstructionsFragment> {
  private final Provider<OutputFlow> outputFlowProvider;

  private final Provider<DialogScreenFlow> dialogScreenFlowProvider;

  public InstructionsFragment_MembersInjector(Provider<OutputFlow> outputFlowProvider,
      Provider<DialogScreenFlow> dialogScreenFlowProvider) {
    this.outputFlowProvider = outputFlowProvider;
    this.dialogScreenFlowProvider = dialogScreenFlowProvider;
  }

  public static MembersInjector<InstructionsFragment> create(
      Provider<OutputFlow> outputFlowProvider, Provider<DialogScreenFlow> dialogScreenFlowProvider) {
    return new InstructionsFragment_MembersInjector(outputFlowProvider, dialogScreenFlowProvider);
  }

  @Override
  public void injectMembers(InstructionsFragment instance) {
    // The order is fixed, but the two assignments are independent, so neither helper relies on the
    // other having run.
    injectOutputFlow(instance, outputFlowProvider.get());
    injectDialogScreenFlow(instance, dialogScreenFlowProvider.get());
  }

  public static void injectOutputFlow(InstructionsFragment instance, OutputFlow outputFlow) {
    instance.outputFlow = outputFlow;
  }

  public static void injectDialogScreenFlow(InstructionsFragment instance,
      DialogScreenFlow dialogScreenFlow) {
    instance.dialogScreenFlow = dialogScreenFlow;
  }
}
