/*
 * Runs the driver app's startup sequence as an EasyFlow state machine. It connects Google Play
 * services, then checks location permission and location services. After that it loads client
 * configuration and waits for a location fix. Finally it either initializes the logged-in driver's
 * data and enters WORKSPACE, or goes to LOGIN when nobody is logged in. Entry handlers bound in
 * bindFlow do each state's work and fire the next event, while the public events are left for
 * outside code to fire from the waiting states. Each state names the activity that shows it
 * through the nested state classes. Flow errors are logged; a logic violation relaunches the
 * process and any other error is rethrown.
 */
package com.nornera.app.norbetra.driver.statemachine;

import android.location.Location;
import android.os.Handler;
import android.os.SystemClock;
import android.util.Log;

import androidx.core.app.ActivityCompat;

import au.com.ds.ef.AdlerFlowBuilder;
import au.com.ds.ef.EasyFlow;
import au.com.ds.ef.State;
import au.com.ds.ef.TransitionBuilder;
import au.com.ds.ef.err.ExecutionError;
import au.com.ds.ef.err.LogicViolationError;

import com.nornera.app.norbetra.common.App;
import com.nornera.app.norbetra.common.event.BaseEvent;
import com.nornera.app.norbetra.common.event.NoDataEvent;
import com.nornera.app.norbetra.common.geo.GeoUtil;
import com.nornera.app.norbetra.common.statemachine.AbstractActivityState;
import com.nornera.app.norbetra.common.statemachine.AbstractStateMachine;
import com.nornera.app.norbetra.common.statemachine.ImmediateExecutor;
import com.nornera.app.norbetra.common.statemachine.StateMachineHandlerError;
import com.nornera.app.norbetra.driver.DriverApp;
import com.nornera.app.norbetra.driver.activity.DriverActivity;
import com.nornera.app.norbetra.driver.activity.SplashActivity;
import com.nornera.app.norbetra.driver.event.LocationSettingsRequestEvent;
import com.nornera.app.norbetra.driver.injection.DriverScope;
import com.nornera.app.norbetra.driver.inquiry.driversearch.RegisterInquiriesMsgSubscribersUseCase;
import com.nornera.app.norbetra.driver.login.LoginActivity;
import com.nornera.app.norbetra.driver.model.Driver;
import com.nornera.app.norbetra.driver.server.DriverInitClient;
import com.nornera.app.norbetra.driver.server.InitClient;
import com.nornera.app.norbetra.driver.server.LoadSecondaryEndpointsUseCase;
import com.nornera.app.norbetra.driver.util.GoogleApiClientHandler;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.location.LocationListener;
import com.google.android.gms.location.LocationRequest;
import com.jakewharton.processphoenix.ProcessPhoenix;
import com.norbetra.android.base.location.LocationPermissionsHelper;
import com.norbetra.android.core.logger.Logger;
import com.norbetra.android.infra.core.time.ServerTime;
import com.norbetra.android.newride.feature.RideFeature;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Provider;

import okhttp3.OkHttpClient;

@DriverScope
public class DriverStateMachine implements AbstractStateMachine<DriverStateContext> {
    private static final String TAG = "DriverStateMachine";

    private final ServerTime mserverTime;
    private final InitClient mInitClient;
    private final DriverInitClient mDriverInitClient;
    /**
     * Kept as a Provider and resolved at each use (sanity checks and the permission request)
     * instead of once at construction.
     */
    private final Provider<LocationPermissionsHelper> mLocationPermissionsHelperProvider;
    /**
     * Used only to schedule the delayed location-settings request while a location fix is awaited.
     */
    private final Handler mHandler;
    /**
     * Its dispatcher is used on restart to cancel every queued and running call.
     */
    private final OkHttpClient mHttpClient;
    private final DriverApp mApp;
    private final Driver mDriver;

    private final GoogleApiClientHandler mGoogleApiClientHandler;

