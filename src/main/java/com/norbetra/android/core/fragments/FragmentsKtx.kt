package com.norbetra.android.core.fragments

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import kotlin.reflect.KClass

/**
 * Tag of a fragment class: its qualified name, so at most one fragment per class is found by tag.
 */
fun KClass<out Fragment>.getTag(): String = qualifiedName ?: java.name

@JvmName("tagOf")
fun getTag(fragmentClass: KClass<out Fragment>): String = fragmentClass.getTag()

val KClass<out Fragment>.tag: String
    @JvmName("tagOfClass") get() = getTag()

/**
 * Tag a fragment instance is added under; it matches [getTag] of its class, so it can be looked
 * up (and removed) by class later.
 */
fun getTransactionTag(fragment: DialogFragment): String = fragment::class.getTag()

/**
 * Handles back presses while this fragment is at least created. The callback is the receiver of
 * [onBack], so it can disable itself (isEnabled = false) before passing the press on.
 */
fun Fragment.addBackPressedListener(onBack: OnBackPressedCallback.() -> Unit): OnBackPressedCallback =
    requireActivity().onBackPressedDispatcher.addCallback(this) { onBack() }

/**
 * New fragment slides in, the old one slides out; the same on pop.
 */
fun FragmentTransaction.setSlideAnimation(): FragmentTransaction = setCustomAnimations(
    android.R.anim.slide_in_left,
    android.R.anim.slide_out_right,
    android.R.anim.slide_in_left,
    android.R.anim.slide_out_right,
)

/**
 * Makes the sheet open fully expanded (no collapsed state), optionally over the whole height.
 * Must be called once the dialog exists (from onCreateView on).
 */
fun customizeBottomSheetDialog(
    fragment: BottomSheetDialogFragment,
    hasToBeFullHeight: Boolean = false,
    cancelable: Boolean = true,
) {
    fragment.isCancelable = cancelable
    val dialog = fragment.dialog as? BottomSheetDialog ?: return
    dialog.setOnShowListener {
        val sheet = dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
            ?: return@setOnShowListener
        if (hasToBeFullHeight) {
            sheet.layoutParams = sheet.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT }
        }
        BottomSheetBehavior.from(sheet).apply {
            skipCollapsed = true
            isDraggable = cancelable
            state = BottomSheetBehavior.STATE_EXPANDED
        }
    }
}
