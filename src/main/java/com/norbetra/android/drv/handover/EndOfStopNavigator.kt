/*
 * Decides which end-of-stop screen to show for a delivery drop-off and pushes it through the
 * feature navigator. The first screen comes from getInitialScreen, based on whether a PoD screen
 * exists and whether collectOnDelivery is set. Each goNext call then prefers the current screen's
 * own nextScreen, otherwise the payment screen when collectOnDelivery is set, and otherwise the
 * ALREADY_FOUND confirmation. Popping the last screen ends the handover feature.
 */
package com.norbetra.android.drv.handover

import com.norbetra.android.basedrv.model.address
import com.norbetra.android.core.features.BetterFeatureNavigator
import com.norbetra.android.drv.handover.confirm.HandoverConfirmationFragment
import com.norbetra.android.drv.handover.di.HandoverScope
import com.norbetra.android.drv.handover.pod.createPoDScreen
import com.norbetra.android.drv_open_api.models.DeliveryDropOff
import javax.inject.Inject

@HandoverScope
class EndOfStopNavigator @Inject constructor(
    dropOff: DeliveryDropOff,
) : BetterFeatureNavigator<EndOfStopScreen>(dropOff.getInitialScreen()) {

    //region Presentation

    private val collectOnDelivery = dropOff.collectOnDelivery

    fun goNext() {
        val navScreen = currentScreen
        val nextScreen = when {
            // The null check does not smart-cast the second read of nextScreen, which is declared
            // on an interface, so the !! is required.
            navScreen is HasNextScreen && navScreen.nextScreen != null -> navScreen.nextScreen!!
            collectOnDelivery != null -> CollectOnDeliveryScreen.PaymentScreen()
            else -> HandoverConfirmationScreen(HandoverConfirmationFragment.Type.ALREADY_FOUND)
        }
        go(nextScreen)
    }

    fun go(screen: EndOfStopScreen) {
        // Screens without a way back replace the whole flow
        val isInitialScreen = !screen.canGoBack
        runSafely {
            // Each screen is added at the front of the stack before its fragment is shown.
            stack.addFirst(screen)
            changeFragment(screen.clazz, screen.params, isInitialScreen)
        }
    }

    override fun poppedLastScreen() {
        HandoverFeature.finishFeature(null)
    }

    //endregion
}

/**
 * With neither collectOnDelivery nor a PoD screen, the flow opens on the SEARCHING confirmation,
 * which can still go back.
 */
private fun DeliveryDropOff.getInitialScreen(): EndOfStopScreen {
    val pod = createPoDScreen()

    return when (val collectOnDelivery = collectOnDelivery) {
        null -> {
            // No COD
            pod ?: HandoverConfirmationScreen(HandoverConfirmationFragment.Type.SEARCHING)
        }
        else -> when (pod) {
            null -> {
                // COD without PoD -> start directly with the payment
                CollectOnDeliveryScreen.PaymentScreen()
            }
            else -> {
                // COD instructions first, then continue with the PoD screen
                CollectOnDeliveryScreen.InstructionsScreen(
                    address = address,
                    price = collectOnDelivery.price,
                    nextScreen = pod,
                )
            }
        }
    }
}
