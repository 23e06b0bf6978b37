/*
 * Bottom sheet dialog fragment that writes its create and destroy steps to the lifecycle log and
 * serves as a LivingViewOwner. Coroutines launched through it follow the view lifecycle once a
 * view exists.
 */
package com.norbetra.android.core.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.LogLifecycle
import com.norbetra.android.core.logger.Logger

/**
 * Bottom sheet dialog that logs its lifecycle.
 */
open class LogBottomSheetDialogFragment : BottomSheetDialogFragment(), LivingViewOwner, LogLifecycle {

    /**
     * While a view exists, coroutines follow the view lifecycle and are cancelled at
     * onDestroyView; with no view yet (or after it is gone) the fragment itself is the owner.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwnerLiveData.value ?: this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // "restored: true" means the fragment is being recreated from saved state.
        Logger.logLifecycle(this, "onCreate, restored: ${savedInstanceState != null}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.logLifecycle(this, "onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        Logger.logLifecycle(this, "onDestroyView")
    }

    override fun onDestroy() {
        super.onDestroy()
        Logger.logLifecycle(this, "onDestroy")
    }
}
