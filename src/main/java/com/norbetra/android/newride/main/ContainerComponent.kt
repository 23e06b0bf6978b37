/*
 * Dagger subcomponent that builds the container-scoped graph from its module and hands it to the
 * two bottom-sheet layouts.
 */
package com.norbetra.android.newride.main

import com.norbetra.android.core.navigation.BottomSheetHeightListener
import com.norbetra.android.core.navigation.BottomSheetWrapper
import com.norbetra.android.infra.base.navigation.ShadowController
import com.norbetra.android.newride.base.BottomSheetDialogLayout
import com.norbetra.android.newride.base.CollapsableLayout
import dagger.Subcomponent

@ContainerScope
@Subcomponent(
    modules = [
        ContainerModule::class,
    ]
)
interface ContainerComponent {

    val bottomSheetWrapper: BottomSheetWrapper
    /**
     * The controller and listener are both built on this same scoped wrapper instance.
     */
    val shadowController: ShadowController
    val bottomSheetHeightListener: BottomSheetHeightListener

    @Subcomponent.Factory
    interface Factory {

        /**
         * Each call creates a new subcomponent with its own scoped instances.
         */
        fun subcomponent(): ContainerComponent
    }

    fun inject(view: BottomSheetDialogLayout)
    fun inject(view: CollapsableLayout)
}
