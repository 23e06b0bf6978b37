/*
 * Fills the dependency fields of a WorkspaceFragment after the fragment already exists, through
 * Dagger's MembersInjector interface. The constructor, or the static create method that forwards
 * to it, stores fifteen javax.inject providers. injectMembers then asks each provider for one
 * value and hands it to a matching public static inject method, which writes it straight into the
 * fragment's field. Because those static setters assign fields of WorkspaceFragment from another
 * class in the same package, the fields cannot be private. This class keeps no resolved values, so
 * injecting two fragments calls every provider twice.
 */
package com.nornera.app.norbetra.driver.fragment.workspace;

import com.nornera.app.norbetra.driver.DriverPreferencer;
import com.norbetra.android.base.map.BasicMapController;
import com.norbetra.android.base.utils.PermissionProvider;
import com.norbetra.android.basedrv.di.BaseDrvComponent;
import com.norbetra.android.core.navigation.BottomSheetWrapper;
import com.norbetra.android.core.navigation.MainNavigator;
import com.norbetra.android.core.navigation.Navigator;
import com.norbetra.android.core.utils.ViewModelFactory;
import com.norbetra.android.drv.features.workspace.peakhours.PeakHoursInfoUseCase;
import com.norbetra.android.drv.scheduled_auctions.ScheduledAuctionsResource;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers only, never resolved objects, so one injector can serve any number of fragments;
 * whether two fragments end up sharing an object depends on how each provider is scoped.
 */
public final class WorkspaceFragment_MembersInjector implements MembersInjector<WorkspaceFragment> {
  /**
   * The provider fields are final and set once in the constructor; every one of them is read again
   * on each injectMembers call.
   */
  private final Provider<BaseDrvComponent> baseDrvComponentProvider;

  private final Provider<PermissionProvider> permissionProvider;

  private final Provider<SearchTaxisAroundUseCase> searchTaxisAroundUseCaseProvider;

  private final Provider<DriverPreferencer> driverPreferencerProvider;

  private final Provider<WorkspaceDialogsHelper> dialogsProvider;

  /**
   * Supplies a CurrentLocationFabHandler.Factory rather than a CurrentLocationFabHandler, so the
   * fragment receives the Factory type and not a handler instance.
   */
  private final Provider<CurrentLocationFabHandler.Factory> currentLocationFabHandlerFactoryProvider;

  private final Provider<WorkspaceInitialActionHelper> workspaceInitialInfoHelperProvider;

  private final Provider<BottomSheetWrapper> bottomSheetWrapperProvider;

  private final Provider<BasicMapController> basicMapControllerProvider;

  private final Provider<PeakHoursInfoUseCase> peakHoursInfoUseCaseProvider;

  private final Provider<MainNavigator> mainNavigatorProvider;

  private final Provider<SetUiTestInformationUseCase> setUiTestInformationUseCaseProvider;

  /**
   * Resolved once per injection like the other providers; the fragment gets the ViewModelFactory,
   * not a WorkspaceViewModel.
   */
  private final Provider<ViewModelFactory<WorkspaceViewModel>> vmFactoryProvider;

  private final Provider<Navigator> navigatorProvider;

  private final Provider<ScheduledAuctionsResource> scheduledAuctionsResourceProvider;