    private final RegisterInquiriesMsgSubscribersUseCase registerInquiriesUseCase;
    private final LoadSecondaryEndpointsUseCase secondaryEndpoints;

    /**
     * Fired by code outside this class: onGPlayConnected leaves CONNECT_GPLAY_SERVICES for
     * SANITY_CHECKS, onRestart leaves DATA_NOT_AVAILABLE for RESTART_FLOW, onReload goes from
     * WORKSPACE back to APP_INIT, and onUserReady goes from LOGIN to OBTAINING_LOCATION_STATE.
     */
    public final BaseEvent<DriverStateContext> onGPlayConnected = new BaseEvent<>("onGPlayConnected");
    public final BaseEvent<DriverStateContext> onRestart = new BaseEvent<>("onRestart");
    public final BaseEvent<DriverStateContext> onReload = new BaseEvent<>("onReload");
    public final BaseEvent<DriverStateContext> onUserReady = new BaseEvent<>("onUserReady");


    /**
     * Splash-backed states whose entry handlers do their work and then fire the next event
     * themselves.
     */
    private final AbstractActivityState<DriverStateContext>
            APP_INIT = new SplashState("APP_INIT"),
            CONFIG = new SplashState("CONFIG"),
            CONNECT_GPLAY_SERVICES = new SplashState("CONNECT_GPLAY_SERVICES"),
            RESTART_FLOW = new SplashState("RESTART_FLOW"),
            SANITY_CHECKS = new SplashState("SANITY_CHECKS");


    private final BaseEvent<DriverStateContext>
            onChecksPassed = new BaseEvent<>("onChecksPassed"),
            onConfigured = new BaseEvent<>("onConfigured"),
            onDataReady = new BaseEvent<>("onDataReady"),
            onLocationAvailable = new BaseEvent<>("onLocationAvailable");

    /**
     * Fired with the failure's throwable (trigger(e)) when a load fails, and also by the flow when
     * sanity checks cannot run. It leads to DATA_NOT_AVAILABLE from SANITY_CHECKS, CONFIG,
     * OBTAINING_LOCATION_STATE and APP_INIT.
     */
    private final NoDataEvent<DriverStateContext> onNoData = new NoDataEvent<>("onNoData");

    private final BaseEvent<DriverStateContext>
            onNoGooglePlayServices = new BaseEvent<>("onNoGooglePlayServices"),
            onNoLocationService = new BaseEvent<>("onNoLocationService"),
            onMissingPermissions = new BaseEvent<>("onMissingPermissions"),
            onNoUser = new BaseEvent<>("onNoUser");

    /**
     * Reached on onDataReady from APP_INIT and shown by DriverActivity.
     */
    public AbstractActivityState<DriverStateContext>
            WORKSPACE = new DriverActivityState("WORKSPACE");

    private final AbstractActivityState<DriverStateContext> LOGIN = new LoginActivityState("LOGIN");

    //app states (with views)
    public AbstractActivityState<DriverStateContext> DATA_NOT_AVAILABLE = new SplashState("DATA_NOT_AVAILABLE"), NO_GOOGLE_PLAY_SERVICES_STATE = new SplashState("NO_GOOGLE_PLAY_SERVICES_STATE"), NO_LOCATION_SERVICES_STATE = new SplashState("NO_LOCATION_SERVICES_STATE"), OBTAINING_LOCATION_STATE = new SplashState("OBTAINING_LOCATION_STATE"), MISSING_PERMISSIONS_STATE = new SplashState("MISSING_PERMISSIONS_STATE");

    /**
     * Recovery events: onGooglePlayServicesInstalled returns to CONNECT_GPLAY_SERVICES, while
     * onObtainLocation and onObtainPermissions return to SANITY_CHECKS so the checks run again.
     */
    public BaseEvent<DriverStateContext> onGooglePlayServicesInstalled = new BaseEvent<>("onGooglePlayServicesInstalled"), onObtainLocation = new BaseEvent<>("onObtainLocation"), onObtainPermissions = new BaseEvent<>("onObtainPermissions");


