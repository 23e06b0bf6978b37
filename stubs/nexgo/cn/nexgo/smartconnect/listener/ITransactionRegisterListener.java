/*
 * Stand-in for the Nexgo SmartConnect AIDL callback cn.nexgo.smartconnect.listener.ITransactionRegisterListener (vendor SDK of the payment
 * terminal, not served). Only the members the app uses, in the shape AIDL generates: a binder interface with a Stub
 * that the app extends and hands to ISmartconnectService.
 */
package cn.nexgo.smartconnect.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.nexgo.smartconnect.model.RegisterResultEntity;

public interface ITransactionRegisterListener extends IInterface {
    void onRegisterResult(RegisterResultEntity registerResultEntity) throws RemoteException;

    /** The V2 result as a JSON string (RegisterResultV2Entity). */
    void onRegisterV2Result(String result) throws RemoteException;

    abstract class Stub extends Binder implements ITransactionRegisterListener {
        public static final String DESCRIPTOR = "cn.nexgo.smartconnect.listener.ITransactionRegisterListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