  /**
   * No argument is checked for null here; a null provider is only noticed when injectMembers calls
   * get on it and throws a NullPointerException.
   */
  public WorkspaceFragment_MembersInjector(Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<SearchTaxisAroundUseCase> searchTaxisAroundUseCaseProvider,
      Provider<DriverPreferencer> driverPreferencerProvider,
      Provider<WorkspaceDialogsHelper> dialogsProvider,
      Provider<CurrentLocationFabHandler.Factory> currentLocationFabHandlerFactoryProvider,
      Provider<WorkspaceInitialActionHelper> workspaceInitialInfoHelperProvider,
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<PeakHoursInfoUseCase> peakHoursInfoUseCaseProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<SetUiTestInformationUseCase> setUiTestInformationUseCaseProvider,
      Provider<ViewModelFactory<WorkspaceViewModel>> vmFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ScheduledAuctionsResource> scheduledAuctionsResourceProvider) {
    this.baseDrvComponentProvider = baseDrvComponentProvider;
    this.permissionProvider = permissionProvider;
    this.searchTaxisAroundUseCaseProvider = searchTaxisAroundUseCaseProvider;
    this.driverPreferencerProvider = driverPreferencerProvider;
    this.dialogsProvider = dialogsProvider;
    this.currentLocationFabHandlerFactoryProvider = currentLocationFabHandlerFactoryProvider;
    this.workspaceInitialInfoHelperProvider = workspaceInitialInfoHelperProvider;
    this.bottomSheetWrapperProvider = bottomSheetWrapperProvider;
    this.basicMapControllerProvider = basicMapControllerProvider;
    this.peakHoursInfoUseCaseProvider = peakHoursInfoUseCaseProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
    this.setUiTestInformationUseCaseProvider = setUiTestInformationUseCaseProvider;
    this.vmFactoryProvider = vmFactoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.scheduledAuctionsResourceProvider = scheduledAuctionsResourceProvider;
  }

  /**
   * Forwards to the constructor with the arguments in the same order and returns the result typed
   * as MembersInjector<WorkspaceFragment>.
   */
  public static MembersInjector<WorkspaceFragment> create(
      Provider<BaseDrvComponent> baseDrvComponentProvider,
      Provider<PermissionProvider> permissionProvider,
      Provider<SearchTaxisAroundUseCase> searchTaxisAroundUseCaseProvider,
      Provider<DriverPreferencer> driverPreferencerProvider,
      Provider<WorkspaceDialogsHelper> dialogsProvider,
      Provider<CurrentLocationFabHandler.Factory> currentLocationFabHandlerFactoryProvider,
      Provider<WorkspaceInitialActionHelper> workspaceInitialInfoHelperProvider,
      Provider<BottomSheetWrapper> bottomSheetWrapperProvider,
      Provider<BasicMapController> basicMapControllerProvider,
      Provider<PeakHoursInfoUseCase> peakHoursInfoUseCaseProvider,
      Provider<MainNavigator> mainNavigatorProvider,
      Provider<SetUiTestInformationUseCase> setUiTestInformationUseCaseProvider,
      Provider<ViewModelFactory<WorkspaceViewModel>> vmFactoryProvider,
      Provider<Navigator> navigatorProvider,
      Provider<ScheduledAuctionsResource> scheduledAuctionsResourceProvider) {
    return new WorkspaceFragment_MembersInjector(baseDrvComponentProvider, permissionProvider, searchTaxisAroundUseCaseProvider, driverPreferencerProvider, dialogsProvider, currentLocationFabHandlerFactoryProvider, workspaceInitialInfoHelperProvider, bottomSheetWrapperProvider, basicMapControllerProvider, peakHoursInfoUseCaseProvider, mainNavigatorProvider, setUiTestInformationUseCaseProvider, vmFactoryProvider, navigatorProvider, scheduledAuctionsResourceProvider);
  }

  /**
   * Resolves the providers in declaration order, from baseDrvComponent down to
   * scheduledAuctionsResource, and assigns each value before asking the next provider. If one get
   * throws, the fields earlier in the list are already set on the fragment and the later ones keep
   * whatever they held before. For one fragment injected once, each of the fifteen providers is
   * consulted exactly once.
   */
  @Override
  public void injectMembers(WorkspaceFragment instance) {
    injectBaseDrvComponent(instance, baseDrvComponentProvider.get());
    injectPermissionProvider(instance, permissionProvider.get());
    injectSearchTaxisAroundUseCase(instance, searchTaxisAroundUseCaseProvider.get());
    injectDriverPreferencer(instance, driverPreferencerProvider.get());
    injectDialogs(instance, dialogsProvider.get());
    injectCurrentLocationFabHandlerFactory(instance, currentLocationFabHandlerFactoryProvider.get());
    injectWorkspaceInitialInfoHelper(instance, workspaceInitialInfoHelperProvider.get());
    injectBottomSheetWrapper(instance, bottomSheetWrapperProvider.get());
    injectBasicMapController(instance, basicMapControllerProvider.get());
    injectPeakHoursInfoUseCase(instance, peakHoursInfoUseCaseProvider.get());
    injectMainNavigator(instance, mainNavigatorProvider.get());
    injectSetUiTestInformationUseCase(instance, setUiTestInformationUseCaseProvider.get());
    injectVmFactory(instance, vmFactoryProvider.get());
    injectNavigator(instance, navigatorProvider.get());
    injectScheduledAuctionsResource(instance, scheduledAuctionsResourceProvider.get());
  }

