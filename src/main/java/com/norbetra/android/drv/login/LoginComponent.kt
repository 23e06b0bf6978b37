/*
 * Login-scoped Dagger component injecting the login fragments; its factory binds the input
 * parameters and auth API as instances and takes BaseComponent as a dependency supplying what it
 * exposes. Scoped objects live as long as the built component.
 */
package com.norbetra.android.drv.login

import com.norbetra.android.base.di.BaseComponent
import com.norbetra.android.drv_open_api.apis.AuthControllerApi
import dagger.BindsInstance
import dagger.Component

@LoginScope
@Component(dependencies = [BaseComponent::class])
abstract class LoginComponent {

    internal abstract fun inject(fragment: LoginContainer)
    internal abstract fun inject(fragment: IntroductionFragment)
    internal abstract fun inject(fragment: LoginFragment)
    internal abstract fun inject(fragment: RegistrationFragment)

    @Component.Factory
    internal interface Factory {

        fun create(
            @BindsInstance inputParams: LoginFeature.InputParams,
            @BindsInstance api: AuthControllerApi,
            featureDeps: BaseComponent
        ): LoginComponent
    }
}
