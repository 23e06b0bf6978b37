/*
 * Entry screen object showing IntroductionFragment, with no parameters.
 */
package com.norbetra.android.drv.login

data object IntroductionScreen : BaseScreen(
    clazz = IntroductionFragment::class,
    params = null
)