    /**
     * Built once in initFlow; its context is created by start and reused by restart.
     */
    private EasyFlow<DriverStateContext> flow;

    @Inject
    public DriverStateMachine(Driver driver, GoogleApiClientHandler googleApiClientHandler,
                              ServerTime serverTime,
                              InitClient initClient,
                              DriverInitClient driverInitClient,
                              Provider<LocationPermissionsHelper> locationPermissionsHelperProvider,
                              Handler handler,
                              OkHttpClient httpClient,
                              DriverApp application,
                              RegisterInquiriesMsgSubscribersUseCase registerInquiriesUseCase,
                              LoadSecondaryEndpointsUseCase secondaryEndpoints) {

        this.mDriver = driver;
        this.mDriverInitClient = driverInitClient;
        this.mserverTime = serverTime;
        this.mGoogleApiClientHandler = googleApiClientHandler;
        this.mLocationPermissionsHelperProvider = locationPermissionsHelperProvider;
        this.mInitClient = initClient;
        this.mHandler = handler;
        this.mHttpClient = httpClient;
        this.mApp = application;
        this.registerInquiriesUseCase = registerInquiriesUseCase;
        this.secondaryEndpoints = secondaryEndpoints;

        // Runs inside the constructor, so the graph and entry handlers exist before anyone calls
        // start.
        this.initialize();
    }

    private void initialize() {
        this.initFlow();
        this.bindFlow();
    }

    /**
     * Every startup, check and error state is shown by SplashActivity; these states differ only by
     * name.
     */
    protected static class SplashState extends AbstractActivityState<DriverStateContext> {

        SplashState(String name) {
            super(name);
        }

        @Override
        public Class<?> getActivityClass() {
            return SplashActivity.class;
        }

    }

    public static class DriverActivityState extends AbstractActivityState<DriverStateContext> {

        DriverActivityState(String name) {
            super(name);
        }

        @Override
        public Class<?> getActivityClass() {
            return DriverActivity.class;
        }

    }

    public static class LoginActivityState extends AbstractActivityState<DriverStateContext> {

        LoginActivityState(String name) {
            super(name);
        }

        @Override
        public Class<?> getActivityClass() {
            return LoginActivity.class;
        }

    }

    /**
     * A LogicViolationError cause is logged with a combined "state.event" attribute, and then the
     * whole app process is relaunched. Any other error is logged with separate state and event
     * attributes and rethrown wrapped in StateMachineHandlerError.
     */
    private void onError(ExecutionError error) {

        if (error.getCause() != null && error.getCause() instanceof LogicViolationError) {
            Map<String, String> attrs = new HashMap<>();
            attrs.put("stateEvent", error.getState() + "." + error.getEvent());
            Logger.INSTANCE.datadog("DriverStateMachine", "LogicViolationError", Log.ERROR, error, attrs, true);
            ProcessPhoenix.triggerRebirth(mApp);
        } else {
            Map<String, String> attrs = new HashMap<>();
            // State and event are added only when present, so the attribute map never holds a
            // missing value.
            if (error.getState() != null) {
                attrs.put("state", error.getState().toString());
            }
            if (error.getEvent() != null) {
                attrs.put("event", error.getEvent().toString());
            }
            Logger.INSTANCE.datadog("DriverStateMachine", "ExecutionError", Log.ERROR, error, attrs, true);
            throw new StateMachineHandlerError("Exception thrown in one of the state machine callbacks.", error);
        }
    }

    @Override
    public DriverStateContext getContext() {
        return this.flow.getContext();
    }


