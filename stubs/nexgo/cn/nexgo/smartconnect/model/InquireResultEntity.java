/*
 * Stand-in for the Nexgo SmartConnect model cn.nexgo.smartconnect.model.InquireResultEntity (vendor SDK of the payment terminal,
 * not served). Only the fields the app reads or writes. Passed to the inquire callback.
 */
package cn.nexgo.smartconnect.model;

public class InquireResultEntity {
    public Integer result;
    public Long amount;
    public String terminalID;
    public String responseMessage;
}
