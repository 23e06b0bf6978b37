/*
 * Holds an amount and its currency code as a mutable bean.
 */
package com.nornera.api.taxi.value;

import java.math.BigDecimal;

/**
 * An amount in the currency ccy (ISO 4217 code).
 */
public class Money {

    /**
     * BigDecimal keeps decimal amounts exact. Compare with compareTo, because equals also compares
     * scale, so 2.0 and 2.00 are not equal.
     */
    private BigDecimal amount;
    private String ccy;

    public BigDecimal getAmount() {
        return amount;
    }

    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public String getCcy() {
        return ccy;
    }

    public void setCcy(String ccy) {
        this.ccy = ccy;
    }
}
