/*
 * Stand-in for the Nexgo SmartConnect model cn.nexgo.smartconnect.model.RegisterEntity (vendor SDK of the payment terminal,
 * not served). Only the fields the app reads or writes. Sent to transactionRegisterV2 as JSON.
 */
package cn.nexgo.smartconnect.model;

public class RegisterEntity {
    public String clientID;
}
