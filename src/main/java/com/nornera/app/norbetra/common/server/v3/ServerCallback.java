package com.nornera.app.norbetra.common.server.v3;

import retrofit2.Response;

/**
 * What to do with the result of a legacy API call; see ServerCallbackService.getCallback. Every
 * hook is optional.
 */
public interface ServerCallback<T> {

    /**
     * The server answered with success; response is the body, null when there is none.
     */
    default void onSuccess(T response) {
    }

    /**
     * The call failed: no connection, or an error answer (an HttpException).
     */
    default void onFailure(Throwable t) {
    }

    /**
     * Runs last, after onSuccess or onFailure, whatever the outcome.
     */
    default void onPostExecute() {
    }

    /**
     * Return true to handle an error answer only here: it is then not reported as a global
     * server error. onFailure still runs.
     */
    default boolean onInterceptErrorResponse(Response<T> response) {
        return false;
    }
}
