/*
 * Stand-in for the Nexgo SmartConnect model cn.nexgo.smartconnect.model.RegisterResultEntity (vendor SDK of the payment terminal,
 * not served). Only the fields the app reads or writes. Passed to the V1 register callback, which the app ignores.
 */
package cn.nexgo.smartconnect.model;

public class RegisterResultEntity {
}
