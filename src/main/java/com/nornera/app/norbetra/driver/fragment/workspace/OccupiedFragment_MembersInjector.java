/*
 * Injects three fields into an OccupiedFragment for Dagger: the assisted view-model factory, the
 * server time source and the bottom sheet wrapper. injectMembers resolves each provider once and
 * writes the values through three static setters, each of which can also be called individually.
 * The fragment receives a factory rather than a view model, and the view model is built later
 * through OccupiedViewModel.Factory.create with a target id.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.norbetra.android.core.navigation.BottomSheetWrapper;
import com.norbetra.android.infra.core.time.ServerTime;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OccupiedFragment_MembersInjector implements MembersInjector<OccupiedFragment> {
  private final Provider<OccupiedViewModel.Factory> vmFactoryProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<BottomSheetWrapper> bottomSheetWrapperProvider;

  public OccupiedFragment_MembersInjector(Provider<OccupiedViewModel.Factory> vmFactoryProvider,
      Provider<ServerTime> serverTimeProvider,
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider) {
    this.vmFactoryProvider = vmFactoryProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.bottomSheetWrapperProvider = bottomSheetWrapperProvider;
  }

  public static MembersInjector<OccupiedFragment> create(
      Provider<OccupiedViewModel.Factory> vmFactoryProvider, Provider<ServerTime> serverTimeProvider,
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider) {
    return new OccupiedFragment_MembersInjector(vmFactoryProvider, serverTimeProvider, bottomSheetWrapperProvider);
  }

  @Override
  public void injectMembers(OccupiedFragment instance) {
    // Fields are set in the order vmFactory, serverTime, bottomSheetWrapper, so a provider that
    // throws leaves the later fields unset.
    injectVmFactory(instance, vmFactoryProvider.get());
    injectServerTime(instance, serverTimeProvider.get());
    injectBottomSheetWrapper(instance, bottomSheetWrapperProvider.get());
  }

  public static void injectVmFactory(OccupiedFragment instance,
      OccupiedViewModel.Factory vmFactory) {
    // Overwrites any existing value without checking the new one.
    instance.vmFactory = vmFactory;
  }

  public static void injectServerTime(OccupiedFragment instance, ServerTime serverTime) {
    instance.serverTime = serverTime;
  }

  public static void injectBottomSheetWrapper(OccupiedFragment instance,
      BottomSheetWrapper bottomSheetWrapper) {
    instance.bottomSheetWrapper = bottomSheetWrapper;
  }
}
