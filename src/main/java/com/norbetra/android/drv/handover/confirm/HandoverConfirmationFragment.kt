/*
 * Shows the handover confirmation screen, filling either a cash-on-delivery amount panel or a
 * standard icon-and-tooltip panel from the view model's state. The view model comes from the
 * injected assisted factory, using the Type carried in Params under the "ASSISTED_KEY" argument,
 * so inject must set the lateinit factory before viewModel is first read. The title and the
 * package info visibility are read from the same state. Completing the slide button hands control
 * to the view model's onFinishClicked.
 */
package com.norbetra.android.drv.handover.confirm

import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.view.View
import by.kirich1409.viewbindingdelegate.viewBinding
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.utils.assistedViewModel
import com.norbetra.android.drv.handover.EoSChildFragment
import com.norbetra.android.drv.handover.R
import com.norbetra.android.drv.handover.collect_on_delivery.set
import com.norbetra.android.drv.handover.databinding.CodAmountLayoutBinding
import com.norbetra.android.drv.handover.databinding.HandoverConfirmationFragmentBinding
import com.norbetra.android.drv.handover.di.HandoverComponent
import com.norbetra.android.drv_open_api.models.Money
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import javax.inject.Inject

class HandoverConfirmationFragment : EoSChildFragment(R.layout.handover_confirmation_fragment) {

    /**
     * Only the enum name is parcelled; createFromParcel rebuilds it with Type.valueOf, which
     * throws for a name that is not a Type constant, and the !! throws on a null string.
     */
    data class Params(val type: Type) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(type.name)
        }

        companion object CREATOR : Parcelable.Creator<Params> {
            override fun createFromParcel(parcel: Parcel): Params {
                return Params(Type.valueOf(parcel.readString()!!))
            }

            override fun newArray(size: Int): Array<Params?> {
                return arrayOfNulls(size)
            }
        }
    }

    enum class Type {
        ALREADY_FOUND, SEARCHING, PAID_BY_CASH
    }

    @Inject lateinit var factory: HandoverConfirmationViewModel.Factory

    @Inject lateinit var moneyFormatter: MoneyFormatter

    private val viewModel: HandoverConfirmationViewModel by assistedViewModel {
        // The cast throws if the arguments are absent or hold no Params under this key, because a
        // null cannot be cast to non-null Params.
        factory.create((arguments?.get("ASSISTED_KEY") as Params).type)
    }

    private val binding by viewBinding(HandoverConfirmationFragmentBinding::bind)
    private lateinit var amountLayout: CodAmountLayoutBinding

    override val title: String
        get() = getString(viewModel.uiState.data.titleResId)

    /**
     * Package info is shown only when the state allows going back.
     */
    override val isPackageInfoVisible: Boolean
        get() = viewModel.uiState.data.canGoBack

    override fun inject(handoverComponent: HandoverComponent) {
        handoverComponent.inject(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The amount views are bound from the same root view, and this must happen before showCash
        // reads the lateinit amountLayout.
        amountLayout = CodAmountLayoutBinding.bind(binding.root)

        // Each branch makes one panel visible and hides the other.
        when (val type = viewModel.uiState.data) {
            is HandoverConfirmationViewModel.Type.Cash -> showCash(type.amount)
            is HandoverConfirmationViewModel.Type.Standard -> showNormal(type.iconResId, type.description.getString(requireContext()))
        }
        binding.slideButton.init(this) { viewModel.onFinishClicked() }
    }

    private fun showNormal(iconResId: Int, text: String) {
        binding.normal.visible()
        binding.cash.gone()

        binding.icon.setImageResource(iconResId)
        binding.tooltip.text = text
    }

    private fun showCash(amount: Money) {
        binding.normal.gone()
        binding.cash.visible()
        // The amount is formatted with the injected formatter and shown with the withdraw label.
        amountLayout.set(moneyFormatter, amount, R.string.cod_cash_handover_withdraw)
    }
}
