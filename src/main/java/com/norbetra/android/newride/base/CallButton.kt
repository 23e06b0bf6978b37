/*
 * A MaterialButton with a call icon that, once given a leg, shows itself only when the leg has a
 * contact phone number, and on click logs an optional analytics event and asks the injected use
 * case to call that number.
 */
package com.norbetra.android.newride.base

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.norbetra.android.core.analytics.CoreAnalytics
import com.norbetra.android.drv.base.usecases.CallCustomerUseCase
import com.norbetra.android.drv_open_api.models.Leg
import com.norbetra.android.newride.R
import com.norbetra.android.newride.feature.component
import com.norbetra.android.utils.gone
import javax.inject.Inject

/**
 * Component to handle call button behaviour.
 */
class CallButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialButton(context, attrs, defStyleAttr) {

    init {
        setIconResource(R.drawable.ic_call)
        // Injection is skipped in layout previews, where callCustomerUseCase stays unset.
        if (!isInEditMode) {
            component.inject(this)
        }
    }

    @Inject
    lateinit var callCustomerUseCase: CallCustomerUseCase

    fun set(leg: Leg, origin: String, event: String? = null) {
        val number = leg.contact?.phoneNumber
        gone(number.isNullOrBlank())
        // A blank but non-null number still gets a click listener, though the button is hidden.
        number ?: return
        setOnClickListener {
            event?.let { CoreAnalytics.event(it) }
            callCustomerUseCase.currentLeg(leg.id, number, origin)
        }
    }
}
