/*
 * Bottom-sheet dialog that shows a route change. newInstance stores the message as a parcelable
 * wrapper under "ASSISTED_KEY". onCreateView unwraps it, formats price, distance and duration into
 * signed text (or a fallback string when a value is absent), and passes them to RouteChangedWidget
 * through an anonymous contract whose confirm action dismisses the dialog. moneyFormatter is
 * injected in onCreate, which runs before onCreateView reads it.
 */
package com.norbetra.android.newride.routechanged

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.core.os.bundleOf
import com.norbetra.android.basedrv.parcelable.TaxiRouteChangedMsgWrapper
import com.norbetra.android.basedrv.parcelable.toWrapper
import com.norbetra.android.basedrv.utils.MoneyFormatter
import com.norbetra.android.core.fragments.LogBottomSheetDialogFragment
import com.norbetra.android.core.fragments.customizeBottomSheetDialog
import com.norbetra.android.drv.base.theme.withThemedContent
import com.norbetra.android.drv_open_api.models.TaxiRouteChangedMsg
import com.norbetra.android.newride.R
import com.norbetra.android.newride.feature.component
import java.math.BigDecimal
import java.text.NumberFormat
import javax.inject.Inject

class RouteChangedDialogFragment : LogBottomSheetDialogFragment() {

    @Inject
    lateinit var moneyFormatter: MoneyFormatter

    /**
     * Uses the default locale, so separators follow the device, and fractions round to three
     * digits by default (1.23456 becomes "1.235").
     */
    private val numberFormatter = NumberFormat.getInstance()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must precede onCreateView, since reading the lateinit moneyFormatter before injection
        // throws.
        component.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        customizeBottomSheetDialog(this, hasToBeFullHeight = true, cancelable = true)

        // The cast throws when arguments are missing or hold another type, so this fragment has to
        // be built through newInstance.
        val msg = (arguments?.get("ASSISTED_KEY") as TaxiRouteChangedMsgWrapper).toSource()

        val passengerName = msg.passengerName
        // An amount of 2.5 becomes "+ 2.5 " followed by the currency symbol. A missing price falls
        // back to the string resource.
        val taxi = msg.price?.let { price -> toString(price.amount, moneyFormatter.getCurrencySymbol(price.ccy)) }
            ?: getString(R.string.route_changed_same_fem)
        val distance = msg.distanceKm?.let { toString(it, "km") }
            ?: getString(R.string.route_changed_same_fem)
        // toMinutes truncates, so a 90-second change shows as "+ 1 min".
        val time = msg.duration?.let { toString(BigDecimal.valueOf(it.toMinutes()), "min") }
            ?: getString(R.string.route_changed_same_mas)
        val stops = msg.stops

        return ComposeView(requireContext()).withThemedContent {
            RouteChangedWidget(
                object : RouteChangedWidgetContract {
                    override val uiModel = RouteChangedWidgetContract.RouteChangedUiModel(
                        passengerName = passengerName,
                        price = taxi,
                        distance = distance,
                        time = time,
                        stops = stops
                    )

                    override fun onConfirmClicked() {
                        // dismissNow removes the dialog synchronously instead of queuing the
                        // removal.
                        dismissNow()
                    }
                }
            )
        }
    }

    /**
     * Takes the sign from signum and formats only the absolute value, so the sign is not printed
     * twice. For example, -3.5 with "km" gives "- 3.5 km", and zero gives "0 km".
     */
    private fun toString(amount: BigDecimal, suffix: String): String {
        val prefix = when (amount.signum()) {
            1 -> "+ "
            0 -> ""
            -1 -> "- "
            else -> ""
        }
        return buildString {
            append(prefix)
            append(numberFormatter.format(amount.abs()))
            append(" ")
            append(suffix)
        }
    }

    companion object {
        fun newInstance(msg: TaxiRouteChangedMsg): RouteChangedDialogFragment {
            return RouteChangedDialogFragment().apply {
                // The key must match the one read in onCreateView.
                arguments = bundleOf(
                    "ASSISTED_KEY" to msg.toWrapper(),
                )
            }
        }
    }
}
