/*
 * Monetary value stored as an exact BigDecimal with a currency code string.
 */
package com.norbetra.api.model

import java.math.BigDecimal

data class Money(

    val amount: BigDecimal,
    val ccy: String

)
