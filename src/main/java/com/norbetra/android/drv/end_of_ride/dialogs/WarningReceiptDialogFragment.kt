/*
 * Shows a warning dialog with a title, a message and an invoice number in the destructive colour,
 * and passes that number to the parent fragment when the user confirms it. show attaches the
 * dialog to the parent's childFragmentManager, and setResultListener registers on the same manager
 * under the fixed REQUEST_KEY, so a result reaches the listener only when both calls receive the
 * same parent fragment. The listener is bound to the parent's lifecycle, and the fragment result
 * API keeps a result that has not been delivered until a listener for its key is active.
 */
package com.norbetra.android.drv.end_of_ride.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.core.view.setPadding
import androidx.core.view.updatePadding
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.norbetra.android.core.utils.color
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.core.utils.setTextSize
import com.norbetra.android.drv.end_of_ride.R
import com.norbetra.android.infra.base.dialog.LogDialogFragment

/**
 * Bundle key for the confirmed invoice number, used both when setting the result and when reading
 * it in the listener.
 */
private const val KEY = "invoiceNumber"
/**
 * Fixed request key shared by the confirm button and setResultListener; callers cannot choose
 * their own.
 */
private const val REQUEST_KEY = "WarningReceiptDialogFragment_request"

class WarningReceiptDialogFragment : LogDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires the arguments set by show; if they are missing, the cast throws.
        val params = arguments?.get("ASSISTED_KEY") as Params
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(params.title)

        val content = LinearLayout(requireContext())

        content.setPadding(
            content.resources.getDimensionPixelSize(R.dimen.margin_for_content_in_dialog)
        )
        content.orientation = LinearLayout.VERTICAL

        TextView(requireContext()).also { textView ->
            textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            textView.setTextColor(color(R.color.primary_text))
            textView.text = params.message
            content.addView(textView)
        }
        TextView(requireContext()).also { textView ->
            textView.updatePadding(top = 8.dpToPx(requireContext()))
            textView.setTextSize(R.dimen.price_in_dialog)
            textView.setTextColor(color(R.color.destructive_primary))
            // Shown as its plain decimal digits, with no grouping or formatting.
            textView.text = params.invoiceNumber.toString()
            content.addView(textView)
        }

        // The negative button confirms the invoice number, the positive one only closes the dialog to correct it.
        builder.setView(content)
            .setNegativeButton(R.string.ride_bill_info_confirm_dialog_confirm_btn) { _, _ ->
                setFragmentResult(REQUEST_KEY, bundleOf(KEY to params.invoiceNumber))
            }
            .setPositiveButton(R.string.ride_bill_info_confirm_dialog_correct_btn) { _, _ ->
                dismiss()
            }

        return builder.create()
    }

    /**
     * Everything the dialog displays, carried in the fragment arguments so it survives recreation
     * of the fragment.
     */
    data class Params(
        val title: String,
        val message: String,
        val invoiceNumber: Long
    ) : Parcelable {

        /**
         * Field order must mirror writeToParcel: two strings, then the long.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readLong()
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeLong(invoiceNumber)
        }

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Parcelable looks up this companion by the name CREATOR to rebuild Params from a parcel.
         */
        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(parcel)
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }

    companion object {

        /**
         * Adds the dialog with a null tag to the parent's child manager, which is the same manager
         * setResultListener registers on.
         */
        fun show(title: String, message: String, invoiceNumber: Long, parent: Fragment) {
            WarningReceiptDialogFragment().apply {
                arguments = bundleOf(
                    "ASSISTED_KEY" to Params(title, message, invoiceNumber)
                )
            }.show(parent.childFragmentManager, null)
        }

        /**
         * Call this with the same parent that is passed to show; registering again for REQUEST_KEY
         * replaces the earlier listener.
         */
        fun setResultListener(parent: Fragment, confirm: (invoiceNumber: Long) -> Unit) {
            parent.childFragmentManager
                .setFragmentResultListener(REQUEST_KEY, parent) { requestKey, result ->
                    if (requestKey == REQUEST_KEY) {
                        // getLong yields 0 if the bundle has no entry for KEY.
                        confirm(result.getLong(KEY))
                    }
                }
        }
    }
}
