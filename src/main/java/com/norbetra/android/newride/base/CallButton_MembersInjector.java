/*
 * Fills the callCustomerUseCase field of an already constructed CallButton: injectMembers takes
 * one use case from the provider and passes it to the static setter.
 */
package com.norbetra.android.newride.base;

import com.norbetra.android.drv.base.usecases.CallCustomerUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CallButton_MembersInjector implements MembersInjector<CallButton> {
  private final Provider<CallCustomerUseCase> callCustomerUseCaseProvider;

  public CallButton_MembersInjector(Provider<CallCustomerUseCase> callCustomerUseCaseProvider) {
    this.callCustomerUseCaseProvider = callCustomerUseCaseProvider;
  }

  public static MembersInjector<CallButton> create(
      Provider<CallCustomerUseCase> callCustomerUseCaseProvider) {
    return new CallButton_MembersInjector(callCustomerUseCaseProvider);
  }

  @Override
  public void injectMembers(CallButton instance) {
    // Each injection makes a fresh provider get call, so each button receives whatever instance
    // the provider's scope yields.
    injectCallCustomerUseCase(instance, callCustomerUseCaseProvider.get());
  }

  public static void injectCallCustomerUseCase(CallButton instance,
      CallCustomerUseCase callCustomerUseCase) {
    instance.callCustomerUseCase = callCustomerUseCase;
  }
}
