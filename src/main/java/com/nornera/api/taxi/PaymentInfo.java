package com.nornera.api.taxi;

/**
 * How a finished leg was paid: the payment provider and its transaction id.
 */
public class PaymentInfo {

    private String transactionId;
    private String provider;

    public String getTransactionId() {
        return transactionId;
    }

    public void setTransactionId(String transactionId) {
        this.transactionId = transactionId;
    }

    public String getProvider() {
        return provider;
    }

    public void setProvider(String provider) {
        this.provider = provider;
    }
}
