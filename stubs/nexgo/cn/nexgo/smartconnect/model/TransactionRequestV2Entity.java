/*
 * Stand-in for the Nexgo SmartConnect model cn.nexgo.smartconnect.model.TransactionRequestV2Entity (vendor SDK of the payment terminal,
 * not served). Only the fields the app reads or writes. Sent to transactionRequestV2 as JSON; amount is in minor units.
 */
package cn.nexgo.smartconnect.model;

public class TransactionRequestV2Entity {
    public String transactionID;
    public String clientID;
    public Integer transactionType;
    public Long amount;
    public String originReferenceNum;
}
