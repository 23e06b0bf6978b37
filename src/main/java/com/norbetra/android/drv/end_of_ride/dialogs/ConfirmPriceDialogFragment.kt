/*
 * Shows a price in a confirmation dialog and, on OK, hands that price back through the fragment
 * result API. newInstance packs the title, price and result key into a parcelable Params argument,
 * and onCreateDialog unpacks it to build the view. Cancel only dismisses the dialog and sets no
 * result.
 */
package com.norbetra.android.drv.end_of_ride.dialogs

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Parcelable
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.norbetra.android.basedrv.parcelable.MoneyWrapper
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.utils.color
import com.norbetra.android.core.utils.setTextSize
import com.norbetra.android.drv.end_of_ride.R
import com.norbetra.android.drv.end_of_ride.endOfRideComponent
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.infra.base.dialog.LogDialogFragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize

/**
 * The OK result and resolveResult both use this bundle key, so the two sides must agree on it.
 */
private const val KEY = "price"

class ConfirmPriceDialogFragment : LogDialogFragment() {

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection happens in onCreate, which runs before onCreateDialog, so moneyFormatter is
        // already set when the price text is built.
        endOfRideComponent.inject(this)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Reads the Params that newInstance stored under this same argument key.
        val params = arguments?.get("ASSISTED_KEY") as Params

        val builder = AlertDialog.Builder(requireContext())
            .setTitle(params.title)

        val view = FrameLayout(requireContext()).apply {
            val marginPx = resources.getDimensionPixelSize(R.dimen.margin_for_content_in_dialog)
            setPadding(marginPx, marginPx, marginPx, marginPx)
        }

        val priceTextView = TextView(requireContext()).apply {
            setTextSize(R.dimen.price_in_dialog)
            setTextColor(color(R.color.primary_text))
            // Money is carried as a MoneyWrapper so it can be parceled, and toSource turns it back
            // into Money before formatting.
            text = moneyFormatter.formatPrice(params.price.toSource())
        }
        view.addView(priceTextView)

        // OK publishes the still-wrapped price under KEY to the caller's resultKey, and
        // resolveResult unwraps it on the receiving side.
        return builder
            .setView(view)
            .setNegativeButton(R.string.common_cancel) { _, _ -> dismiss() }
            .setPositiveButton(R.string.common_ok) { _, _ ->
                setFragmentResult(params.resultKey, bundleOf(KEY to params.price))
            }
            .create()
    }

    companion object {

        fun newInstance(title: String, price: Money, resultKey: String): ConfirmPriceDialogFragment {
            return ConfirmPriceDialogFragment().apply {
                arguments = bundleOf("ASSISTED_KEY" to Params(title, price.toWrapper(), resultKey))
            }
        }

        /**
         * The non-null assertion expects a bundle from this dialog's OK result, which always
         * contains KEY.
         */
        fun resolveResult(result: Bundle): Money = result.getParcelable<MoneyWrapper>(KEY)!!.toSource()
    }

    @Parcelize
    data class Params(
        val title: String,
        val price: MoneyWrapper,
        val resultKey: String
    ) : Parcelable
}
