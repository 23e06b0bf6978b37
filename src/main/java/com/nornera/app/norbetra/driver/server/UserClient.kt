/*
 * Loads the current driver's user record as an Rx Completable. It first tags logging and analytics
 * with the driver's id, then enqueues the user request and copies the reply into the shared Driver
 * model before completing.
 */
package com.nornera.app.norbetra.driver.server

import com.nornera.api.taxi.entity.User
import com.nornera.api2.taxi.UserManagementApi
import com.nornera.app.norbetra.common.server.v3.ServerCallback
import com.nornera.app.norbetra.common.server.v3.ServerCallbackService
import com.nornera.app.norbetra.driver.injection.DriverScope
import com.nornera.app.norbetra.driver.model.Driver
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.core.logger.Logger
import io.reactivex.Completable
import javax.inject.Inject

@DriverScope
class UserClient
@Inject
constructor(
    private val userManagementApi: UserManagementApi,
    private val serverCallbackService: ServerCallbackService,
    private val driver: Driver,
) {
    // Nothing runs until subscription; a null userId makes the !! throw, which Completable.create
    // reports to the subscriber as an error.
    fun loadUser(): Completable =
        Completable.create { e ->
            Logger.setUserId(driver.userId!!)
            CoreAnalytics.setUserId(driver.userId!!)
            val request = userManagementApi.getUser(driver.userId)
            // Each override calls super first, so ServerCallback's own handling runs before the
            // emitter is signalled.
            request.enqueue(serverCallbackService.getCallback(object : ServerCallback<User> {
                override fun onSuccess(response: User) {
                    super.onSuccess(response)
                    driver.update(response)
                    e.onComplete()
                }

                override fun onFailure(t: Throwable) {
                    super.onFailure(t)
                    // tryOnError does not throw when the subscriber has already disposed.
                    e.tryOnError(t)
                }
            }))
        }
}
