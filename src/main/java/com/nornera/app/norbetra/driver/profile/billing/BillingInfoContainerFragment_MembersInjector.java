/*
 * Fills two fields of a BillingInfoContainerFragment: a DriverProfileRepository and a
 * ViewModelFactory for BillingInfoContainerViewModel. injectMembers resolves the repository first,
 * then the factory, and hands each one to its static setter. Both providers are held from
 * construction and queried only at injection time.
 */
package com.nornera.app.norbetra.driver.profile.billing;

import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.base.repository.DriverProfileRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BillingInfoContainerFragment_MembersInjector implements MembersInjector<BillingInfoContainerFragment> {
  private final Provider<DriverProfileRepository> driverProfileRepositoryProvider;

  private final Provider<ViewModelFactory<BillingInfoContainerViewModel>> vmFactoryProvider;

  public BillingInfoContainerFragment_MembersInjector(
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<ViewModelFactory<BillingInfoContainerViewModel>> vmFactoryProvider) {
    this.driverProfileRepositoryProvider = driverProfileRepositoryProvider;
    this.vmFactoryProvider = vmFactoryProvider;
  }

  public static MembersInjector<BillingInfoContainerFragment> create(
      Provider<DriverProfileRepository> driverProfileRepositoryProvider,
      Provider<ViewModelFactory<BillingInfoContainerViewModel>> vmFactoryProvider) {
    return new BillingInfoContainerFragment_MembersInjector(driverProfileRepositoryProvider, vmFactoryProvider);
  }

  @Override
  public void injectMembers(BillingInfoContainerFragment instance) {
    // If the repository provider throws, the view model factory is never fetched and the fragment
    // keeps its previous vmFactory.
    injectDriverProfileRepository(instance, driverProfileRepositoryProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
  }

  /**
   * A plain field write. It can be used by itself to swap in a different repository without
   * touching vmFactory.
   */
  public static void injectDriverProfileRepository(BillingInfoContainerFragment instance,
      DriverProfileRepository driverProfileRepository) {
    instance.driverProfileRepository = driverProfileRepository;
  }

  public static void injectVmFactory(BillingInfoContainerFragment instance,
      ViewModelFactory<BillingInfoContainerViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }
}
