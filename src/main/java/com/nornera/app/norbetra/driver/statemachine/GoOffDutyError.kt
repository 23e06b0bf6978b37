package com.nornera.app.norbetra.driver.statemachine

/**
 * Each variant is a separate reason the switch to off duty is refused.
 */
sealed interface GoOffDutyError {

    /**
     * Going off duty is blocked by pending offers of the given [type].
     */
    data class PendingOffers(val type: Type) : GoOffDutyError {
        enum class Type {
            OFF_DUTY,
            STREET_PICKUP,
        }
    }

    /**
     * Going off duty is not allowed while the customer's payment is in progress.
     */
    data object CustomerPaymentInProgress : GoOffDutyError
}
