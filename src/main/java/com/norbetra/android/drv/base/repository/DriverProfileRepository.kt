/*
 * Keeps the driver's profile from DriverControllerApi in memory. load fetches it, and each update
 * call replaces it with the returned profile only when the request succeeds. One instance is
 * shared per BaseDrvScope.
 */
package com.norbetra.android.drv.base.repository

import com.norbetra.android.basedrv.di.BaseDrvScope
import com.norbetra.android.core.network.HttpLoggerConfig
import com.norbetra.android.core.network.HttpLoggerLevel
import com.norbetra.android.core.server.ApiProcessor
import com.norbetra.android.core.server.OpenApiFactory
import com.norbetra.android.drv_open_api.apis.DriverControllerApi
import com.norbetra.android.drv_open_api.models.Profile
import com.norbetra.android.drv_open_api.models.UpdateDriverBankAccountRequest
import com.norbetra.android.drv_open_api.models.UpdateDriverCompanyRequest
import javax.inject.Inject
import kotlinx.coroutines.GlobalScope
import retrofit2.create

@BaseDrvScope
class DriverProfileRepository @Inject constructor(openApiFactory: OpenApiFactory, private val apiProcessor: ApiProcessor) {

    /**
     * The Retrofit client is created on first use, not at injection time.
     */
    private val api by lazy { openApiFactory.retrofit.create<DriverControllerApi>() }

    /**
     * This is unset until load or an update succeeds, and reading it earlier throws
     * UninitializedPropertyAccessException. Only this class can assign it.
     */
    lateinit var profile: Profile
        private set

    /**
     * The fresh flag is passed through to the profile call. A failing request throws out of this
     * function and leaves profile unchanged.
     */
    suspend fun load(fresh: Boolean = false) {
        profile = api.profile(fresh, headers = HttpLoggerConfig(level = HttpLoggerLevel.BODY, useMainLogger = true).toHeaders())
    }

    /**
     * This launches load in GlobalScope through apiProcessor, so the work is not bound to the
     * caller's lifecycle.
     */
    fun loadAsync(fresh: Boolean) {
        apiProcessor.launch(GlobalScope) {
            load(fresh)
        }
    }

    /**
     * Errors come back in the Result instead of being thrown, and profile changes only on success.
     */
    suspend fun updateDriverCompany(request: UpdateDriverCompanyRequest): Result<Profile> {
        return runCatching { api.updateDriverCompany(request) }
            .onSuccess { profile = it }
    }

    /**
     * This goes through apiProcessor.getResult instead of runCatching. The returned profile
     * replaces the stored one only on success.
     */
    suspend fun updateAccount(request: UpdateDriverBankAccountRequest): Result<Profile> {
        return apiProcessor.getResult(true) {
            api.updateDriverBankAccount(
                request,
                headers = HttpLoggerConfig(level = HttpLoggerLevel.BODY).toHeaders()
            )
        }.map { it!! }.onSuccess { profile = it }
    }
}