    private void initFlow() {

        // The nesting decides where each event is legal: an inner transit applies only from the
        // state it follows. For example, onNoData is listed under SANITY_CHECKS, CONFIG,
        // OBTAINING_LOCATION_STATE and APP_INIT, and from DATA_NOT_AVAILABLE only onRestart leads
        // on. RESTART_FLOW has no outgoing transition; its entry handler starts the flow over
        // instead.
        flow = AdlerFlowBuilder.from(true, CONNECT_GPLAY_SERVICES)
                .transit(
                        onGPlayConnected.to(SANITY_CHECKS).transit(
                                onNoData.to(DATA_NOT_AVAILABLE).transit(
                                        onRestart.to(RESTART_FLOW)),
                                onChecksPassed.to(CONFIG).transit(
                                        onConfigured.to(OBTAINING_LOCATION_STATE).transit(
                                                onLocationAvailable.to(APP_INIT).transit(
                                                        createFlow()), onNoData.to(DATA_NOT_AVAILABLE)), onNoData.to(DATA_NOT_AVAILABLE)),
                                onNoLocationService.to(NO_LOCATION_SERVICES_STATE).transit(
                                        onObtainLocation.to(SANITY_CHECKS)),
                                onMissingPermissions.to(MISSING_PERMISSIONS_STATE).transit(
                                        onObtainPermissions.to(SANITY_CHECKS))
                        ),
                        onNoGooglePlayServices.to(NO_GOOGLE_PLAY_SERVICES_STATE).transit(
                                onGooglePlayServicesInstalled.to(CONNECT_GPLAY_SERVICES))).executor(new ImmediateExecutor()).skipValidation().whenError(this::onError);

    }

    /**
     * Transitions out of APP_INIT. onReload sends WORKSPACE back to APP_INIT to rerun driver init.
     * onUserReady sends a freshly logged-in driver through OBTAINING_LOCATION_STATE again before
     * APP_INIT.
     */
    private TransitionBuilder[] createFlow() {
        return new TransitionBuilder[]{
                onNoData.to(DATA_NOT_AVAILABLE),
                onDataReady.to(WORKSPACE).transit(onReload.to(APP_INIT)),
                onNoUser.to(LOGIN).transit(
                        onUserReady.to(OBTAINING_LOCATION_STATE))
        };
    }

    private void bindFlow() {

        // When Play services are available, this only connects and then waits for outside code to
        // fire onGPlayConnected. Otherwise it moves to NO_GOOGLE_PLAY_SERVICES_STATE.
        CONNECT_GPLAY_SERVICES.whenEnter((state, context) -> {
            int isGooglePlayAvailable = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(mApp);
            if (isGooglePlayAvailable == ConnectionResult.SUCCESS) {
                mGoogleApiClientHandler.connect();
            } else {
                onNoGooglePlayServices.trigger();
            }
        });
        RESTART_FLOW.whenEnter((state, context) -> this.restart());

        SANITY_CHECKS.whenEnter((state, context) -> sanityChecks());

        CONFIG.whenEnter((state, context) -> {
            // Success fires onConfigured and failure fires onNoData carrying the error. The
            // server-time sync below starts alongside and does not gate the transition.
            this.mInitClient.loadClientConfiguration().subscribe(() -> this.onConfigured.trigger(), e -> this.onNoData.trigger(e));
            this.mserverTime.sync();
        });

        // Request code 3; the only way on from this state is onObtainPermissions, which reruns the
        // sanity checks.
        MISSING_PERMISSIONS_STATE.whenEnter((state, context) -> ActivityCompat.requestPermissions(mApp.getCurrentActivity(), mLocationPermissionsHelperProvider.get().getRequestPermissions(), 3));

        OBTAINING_LOCATION_STATE.whenEnter((state, context) -> {
            // A fix is awaited only for a logged-in driver with no cached location. A logged-out
            // user passes straight to APP_INIT, which then routes to LOGIN.
            if (mDriver.isLoggedIn() && mGoogleApiClientHandler.getLastKnownLocation() == null) {
                LocationRequest lr = LocationRequest.create();
                lr.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY).setInterval(1000L);

                // Asks for location settings only if the flow is still waiting, so a request that
                // fires late after the state has changed is dropped.
                Runnable locationSettingsRequestRunnable = () -> {
                    if (getState() == OBTAINING_LOCATION_STATE) {
                        App.busPost(new LocationSettingsRequestEvent(lr));
                    }
                };

                // Scheduled 4 * 1000 = 4000 ms of uptime from now; a fix that arrives earlier
                // cancels it.
                mHandler.postAtTime(locationSettingsRequestRunnable, SystemClock.uptimeMillis() + 1000L * 4L);

                mGoogleApiClientHandler.requestLocationUpdates(lr, new LocationListener() {
                    @Override
                    public void onLocationChanged(Location location) {
                        // On the first non-null fix, the listener unregisters itself, cancels the
                        // pending settings request and caches the location. It advances only if
                        // the flow is still in this state, so a late fix after a restart fires no
                        // stray event.
                        if (location != null) {
                            mGoogleApiClientHandler.removeLocationUpdates(this);
                            mHandler.removeCallbacks(locationSettingsRequestRunnable);
                            mGoogleApiClientHandler.setLastKnownLocation(location);
                            if (getState() == OBTAINING_LOCATION_STATE) {
                                onLocationAvailable.trigger();
                            }
                        }
                    }
                });

            } else {
                onLocationAvailable.trigger();
            }
        });

