/*
 * Provides container-scoped bottom-sheet objects; the wrapper is created once per scope and then
 * shared by the shadow controller, height listener and note expansion, so all of them observe the
 * same sheet.
 */
package com.norbetra.android.newride.main

import com.norbetra.android.core.navigation.BottomSheetHeightListener
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.core.navigation.Navigator
import com.norbetra.android.infra.base.navigation.ShadowController
import dagger.Module
import dagger.Provides

@Module
object ContainerModule {

    /**
     * One wrapper per scope; separate instances would leave the other providers tracking different
     * sheets.
     */
    @ContainerScope
    @Provides
    fun provideBottomSheetWrapper(): BottomSheetWrapper = BottomSheetWrapper()

    /**
     * The wrapper is passed in as the bottomSheetStateEmitter the controller reads.
     */
    @ContainerScope
    @Provides
    fun provideShadowController(
        bottomSheetWrapper: BottomSheetWrapper,
        navigator: Navigator,
    ): ShadowController = ShadowController(
        bottomSheetStateEmitter = bottomSheetWrapper,
        navigator = navigator,
    )

    @ContainerScope
    @Provides
    fun provideBottomSheetHeightListener(
        bottomSheetWrapper: BottomSheetWrapper,
        navigator: Navigator,
    ): BottomSheetHeightListener = BottomSheetHeightListener(
        bottomSheetWrapper = bottomSheetWrapper,
        navigator = navigator,
    )

    /**
     * Scoped, so its set of already-expanded leg ids lasts for the scope's lifetime instead of
     * resetting per injection.
     */
    @ContainerScope
    @Provides
    fun provideNoteExpansion(
        bottomSheetWrapper: BottomSheetWrapper,
        rideDataSource: RideDataSource,
    ): BottomSheetNoteExpansion = BottomSheetNoteExpansion(
        bottomSheetWrapper = bottomSheetWrapper,
        rideDataSource = rideDataSource,
    )

}
