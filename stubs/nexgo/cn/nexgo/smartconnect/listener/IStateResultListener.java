/*
 * Stand-in for the Nexgo SmartConnect AIDL callback cn.nexgo.smartconnect.listener.IStateResultListener (vendor SDK of the payment
 * terminal, not served). Only the members the app uses, in the shape AIDL generates: a binder interface with a Stub
 * that the app extends and hands to ISmartconnectService.
 */
package cn.nexgo.smartconnect.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

public interface IStateResultListener extends IInterface {
    /** The result as a JSON string (StateResultEntity). */
    void onStateResult(String stateResult) throws RemoteException;

    abstract class Stub extends Binder implements IStateResultListener {
        public static final String DESCRIPTOR = "cn.nexgo.smartconnect.listener.IStateResultListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