        WORKSPACE.whenEnter((state, context) -> {
            // Runs on every entry into WORKSPACE, including after an onReload round trip through
            // APP_INIT.
            this.registerInquiriesUseCase.register();
        });

        APP_INIT.whenEnter((state, context) -> {
            if (!mDriver.isLoggedIn()) {
                this.onNoUser.trigger();
            } else {
                // On success, secondary endpoints are loaded before onDataReady moves to
                // WORKSPACE. On failure, the error is logged as a warning and onNoData moves to
                // DATA_NOT_AVAILABLE.
                this.mDriverInitClient.init()
                        .subscribe(() -> {
                            this.secondaryEndpoints.invoke();
                            this.onDataReady.trigger();
                        }, e -> {
                            Logger.INSTANCE.datadog("DriverStateMachine", "DriverInitClient", Log.WARN, e, null, true);
                            this.onNoData.trigger(e);
                        });
            }
        });
    }

    /**
     * Reads the state from the flow context, so it needs start to have run first. The entry
     * handlers compare this result by identity against the state fields.
     */
    @SuppressWarnings("unchecked")
    public State<DriverStateContext> getState() {
        return this.getContext().getState();
    }

    @Override
    public void start(String traceString) {
        // Each start gets a new DriverStateContext; the trace string is logged only to record why
        // the machine started.
        Logger.INSTANCE.datadog("DriverStateMachine", "SM.start(), reason: " + traceString, Log.INFO, null, null, true);
        this.flow.start(new DriverStateContext());
    }

    /**
     * Clears the state in the existing context so the same context can be started again. The null
     * check covers a flow that was never started.
     */
    private void reset() {

        if (flow.getContext() != null) {
            flow.getContext().setState(null);
        }

    }

    /**
     * Cancels all HTTP calls and finishes the ride feature with a RestartSM event before clearing
     * the state. It then starts again from CONNECT_GPLAY_SERVICES with the same context object.
     */
    @Override
    public void restart() {
        this.mHttpClient.dispatcher().cancelAll();
        RideFeature.INSTANCE.finish(RideFeature.OutputEvent.RestartSM.INSTANCE);
        Logger.INSTANCE.datadog("DriverStateMachine", "restart", Log.INFO, null, null, true);
        this.reset();
        this.flow.start(this.getContext());
    }


    /**
     * Permissions are checked before location services, so a driver lacking both is sent to
     * MISSING_PERMISSIONS_STATE first. Only when both pass does the flow move to CONFIG.
     */
    private void sanityChecks() {
        if (!this.mLocationPermissionsHelperProvider.get().areGranted()) {
            this.onMissingPermissions.trigger();
        } else {
            if (!GeoUtil.checkLocationServicesAvailable(mApp)) {
                this.onNoLocationService.trigger();
            } else {
                this.onChecksPassed.trigger();
            }
        }
    }

}
