package com.norbetra.android.infra.base.dialog

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager

/**
 * Shows an alert dialog described by [config] as a dialog fragment under [tag] in
 * [fragmentManager], at most one at a time. [config] may be replaced between shows; a null config
 * shows nothing.
 */
class AlertDialogHandler(
    private val tag: String,
    private val fragmentManager: FragmentManager,
    var config: Config?,
) {

    /**
     * Title and message of the dialog and up to two buttons; each button dismisses the dialog
     * after its click. [cancelable] lets back close it, which calls [onCancel]; [dismissible] (the same
     * unless given) lets a tap outside close it too.
     */
    data class Config(
        val title: CharSequence? = null,
        val message: CharSequence? = null,
        val cancelable: Boolean = true,
        val dismissible: Boolean = cancelable,
        val onCancel: (() -> Unit)? = null,
        val positiveButton: Button? = null,
        val negativeButton: Button? = null,
    ) {
        /**
         * [backgroundColor] tints the button's text, when set.
         */
        data class Button(
            val text: String,
            @ColorRes val backgroundColor: Int? = null,
            val onClick: () -> Unit = {},
        )
    }

    val isShown: Boolean
        get() = fragmentManager.findFragmentByTag(tag) != null

    fun show() {
        val config = config ?: return
        if (isShown || fragmentManager.isStateSaved || fragmentManager.isDestroyed) return
        AlertDialogFragment().also { it.config = config }.show(fragmentManager, tag)
    }

    fun dismiss() {
        (fragmentManager.findFragmentByTag(tag) as? AlertDialogFragment)?.let {
            if (fragmentManager.isStateSaved) it.dismissAllowingStateLoss() else it.dismiss()
        }
    }

    /**
     * The dialog itself. Its config holds lambdas and is not saved, so a dialog recreated after
     * process death closes itself.
     */
    class AlertDialogFragment : LogDialogFragment() {

        internal var config: Config? = null

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            val config = config
            if (config == null) {
                dismissAllowingStateLoss()
                return
            }
            isCancelable = config.cancelable
        }

        override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
            val config = config ?: return super.onCreateDialog(savedInstanceState)
            val builder = AlertDialog.Builder(requireContext())
            config.title?.let { builder.setTitle(it) }
            config.message?.let { builder.setMessage(it) }
            config.positiveButton?.let { button -> builder.setPositiveButton(button.text) { _, _ -> button.onClick() } }
            config.negativeButton?.let { button -> builder.setNegativeButton(button.text) { _, _ -> button.onClick() } }
            val dialog = builder.create()
            dialog.setCanceledOnTouchOutside(config.dismissible)
            dialog.setOnShowListener {
                tint(dialog, AlertDialog.BUTTON_POSITIVE, config.positiveButton)
                tint(dialog, AlertDialog.BUTTON_NEGATIVE, config.negativeButton)
            }
            return dialog
        }

        private fun tint(dialog: AlertDialog, which: Int, button: Config.Button?) {
            val color = button?.backgroundColor ?: return
            dialog.getButton(which)?.setTextColor(ContextCompat.getColor(requireContext(), color))
        }

        override fun onCancel(dialog: DialogInterface) {
            super.onCancel(dialog)
            config?.onCancel?.invoke()
        }
    }
}
