/*
 * Base dialog fragment that logs each lifecycle callback to Timber under the concrete class's
 * simple name. It chooses a dialog style in onCreate and installs a back callback in
 * onCreateDialog that first offers the press to an optional handler. In onStart it stretches a
 * transparent window to full screen when asked. An override that skips super loses this logging,
 * styling and back handling.
 */
package com.norbetra.android.infra.base.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentDialog
import androidx.activity.OnBackPressedCallback
import androidx.annotation.StyleRes
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.LifecycleOwner
import com.norbetra.android.core.coroutines.LivingViewOwner
import timber.log.Timber

/**
 * DialogFragment that logs its lifecycle. With [transparentBackground] the dialog fills the screen
 * over a transparent window, so the content draws its own background. [theme] overrides the
 * dialog theme when not 0.
 */
abstract class LogDialogFragment(
    private val transparentBackground: Boolean = false,
    @StyleRes private val theme: Int = 0,
) : DialogFragment(), LivingViewOwner {

    /**
     * The view's lifecycle while the view exists, the dialog's own otherwise, as in LogFragment.
     */
    override val lifecycleOwner: LifecycleOwner
        get() = viewLifecycleOwnerLiveData.value ?: this

    /**
     * Read on every back press, so it may be set before or after the dialog is built.
     */
    private var customBackPressed: (() -> Boolean)? = null

    /**
     * [handler] runs on back; it returns true when it consumed the back press. Otherwise the
     * dialog handles back as usual.
     */
    fun setCustomBackPressed(handler: () -> Boolean) {
        customBackPressed = handler
    }

    /**
     * Computed on each access from the runtime class, so log lines carry the subclass name.
     */
    private val logTag: String
        get() = this::class.java.simpleName

    override fun onAttach(context: Context) {
        super.onAttach(context)
        Timber.tag(logTag).d("onAttach")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.tag(logTag).d("onCreate")
        // theme takes precedence over transparentBackground; with neither set, the default style
        // stays. setStyle only takes effect here, before onCreateDialog builds the dialog.
        when {
            theme != 0 -> setStyle(STYLE_NO_TITLE, theme)
            transparentBackground -> setStyle(STYLE_NO_FRAME, android.R.style.Theme_Translucent_NoTitleBar)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        if (dialog is ComponentDialog) {
            // Registered with this fragment as the lifecycle owner, so the callback is removed
            // when the fragment is destroyed.
            dialog.onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (customBackPressed?.invoke() == true) return
                    // Let the dialog's default handling (cancel) run.
                    isEnabled = false
                    // Disabling first stops this callback from catching the re-dispatched press,
                    // which would recurse. Re-enabling afterwards arms it for the next press.
                    dialog.onBackPressedDispatcher.onBackPressed()
                    isEnabled = true
                }
            })
        }
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.tag(logTag).d("onViewCreated")
    }

    override fun onStart() {
        super.onStart()
        Timber.tag(logTag).d("onStart")
        // The dialog's window exists by onStart. MATCH_PARENT makes the transparent window cover
        // the whole screen.
        if (transparentBackground) {
            dialog?.window?.apply {
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        Timber.tag(logTag).d("onResume")
    }

    /**
     * In teardown callbacks the log comes before super, so it precedes whatever the superclass
     * does.
     */
    override fun onPause() {
        Timber.tag(logTag).d("onPause")
        super.onPause()
    }

    override fun onStop() {
        Timber.tag(logTag).d("onStop")
        super.onStop()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        Timber.tag(logTag).d("onSaveInstanceState")
    }

    override fun onDestroyView() {
        Timber.tag(logTag).d("onDestroyView")
        super.onDestroyView()
    }

    override fun onDestroy() {
        Timber.tag(logTag).d("onDestroy")
        super.onDestroy()
    }

    override fun onDismiss(dialog: DialogInterface) {
        Timber.tag(logTag).d("onDismiss")
        super.onDismiss(dialog)
    }
}
