/*
 * Hosts the ride detail action buttons: price info, cancel, instructions and list of stops. Views
 * are inflated into this layout at construction and dependencies are injected in the init block.
 * init(priceType, leg) then binds the views, so it must be called after construction and only
 * outside edit mode. Each click is routed to an injected collaborator: cancellation, a dialog flow
 * or the stops opener.
 */
package com.norbetra.android.newride.base

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.norbetra.android.base.utils.setSingleClickListener
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.core.utils.setDrawable
import com.norbetra.android.core.utils.toDrawable
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.newride.R
import com.norbetra.android.newride.api.createWrappedLeg
import com.norbetra.android.newride.cancel.StartCancelFeature
import com.norbetra.android.newride.databinding.DetailActionsBinding
import com.norbetra.android.newride.feature.component
import com.norbetra.android.newride.main.ListOfStopsOpenerUseCase
import com.norbetra.android.newride.navigation.DialogScreenFlow
import com.norbetra.android.newride.taxi.createInstructionsScreen
import com.norbetra.android.utils.gone
import com.norbetra.android.utils.visible
import javax.inject.Inject

class DetailActionsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr) {

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    @Inject
    lateinit var startCancelFeature: StartCancelFeature

    @Inject
    lateinit var listOfStopsOpenerUseCase: ListOfStopsOpenerUseCase

    @Inject
    lateinit var dialogScreenFlow: DialogScreenFlow

    /**
     * Passing this as parent attaches the inflated views directly to this layout; this initializer
     * runs before the init block because Kotlin runs them in declaration order.
     */
    private val binding = DetailActionsBinding.inflate(LayoutInflater.from(context), this)

    init {
        // In the layout editor injection is skipped, so the lateinit fields stay unset and calling
        // init() there would throw.
        if (!isInEditMode) {
            component.inject(this)
        }
    }

    internal fun init(priceType: PriceType, leg: Leg) = with(binding) {
        when (priceType) {
            is PriceType.FixedPrice -> {
                priceInfo.setDrawable(start = R.drawable.ic_contract.toDrawable(context, 36.dpToPx(context)))
                priceInfo.text = moneyFormatter.formatPrice(
                    priceType.estimatedPrice
                )
            }
        }
        // cancelTitle is used as a string resource id; when it is null the cancel button is hidden
        // and gets no click listener.
        leg.createWrappedLeg(emptyList()).cancelTitle?.let {
            cancel.text = context.getString(it)
            cancel.setSingleClickListener {
                startCancelFeature(leg, null)
            }
            cancel.visible()
        } ?: cancel.gone()
        instructions.setOnClickListener {
            dialogScreenFlow.showDialog(createInstructionsScreen(leg))
        }
        listOfStops.setOnClickListener {
            listOfStopsOpenerUseCase.show("details")
        }
    }
}
