/*
 * Shows collect-on-delivery instructions. The amount from the fragment arguments is appended,
 * rounded and coloured, to the step-two text. The verify button advances the end-of-stop navigator
 * to the next screen. The formatter and navigator are injected through the handover component, and
 * the title is the address from the same arguments.
 */
package com.norbetra.android.drv.handover.collect_on_delivery

import android.os.Bundle
import android.os.Parcelable
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View

import com.norbetra.android.base.utils.PriceRoundingModes
import com.norbetra.android.basedrv.parcelable.MoneyWrapper
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.utils.color
import com.norbetra.android.drv.handover.EndOfStopNavigator
import com.norbetra.android.drv.handover.EoSChildFragment
import com.norbetra.android.drv.handover.R
import com.norbetra.android.drv.handover.databinding.CodInstructionsLayoutBinding
import com.norbetra.android.drv.handover.di.HandoverComponent
import com.norbetra.android.drv_open_api.models.Money

import javax.inject.Inject

import kotlinx.parcelize.Parcelize

class CoDInstructionsFragment : EoSChildFragment(R.layout.cod_instructions_layout) {

    /**
     * This is read lazily on first use from the "ASSISTED_KEY" argument, so the fragment must be
     * created with a Params stored under that key; otherwise the cast throws.
     */
    private val params: CoDInstructionsFragment.Params by lazy {
        arguments?.get("ASSISTED_KEY") as Params
    }

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var navigator: EndOfStopNavigator

    /**
     * Computed on every read, so it also depends on the arguments being present.
     */
    override val title: String get() = params.address
    override val isPackageInfoVisible: Boolean = true

    override fun inject(handoverComponent: HandoverComponent) {
        handoverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(CodInstructionsLayoutBinding.bind(view)) {
            // The parcelable wrapper is turned back into Money before formatting.
            stepTwo.text = getFormattedAmount(params.money.toSource())

            verifyButton.setOnClickListener {
                navigator.goNext()
            }
        }
    }

    /**
     * Builds the step text, a space, then the amount. The span starts at the original text's
     * length, so only the space and the amount get the coral colour. For example, a 20-character
     * text gives a span from 20 to the end of the builder.
     */
    private fun getFormattedAmount(money: Money): Spannable {
        val string: String = getString(R.string.collect_on_delivery_step_two)
        val spannable = SpannableStringBuilder(string)

        val span = ForegroundColorSpan(color(R.color.coral))
        spannable.append(" ")
        spannable.append(moneyFormatter.formatPrice(money, true, PriceRoundingModes.ROUNDED))
        spannable.setSpan(span, string.length, spannable.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        return SpannableString.valueOf(spannable)
    }

    @Parcelize
    data class Params(
        val address: String,
        val money: MoneyWrapper
    ) : Parcelable
}
