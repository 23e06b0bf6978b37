/*
 * Reports the end of a ride leg to the legacy API as a mutable bean. It says which leg ended,
 * whether it failed and why, how it was paid and where it ended. Every field is nullable and
 * nothing here ties one field to another, so the sender fills in the ones that belong together.
 */
package com.nornera.api.taxi.value;

import com.nornera.api.taxi.PaymentInfo;

/**
 * End of a ride leg as sent to the legacy API: done, or failed with a reason and a comment.
 */
public class LegFinish {

    /**
     * Fixed reasons a leg can fail. A case that fits none of the first three goes under OTHER.
     */
    public enum FailReason {
        NO_SHOW,
        CUSTOMER_CANCELLED,
        ADDRESS_NOT_FOUND,
        OTHER
    }

    private String currentLegId;
    /**
     * A Boolean, so null is possible next to true and false. failReason and failInfo are separate
     * fields that this class does not link to it.
     */
    private Boolean failed;
    private FailReason failReason;
    private String failInfo;
    /**
     * Provider and transaction id of the payment. paymentType is a separate string beside it.
     */
    private PaymentInfo paymentInfo;
    private String paymentType;
    /**
     * This package's Position, the legacy bean whose lat and lon may be null.
     */
    private Position position;

    public String getCurrentLegId() {
        return currentLegId;
    }

    public void setCurrentLegId(String currentLegId) {
        this.currentLegId = currentLegId;
    }

    public Boolean getFailed() {
        return failed;
    }

    public void setFailed(Boolean failed) {
        this.failed = failed;
    }

    public FailReason getFailReason() {
        return failReason;
    }

    public void setFailReason(FailReason failReason) {
        this.failReason = failReason;
    }

    public String getFailInfo() {
        return failInfo;
    }

    public void setFailInfo(String failInfo) {
        this.failInfo = failInfo;
    }

    public PaymentInfo getPaymentInfo() {
        return paymentInfo;
    }

    public void setPaymentInfo(PaymentInfo paymentInfo) {
        this.paymentInfo = paymentInfo;
    }

    public String getPaymentType() {
        return paymentType;
    }

    public void setPaymentType(String paymentType) {
        this.paymentType = paymentType;
    }

    public Position getPosition() {
        return position;
    }

    public void setPosition(Position position) {
        this.position = position;
    }
}
