/*
 * Provides MoneyFormatter to the component by returning the MoneyFormatter value itself.
 */
package com.norbetra.android.basedrv.di

import com.norbetra.android.basedrv.utils.MoneyFormatter
import dagger.Module
import dagger.Provides

@Module
object BaseDrvProvidesModule {

    /**
     * The scope caches the returned value per component.
     */
    @Provides
    @BaseDrvScope
    fun provideMoneyFormatter(): MoneyFormatter = MoneyFormatter
}
