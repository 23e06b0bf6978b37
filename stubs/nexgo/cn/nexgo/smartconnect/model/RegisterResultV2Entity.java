/*
 * Stand-in for the Nexgo SmartConnect model cn.nexgo.smartconnect.model.RegisterResultV2Entity (vendor SDK of the payment terminal,
 * not served). Only the fields the app reads or writes. Read from the JSON of the V2 register callback.
 */
package cn.nexgo.smartconnect.model;

public class RegisterResultV2Entity {
    public String transactionId;
    public Integer resultCode;
    public Error error;

    public static class Error {
        public String exception;
    }
}
