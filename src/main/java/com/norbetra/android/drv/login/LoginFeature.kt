/*
 * Runs login as a single-instance feature whose suspending start returns the resulting token and
 * user id. It builds a Dagger login component from the input parameters, auth API and base
 * component, and hands that builder and the navigator to the inherited start. The screen is a
 * LoginContainer fragment added under its class tag.
 */
package com.norbetra.android.drv.login

import androidx.fragment.app.Fragment
import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.core.features.SingleInstanceFeature
import com.norbetra.android.core.fragments.getTag
import com.norbetra.android.core.navigation.AfterRemovedRunnable
import com.norbetra.android.core.navigation.MainNavigator
import com.norbetra.android.drv_open_api.apis.AuthControllerApi
import com.norbetra.android.drv_open_api.models.RegistrationAppParams
import kotlin.reflect.KClass

object LoginFeature : SingleInstanceFeature<LoginComponent, LoginFeature.OutputEvent>() {

    /**
     * Each variant carries an optional reset-password URL alongside its own setup data.
     */
    sealed interface InputParams {
        val resetPasswordUrl: String?

        data class Legacy(
            val url: String,
            override val resetPasswordUrl: String?
        ) : InputParams

        data class New(
            val data: RegistrationAppParams,
            val appVersion: String,
            override val resetPasswordUrl: String?,
        ) : InputParams
    }

    data class OutputEvent(val token: String, val userId: String)

    suspend fun start(
        inputParams: InputParams,
        api: AuthControllerApi,
        navigator: MainNavigator,
        baseComponent: BaseComponent,
    ): OutputEvent {
        /**
         * The component is built only if and when the inherited start invokes this lambda.
         */
        return start(navigator) {
            DaggerLoginComponent.factory().create(
                inputParams,
                api,
                baseComponent
            )
        }
    }

    override fun openScreen(mainNavigator: MainNavigator): KClass<out Fragment> {
        mainNavigator.add(LoginContainer(), getTag(LoginContainer::class))
        return LoginContainer::class
    }

    override fun closeScreen(mainNavigator: MainNavigator, runAfterTransaction: AfterRemovedRunnable) {
        // Only runs the callback; the navigator is not touched here.
        runAfterTransaction.invoke()
    }
}
