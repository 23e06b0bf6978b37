/*
 * Renders a fixed list of weekly payout summaries as rows, each with a tappable header that
 * expands or collapses a detail section. The adapter creates one holder per inflated row and hands
 * it the shared money and date formatters. Bind then fills the week range, ride count, income
 * figures and tips for the payout at that position.
 */
package com.nornera.app.norbetra.driver.payments

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.nornera.app.norbetra.common.util.DateTimeFormatter
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.nornera.app.norbetra.driver.R
import com.nornera.app.norbetra.driver.databinding.PaymentsHistoryItemBinding
import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.drv_open_api.models.DriverPayoutBasicInfo
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.utils.gone

import net.cachapa.expandablelayout.ExpandableLayout

class PayoutsHistoryAdapter(
        private val payouts: List<DriverPayoutBasicInfo>,
        private val moneyFormatter: MoneyFormatter,
        private val dateFormatter: DateTimeFormatter
) : RecyclerView.Adapter<PayoutsHistoryAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(PaymentsHistoryItemBinding.inflate(inflater, parent, false), moneyFormatter, dateFormatter)
    }

    override fun getItemCount(): Int {
        return payouts.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(payouts[position])
    }

    class ViewHolder(
            private val binding: PaymentsHistoryItemBinding,
            private val moneyFormatter: MoneyFormatter,
            private val dateFormatter: DateTimeFormatter
    ) : RecyclerView.ViewHolder(binding.root) {

        private val weekDescription: TextView = binding.paymentHistoryWeek
        private val totalEarnings: TextView = binding.paymentHistoryEarningsTotal
        private val appEarnings: TextView = binding.paymentHistoryEarningsApp
        private val cashEarnings: TextView = binding.paymentHistoryEarningsCash
        private val header: RelativeLayout = binding.paymentHistoryHeader
        private val detail: ExpandableLayout = binding.paymentHistoryDetail
        private val icon: ImageView = binding.paymentHistoryIcon
        private val context: Context = itemView.context

        /**
         * The listener is set once per holder, not on each bind, so the expanded state stays with
         * the reused view rather than with the payout it currently shows.
         */
        init {
            header.setOnClickListener {
                // The icon is chosen from the state before toggle runs: an expanded section is
                // about to collapse, so it gets the expand-more arrow, and a collapsed one gets
                // expand-less.
                val drawableRes =
                        if (detail.isExpanded)
                            R.drawable.ic_expand_more_black_24dp
                        else
                            R.drawable.ic_expand_less_black_24dp
                icon.setImageDrawable(ContextCompat.getDrawable(context, drawableRes))
                detail.toggle()
            }
        }

        fun bind(info: DriverPayoutBasicInfo) {
            // getQuantityString gets no format arguments here, so the count is prepended by hand;
            // with 3 rides the suffix reads "(3 " plus the plural word and ")".
            weekDescription.text =
                    dateFormatter.dayMonthNumbers(info.start) +
                            " - " +
                            dateFormatter.dayMonthNumbers(info.end) +
                            " (${info.rides} " + context.resources.getQuantityString(R.plurals.rides, info.rides) + ")"

            totalEarnings.text = formatMoney(info.totalIncome)
            appEarnings.text = formatMoney(info.inAppRideIncome)
            cashEarnings.text = formatMoney(info.cashRideIncome)

            // gone is passed true when the payout has no tips; the tips text is still set, and
            // falls back to "0".
            binding.tipsLayout.gone(info.inAppTips == null)
            binding.tips.text = formatMoney(info.inAppTips)
        }

        /**
         * Null money and an amount of exactly zero both give a bare "0" with no currency. Any
         * other amount is formatted with its own currency code in rounded mode.
         */
        private fun formatMoney(money: Money?): String {
            return if (money != null && money.amount.toDouble() != 0.0) {
                moneyFormatter.formatPrice(money.amount, money.ccy, true, PriceRoundingModes.ROUNDED)
            } else {
                "0"
            }
        }
    }

}
