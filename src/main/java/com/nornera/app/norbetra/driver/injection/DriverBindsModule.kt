/*
 * Dagger module that maps interface types to concrete classes, so any injection point asking for a
 * presenter contract or the foreground use case receives the implementation Dagger constructs for
 * it.
 */
package com.nornera.app.norbetra.driver.injection

import com.nornera.app.norbetra.driver.activity.DriverActivityContract
import com.nornera.app.norbetra.driver.activity.DriverActivityPresenter
import com.nornera.app.norbetra.driver.activity.SplashActivityContract
import com.nornera.app.norbetra.driver.activity.SplashActivityPresenter
import com.nornera.app.norbetra.driver.util.MoveAppToForegroundUseCaseImpl
import com.norbetra.android.basedrv.utils.MoveAppToForegroundUseCase

import dagger.Binds
import dagger.Module

@Module
internal abstract class DriverBindsModule {

    @Binds
    abstract fun bindDriverActivityPresenter(presenter: DriverActivityPresenter): DriverActivityContract.Presenter

    /**
     * Annotated with DriverScope, so one instance is kept per DriverComponent; the two presenter
     * bindings carry no scope annotation here.
     */
    @DriverScope
    @Binds
    abstract fun bindMoveAppToForegroundUseCase(useCase: MoveAppToForegroundUseCaseImpl): MoveAppToForegroundUseCase

    @Binds
    abstract fun bindSplashPresenter(presenter: SplashActivityPresenter): SplashActivityContract.Presenter
}
