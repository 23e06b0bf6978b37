package com.norbetra.android.core.fragments

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.norbetra.android.core.coroutines.LivingViewOwner
import com.norbetra.android.core.logger.LogLifecycle
import com.norbetra.android.core.logger.Logger
import com.norbetra.android.core.navigation.BottomSheetWrapper

/**
 * A bottom sheet dialog shown over the screen's own bottom sheet: the main sheet of
 * [bottomSheetWrapper] is hidden while this dialog is shown and comes back when it is dismissed.
 */
abstract class SecondBottomSheetDialogFragment : BottomSheetDialogFragment(), LivingViewOwner, LogLifecycle {

    abstract val bottomSheetWrapper: BottomSheetWrapper

    private var mainSheetHidden = false

    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwnerLiveData.value ?: this

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Logger.logLifecycle(this, "onCreate, restored: ${savedInstanceState != null}")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        Logger.logLifecycle(this, "onCreateView")
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
        if (!mainSheetHidden) {
            mainSheetHidden = true
            bottomSheetWrapper.hide()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        showMainSheet()
    }

    override fun onDestroy() {
        super.onDestroy()
        // A dialog removed without dismiss (e.g. with its host) must not leave the sheet hidden.
        showMainSheet()
        Logger.logLifecycle(this, "onDestroy")
    }

    private fun showMainSheet() {
        if (mainSheetHidden) {
            mainSheetHidden = false
            bottomSheetWrapper.show()
        }
    }
}
