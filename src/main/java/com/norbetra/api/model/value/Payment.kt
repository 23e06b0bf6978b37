package com.norbetra.api.model.value

import com.norbetra.api.model.Money

/**
 * A card payment of a ride: amount, the card used and how far the payment got.
 */
data class Payment(
    val amount: Money,
    val cardType: String? = null,
    val imageUrl: String? = null,
    val state: State? = null,
) {
    enum class State {
        CREATED,
        AUTHORIZED,
        PAID,
        FAILED,
        REFUNDED,
    }
}
