package com.norbetra.android.drv.handover

import android.os.Bundle
import androidx.annotation.LayoutRes
import com.norbetra.android.core.fragments.LogFragment
import com.norbetra.android.drv.handover.di.HandoverComponent
import javax.inject.Inject

/**
 * Base fragment identifying that
 * - fragment is a part of the end of stop fragment
 * - updates [EoSContainerData] when resumed
 */
abstract class EoSChildFragment(@LayoutRes contentLayoutId: Int) : LogFragment(contentLayoutId) {

    @Inject
    protected lateinit var eoSContainerDataHolder: EoSContainerDataHolder

    //region Presentation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection runs after super.onCreate, so eoSContainerDataHolder must not be read before
        // this point.
        inject(handoverComponent)
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so after a back step the container shows the visible child's
        // title again.
        eoSContainerDataHolder.update(EoSContainerData(title, isPackageInfoVisible))
    }

    protected abstract val title: String

    protected abstract val isPackageInfoVisible: Boolean

    //endregion

    protected abstract fun inject(handoverComponent: HandoverComponent)
}
