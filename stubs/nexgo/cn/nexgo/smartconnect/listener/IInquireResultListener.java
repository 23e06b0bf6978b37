/*
 * Stand-in for the Nexgo SmartConnect AIDL callback cn.nexgo.smartconnect.listener.IInquireResultListener (vendor SDK of the payment
 * terminal, not served). Only the members the app uses, in the shape AIDL generates: a binder interface with a Stub
 * that the app extends and hands to ISmartconnectService.
 */
package cn.nexgo.smartconnect.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.nexgo.smartconnect.model.InquireResultEntity;

public interface IInquireResultListener extends IInterface {
    void onInquireResult(InquireResultEntity inquireResultEntity) throws RemoteException;

    abstract class Stub extends Binder implements IInquireResultListener {
        public static final String DESCRIPTOR = "cn.nexgo.smartconnect.listener.IInquireResultListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