  /**
   * Each static inject method sets exactly one field and can be called on its own, leaving the
   * other fourteen fields as they are. Whatever value is passed, including null, is assigned
   * without checks.
   */
  public static void injectBaseDrvComponent(WorkspaceFragment instance,
      BaseDrvComponent baseDrvComponent) {
    instance.baseDrvComponent = baseDrvComponent;
  }

  public static void injectPermissionProvider(WorkspaceFragment instance,
      PermissionProvider permissionProvider) {
    instance.permissionProvider = permissionProvider;
  }

  public static void injectSearchTaxisAroundUseCase(WorkspaceFragment instance,
      SearchTaxisAroundUseCase searchTaxisAroundUseCase) {
    instance.searchTaxisAroundUseCase = searchTaxisAroundUseCase;
  }

  public static void injectDriverPreferencer(WorkspaceFragment instance,
      DriverPreferencer driverPreferencer) {
    instance.driverPreferencer = driverPreferencer;
  }

  /**
   * The method name drops the Helper suffix: it writes the fragment's dialogs field, whose type is
   * WorkspaceDialogsHelper.
   */
  public static void injectDialogs(WorkspaceFragment instance, WorkspaceDialogsHelper dialogs) {
    instance.dialogs = dialogs;
  }

  public static void injectCurrentLocationFabHandlerFactory(WorkspaceFragment instance,
      CurrentLocationFabHandler.Factory currentLocationFabHandlerFactory) {
    instance.currentLocationFabHandlerFactory = currentLocationFabHandlerFactory;
  }

  /**
   * The field and method are named workspaceInitialInfoHelper while the type is
   * WorkspaceInitialActionHelper; the assignment depends on the field name, so renaming the field
   * in the fragment means changing this line too.
   */
  public static void injectWorkspaceInitialInfoHelper(WorkspaceFragment instance,
      WorkspaceInitialActionHelper workspaceInitialInfoHelper) {
    instance.workspaceInitialInfoHelper = workspaceInitialInfoHelper;
  }

  public static void injectBottomSheetWrapper(WorkspaceFragment instance,
      BottomSheetWrapper bottomSheetWrapper) {
    instance.bottomSheetWrapper = bottomSheetWrapper;
  }

  public static void injectBasicMapController(WorkspaceFragment instance,
      BasicMapController basicMapController) {
    instance.basicMapController = basicMapController;
  }

  public static void injectPeakHoursInfoUseCase(WorkspaceFragment instance,
      PeakHoursInfoUseCase peakHoursInfoUseCase) {
    instance.peakHoursInfoUseCase = peakHoursInfoUseCase;
  }

  public static void injectMainNavigator(WorkspaceFragment instance, MainNavigator mainNavigator) {
    instance.mainNavigator = mainNavigator;
  }

  public static void injectSetUiTestInformationUseCase(WorkspaceFragment instance,
      SetUiTestInformationUseCase setUiTestInformationUseCase) {
    instance.setUiTestInformationUseCase = setUiTestInformationUseCase;
  }

  /**
   * Stores only the factory; the view model is built later by whatever code uses vmFactory, not
   * during injection.
   */
  public static void injectVmFactory(WorkspaceFragment instance,
      ViewModelFactory<WorkspaceViewModel> vmFactory) {
    instance.vmFactory = vmFactory;
  }

  public static void injectNavigator(WorkspaceFragment instance, Navigator navigator) {
    instance.navigator = navigator;
  }

  /**
   * Last assignment made by injectMembers, so it only runs if all fourteen earlier providers
   * returned without throwing.
   */
  public static void injectScheduledAuctionsResource(WorkspaceFragment instance,
      ScheduledAuctionsResource scheduledAuctionsResource) {
    instance.scheduledAuctionsResource = scheduledAuctionsResource;
  }
}
