/*
 * Marks the login destination as LoginFragment, shown with no parameters.
 */
package com.norbetra.android.drv.login

data object LoginScreen : BaseScreen(
    clazz = LoginFragment::class,
    params = null
)
