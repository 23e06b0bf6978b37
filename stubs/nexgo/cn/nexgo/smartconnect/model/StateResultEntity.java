/*
 * Stand-in for the Nexgo SmartConnect model cn.nexgo.smartconnect.model.StateResultEntity (vendor SDK of the payment terminal,
 * not served). Only the fields the app reads or writes. Read from the JSON of the state callback.
 */
package cn.nexgo.smartconnect.model;

public class StateResultEntity {
    public Integer resultCode;
    public Integer state;
    public String transactionId;
}
