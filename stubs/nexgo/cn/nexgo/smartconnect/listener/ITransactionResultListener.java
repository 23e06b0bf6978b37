/*
 * Stand-in for the Nexgo SmartConnect AIDL callback cn.nexgo.smartconnect.listener.ITransactionResultListener (vendor SDK of the payment
 * terminal, not served). Only the members the app uses, in the shape AIDL generates: a binder interface with a Stub
 * that the app extends and hands to ISmartconnectService.
 */
package cn.nexgo.smartconnect.listener;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.nexgo.smartconnect.model.TransactionResultEntity;

public interface ITransactionResultListener extends IInterface {
    void onTransactionResult(TransactionResultEntity transactionResultEntity) throws RemoteException;

    /** The V2 result as a JSON string (TransactionResultV2Entity). */
    void onTransactionV2Result(String result) throws RemoteException;

    abstract class Stub extends Binder implements ITransactionResultListener {
        public static final String DESCRIPTOR = "cn.nexgo.smartconnect.listener.ITransactionResultListener";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
