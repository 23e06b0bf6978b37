/*
 * Builds a list row as a vertical LinearLayout with a 2dp divider above a ComposeView, then fills
 * that ComposeView in bind. bind shows the item's overview through NextRideInfo inside DrvTheme,
 * using serverTime, and adds a brand-styled call button. A click on that button hands the
 * overview's contact phone number to callCustomerUseCase.nextRide. The layout is built once per
 * holder, while bind can run many times as the holder is reused.
 */
package com.norbetra.android.newride.list_of_stops

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.res.stringResource
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.norbetra.android.core.utils.dpToPx
import com.norbetra.android.drv.base.theme.DrvTheme
import com.norbetra.android.drv.base.usecases.CallCustomerUseCase
import com.norbetra.android.infra.base.components.BaseButtonStyle
import com.norbetra.android.infra.base.components.StyledBaseButton
import com.norbetra.android.infra.core.time.ServerTime
import com.norbetra.android.newride.R
import com.norbetra.android.newride.next_ride.NextRideInfo

internal class NextRideViewHolder(
    context: Context,
    private val composeView: ComposeView,
    internal val serverTime: ServerTime,
    internal val callCustomerUseCase: CallCustomerUseCase
) : RecyclerView.ViewHolder(
    // Vertical layout: a 2dp divider line above the compose content
    LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        addView(
            View(context).apply {
                // The divider's color comes from the disabled_text resource, resolved through
                // ContextCompat with the given context.
                this.setBackgroundColor(ContextCompat.getColor(context, R.color.disabled_text))
            },
            ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                2.dpToPx(context)
            )
        )
        addView(composeView)
    }
) {

    fun bind(item: NextRideItem) {
        // setContent replaces whatever an earlier bind composed, so a reused holder shows only the
        // newly bound item.
        composeView.setContent {
            DrvTheme {
                NextRideInfo(
                    overview = item.overview,
                    serverTime = serverTime
                ) {
                    // The button is passed as NextRideInfo's trailing lambda, and its onClick
                    // captures this item, so a click sends the phone number of the item bound
                    // here.
                    StyledBaseButton(
                        text = stringResource(R.string.call_customer),
                        style = BaseButtonStyle.Brand,
                        leadingIcon = rememberVectorPainter(Icons.Default.Call),
                        onClick = {
                            callCustomerUseCase.nextRide(
                                phoneNumber = item.overview.contact.phoneNumber
                            )
                        }
                    )
                }
            }
        }
    }

}
