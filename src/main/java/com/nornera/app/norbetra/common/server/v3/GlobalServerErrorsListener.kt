/*
 * Collects the errors ServerCallbackService publishes and turns each into one reaction, picked by
 * the first matching branch of react. Collecting starts only when listen is called and stops when
 * the returned Job or its scope is cancelled; the flow keeps no replay, so errors published while
 * nothing collects are not seen here.
 */
package com.nornera.app.norbetra.common.server.v3

import com.nornera.app.norbetra.common.App
import com.nornera.app.norbetra.common.event.NoInternetEvent
import com.nornera.app.norbetra.common.event.ServerErrorEvent
import com.nornera.app.norbetra.common.model.User
import com.norbetra.android.infra.core.forced_update.ForcedUpdateHolder
import java.io.IOException
import javax.inject.Inject
import javax.inject.Provider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The app's reaction to server errors no caller handled: no connection is reported as
 * NoInternetEvent, 401 logs the user out, 417 asks for a forced update, any other error answer is
 * reported as ServerErrorEvent.
 */
class GlobalServerErrorsListener @Inject constructor(
    private val app: App,
    private val serverCallbackService: ServerCallbackService,
    private val forcedUpdateHolder: ForcedUpdateHolder,
    private val user: Provider<User>,
) {

    /**
     * react runs on the main dispatcher, so logout, bus posts and the forced-update flag are set
     * from the main thread.
     */
    fun listen(scope: CoroutineScope): Job = scope.launch(Dispatchers.Main) {
        serverCallbackService.globalErrors.collect { error -> react(error) }
    }

    private fun react(error: Throwable) {
        when {
            error is IOException -> App.busPost(NoInternetEvent())
            error is HttpException && error.code() == HTTP_UNAUTHORIZED -> {
                // The User provider is resolved only when a 401 arrives; a 401 that comes while no
                // token is held does nothing.
                if (user.get().isLoggedIn) {
                    app.logout()
                }
            }
            // Only 401 and 417 are singled out among error answers: a 404 or 500, for example,
            // falls to the else branch, as does any throwable that is neither an IOException nor
            // an HttpException.
            error is HttpException && error.code() == HTTP_UPDATE_REQUIRED -> forcedUpdateHolder.update(true)
            else -> App.busPost(ServerErrorEvent(error))
        }
    }

    private companion object {
        const val HTTP_UNAUTHORIZED = 401
        const val HTTP_UPDATE_REQUIRED = 417
    }
}
