/*
 * Shows a warning dialog with a title, a message and a price in the destructive colour, and hands
 * the price back through the fragment result API when the user confirms it. newInstance wraps the
 * Money into a Parcelable Params stored under "ASSISTED_KEY", and onCreateDialog reads it back and
 * builds the layout in code. The money formatter is injected in onCreate, which runs before
 * onCreateDialog, so it is ready when the price is formatted. The caller listens on the resultKey
 * it passed in and turns the returned bundle back into Money with resolveResult.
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
import androidx.fragment.app.setFragmentResult
import com.norbetra.android.basedrv.parcelable.MoneyWrapper
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.utils.color
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.core.utils.setTextSize
import com.norbetra.android.drv.end_of_ride.R
import com.norbetra.android.drv.end_of_ride.endOfRideComponent
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import javax.inject.Inject

/**
 * Bundle key for the confirmed price; the confirm button writes it and resolveResult reads it, so
 * both must use this same value.
 */
private const val KEY = "price"

class WarningPriceDialogFragment : LogDialogFragment() {

    /**
     * Set in onCreate and read only in onCreateDialog; reading it before injection would throw
     * because it is lateinit.
     */
    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection follows super.onCreate and precedes onCreateDialog, which needs
        // moneyFormatter.
        endOfRideComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Requires the arguments set by newInstance; if they or the "ASSISTED_KEY" entry are
        // missing, the cast throws.
        val params = (arguments?.get("ASSISTED_KEY") as Params)
        val builder = AlertDialog.Builder(requireContext())
            .setTitle(params.title)

        val content = LinearLayout(requireContext())

        // One pixel size from the dimension resource pads all four sides of the container.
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
        // Second line of the dialog, 8 dp below the message, sized from a dimension resource and
        // coloured as a warning.
        TextView(requireContext()).also { textView ->
            textView.updatePadding(top = 8.dpToPx(requireContext()))
            textView.setTextSize(R.dimen.price_in_dialog)
            textView.setTextColor(color(R.color.destructive_primary))
            // The price travels as a MoneyWrapper so it fits in the bundle and is converted back
            // to Money for formatting.
            textView.text = moneyFormatter.formatPrice(params.price.toSource())
            content.addView(textView)
        }

        // The negative button confirms the price, the positive one only closes the dialog to correct it.
        builder.setView(content)
            .setNegativeButton(R.string.ride_bill_info_confirm_dialog_confirm_btn) { _, _ ->
                setFragmentResult(params.resultKey, bundleOf(KEY to params.price))
            }
            .setPositiveButton(R.string.ride_bill_info_confirm_dialog_correct_btn) { _, _ ->
                dismiss()
            }

        return builder.create()
    }

    /**
     * Everything the dialog shows and returns, passed through the fragment arguments so it
     * survives recreation of the fragment.
     */
    data class Params(
        val title: String,
        val message: String,
        val price: MoneyWrapper,
        val resultKey: String
    ) : Parcelable {
        /**
         * Reads the fields in exactly the order writeToParcel writes them; each non-null assertion
         * throws if a value comes back null.
         */
        constructor(parcel: Parcel) : this(
            parcel.readString()!!,
            parcel.readString()!!,
            parcel.readParcelable(Params::class.java.classLoader)!!,
            parcel.readString()!!
        )

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(title)
            parcel.writeString(message)
            parcel.writeParcelable(price, flags)
            parcel.writeString(resultKey)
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
         * Converts the price with toWrapper so it can be placed in the arguments bundle.
         */
        fun newInstance(
            title: String,
            message: String,
            price: Money,
            resultKey: String
        ): WarningPriceDialogFragment {
            return WarningPriceDialogFragment().apply {
                arguments = bundleOf(
                    "ASSISTED_KEY" to Params(title, message, price.toWrapper(), resultKey),
                )
            }
        }

        /**
         * Expects the bundle sent by the confirm button; if KEY is absent, the non-null assertion
         * throws.
         */
        fun resolveResult(result: Bundle): Money {
            return result.getParcelable<MoneyWrapper>(KEY)!!.toSource()
        }
    }
}
