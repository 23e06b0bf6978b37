/*
 * Shows a list of price bids as tappable rows, each with a formatted price, an optional label and
 * a highlight when the bid is recommended. setData swaps in a whole new list and rebinds every
 * row. Each bind either dims a disabled bid and makes it unclickable, or fades the row in and
 * sends taps to BidSelectListener. getStringForPrice builds the price text with a bold amount
 * followed by a smaller currency.
 */
package com.nornera.app.norbetra.driver.inquiry.driversearch

import android.animation.ObjectAnimator
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.DeliveryInquiryBidItemBinding
import com.norbetra.android.drv_open_api.models.PriceBid
import com.norbetra.android.utils.gone
import java.math.BigDecimal

class InquiryBidsAdapter(
    private val moneyFormatter: MoneyFormatter,
    private val bidSelectListener: BidSelectListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stored as given by setData and read by position on each bind.
     */
    private var bidItems: List<PriceBid> = emptyList()

    /**
     * Replaces the whole list and redraws every row without diffing, so each visible row runs its
     * bind and fade-in again.
     */
    fun setData(bids: List<PriceBid>) {
        this.bidItems = bids
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return BidHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.delivery_inquiry_bid_item,
                parent,
                false
            ).apply {
                isClickable = true
            })
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is BidHolder) {
            val bidItem = bidItems[position]

            // The recommended flag is nullable, so only an explicit true gets the shape. The null
            // branch clears a highlight left by a recycled row.
            holder.bidBackground.background =
                if (bidItem.recommended == true)
                    ContextCompat.getDrawable(holder.itemView.context, R.drawable.recommended_bid_shape)
                else
                    null

            holder.price.text = getStringForPrice(moneyFormatter, bidItem.price.amount, bidItem.price.ccy)

            holder.label.apply {
                this.text = bidItem.label
                // Passes whether the label is null or empty to gone, so rows without a label hide
                // it.
                gone(bidItem.label.isNullOrEmpty())
            }

            holder.itemView.apply {
                // A disabled row stays at alpha 0.2. An enabled row animates alpha from 0.2 to 1
                // over 200 ms on every bind.
                if (bidItem.disabled) {
                    isClickable = false
                    alpha = 0.2f
                } else {
                    isClickable = true
                    val fadeIn = ObjectAnimator.ofFloat(this, "alpha", .2f, 1f)
                    fadeIn.duration = 200
                    fadeIn.interpolator = DecelerateInterpolator()
                    fadeIn.start()
                    // The click lambda captures this bid, so a later bind with another bid
                    // installs a new listener.
                    setOnClickListener {
                        bidSelectListener.onSelectBid(bidItem)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int {
        return bidItems.size
    }

    class BidHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = DeliveryInquiryBidItemBinding.bind(view)

        val bidBackground: View
            get() = binding.bidBackground

        val price: TextView
            get() = binding.bidPrice

        val label: TextView
            get() = binding.bidLabel
    }

    interface BidSelectListener {
        fun onSelectBid(bidItem: PriceBid)
    }
}

/**
 * For example, if the formatter returns amount "12.50" and currency "EUR", the result is "12.50
 * EUR". The first 5 characters are bold and " EUR" is shown at 0.7 size.
 */
fun getStringForPrice(moneyFormatter: MoneyFormatter, amount: BigDecimal, currency: String): SpannedString {
    val formattedPrice = moneyFormatter.getFormattedPrice(amount, currency)
    return SpannedString(SpannableStringBuilder().apply {
        val strStyle = StyleSpan(Typeface.BOLD)
        // Each startIndex records the length before an append, so each span covers only the text
        // just added. The first one is 0, because the builder starts empty.
        var startIndex = length
        append(formattedPrice.amount)
        setSpan(strStyle, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        val strSize = RelativeSizeSpan(0.7f)
        startIndex = length
        append(" ${formattedPrice.currency}")
        setSpan(strSize, startIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
    })
}
