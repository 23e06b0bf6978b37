/*
 * Assisted factory for FleetCarDialogContractImpl. The caller supplies the CoroutineScope and the
 * onCarAdded callback. The other six dependencies come from providers: fleet controller API,
 * server time, API processor, driver preferences, go-on-duty use case and Context. get puts the
 * two runtime arguments first and the provider values after, in the order newInstance and the
 * constructor expect. It lacks Dagger's Factory interface because get needs arguments;
 * FleetCarDialogContractImpl_Factory_Impl presents it as FleetCarDialogContractImpl.Factory.
 */
package com.nornera.app.norbetra.driver.fragment.workspace.fleetcar;

import android.content.Context;

import com.nornera.app.norbetra.driver.DriverPreferencer;
import com.nornera.app.norbetra.driver.statemachine.GoOnDutyUseCase;
import com.norbetra.android.core.server.ApiProcessor;
import com.norbetra.android.drv_open_api.apis.DriverFleetControllerApi;
import com.norbetra.android.infra.core.time.ServerTime;

import javax.inject.Provider;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

public final class FleetCarDialogContractImpl_Factory {
  private final Provider<DriverFleetControllerApi> fleetControllerApiProvider;

  private final Provider<ServerTime> serverTimeProvider;

  private final Provider<ApiProcessor> apiProcessorProvider;

  private final Provider<DriverPreferencer> driverPreferencerProvider;

  private final Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider;

  /**
   * The provided Context reaches the constructor through the parameter that newInstance calls
   * appContext.
   */
  private final Provider<Context> contextProvider;

  public FleetCarDialogContractImpl_Factory(
      Provider<DriverFleetControllerApi> fleetControllerApiProvider,
      Provider<ServerTime> serverTimeProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<DriverPreferencer> driverPreferencerProvider,
      Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider, Provider<Context> contextProvider) {
    this.fleetControllerApiProvider = fleetControllerApiProvider;
    this.serverTimeProvider = serverTimeProvider;
    this.apiProcessorProvider = apiProcessorProvider;
    this.driverPreferencerProvider = driverPreferencerProvider;
    this.goOnDutyUseCaseProvider = goOnDutyUseCaseProvider;
    this.contextProvider = contextProvider;
  }

  public FleetCarDialogContractImpl get(CoroutineScope scope, Function0<Unit> onCarAdded) {
    // All six providers are queried on every call, so each contract gets whatever those bindings
    // return at that moment. scope and onCarAdded pass through without null checks here.
    return newInstance(scope, onCarAdded, fleetControllerApiProvider.get(), serverTimeProvider.get(), apiProcessorProvider.get(), driverPreferencerProvider.get(), goOnDutyUseCaseProvider.get(), contextProvider.get());
  }

  public static FleetCarDialogContractImpl_Factory create(
      Provider<DriverFleetControllerApi> fleetControllerApiProvider,
      Provider<ServerTime> serverTimeProvider, Provider<ApiProcessor> apiProcessorProvider,
      Provider<DriverPreferencer> driverPreferencerProvider,
      Provider<GoOnDutyUseCase> goOnDutyUseCaseProvider, Provider<Context> contextProvider) {
    return new FleetCarDialogContractImpl_Factory(fleetControllerApiProvider, serverTimeProvider, apiProcessorProvider, driverPreferencerProvider, goOnDutyUseCaseProvider, contextProvider);
  }

  /**
   * Both runtime arguments lead the parameter list. Callers of this static method supply every
   * dependency themselves, bypassing the providers entirely.
   */
  public static FleetCarDialogContractImpl newInstance(CoroutineScope scope,
      Function0<Unit> onCarAdded, DriverFleetControllerApi fleetControllerApi,
      ServerTime serverTime, ApiProcessor apiProcessor, DriverPreferencer driverPreferencer,
      GoOnDutyUseCase goOnDutyUseCase, Context appContext) {
    return new FleetCarDialogContractImpl(scope, onCarAdded, fleetControllerApi, serverTime, apiProcessor, driverPreferencer, goOnDutyUseCase, appContext);
  }
}
