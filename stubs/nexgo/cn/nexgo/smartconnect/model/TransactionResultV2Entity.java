/*
 * Stand-in for the Nexgo SmartConnect model cn.nexgo.smartconnect.model.TransactionResultV2Entity (vendor SDK of the payment terminal,
 * not served). Only the fields the app reads or writes. Read from the JSON of the V2 transaction callback.
 */
package cn.nexgo.smartconnect.model;

public class TransactionResultV2Entity {
    public Integer result;
    public String transactionID;
    public String terminalID;
    public String responseMessage;
    public Error error;

    public static class Error {
        public String errorCode;
    }
}
