/*
 * Stand-in for the Nexgo SmartConnect AIDL interface (cn.nexgo.smartconnect.ISmartconnectService), the bound service
 * that the GP Tom payment app (com.globalpayments.atom) exposes on the payment terminal. The vendor's SDK is not
 * served. Only the members the app calls, in the shape AIDL generates: a plain binder interface with a Stub.
 * A local Stub is answered directly; a remote binder is answered as a terminal that is not present: its
 * transaction layout is not known here, so every call throws a RemoteException.
 */
package cn.nexgo.smartconnect;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;

import cn.nexgo.smartconnect.listener.IInquireResultListener;
import cn.nexgo.smartconnect.listener.IStateResultListener;
import cn.nexgo.smartconnect.listener.ITransactionRegisterListener;
import cn.nexgo.smartconnect.listener.ITransactionResultListener;

public interface ISmartconnectService extends IInterface {

    /** Registers a transaction; the request and the V2 result are JSON strings. */
    void transactionRegisterV2(String registerEntity, ITransactionRegisterListener listener) throws RemoteException;

    /** Starts a registered transaction; the request and the V2 result are JSON strings. */
    void transactionRequestV2(String transactionRequestEntity, ITransactionResultListener listener) throws RemoteException;

    /** Asks for the outcome of a transaction. */
    void TransactionInquire(String transactionId, IInquireResultListener listener) throws RemoteException;

    /** Asks for the state of a transaction; the result is a JSON string. */
    void stateRequest(String transactionId, IStateResultListener listener) throws RemoteException;

    abstract class Stub extends Binder implements ISmartconnectService {
        public static final String DESCRIPTOR = "cn.nexgo.smartconnect.ISmartconnectService";

        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /** Null for a null binder, the local Stub in the same process, otherwise the remote side. */
        public static ISmartconnectService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof ISmartconnectService) {
                return (ISmartconnectService) local;
            }
            return new Absent(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        /** The remote terminal service: not present in this build. */
        private static final class Absent implements ISmartconnectService {
            private final IBinder remote;

            Absent(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            private RemoteException absent(String method) {
                return new RemoteException("Nexgo SmartConnect terminal is not present: " + method);
            }

            @Override
            public void transactionRegisterV2(String registerEntity, ITransactionRegisterListener listener) throws RemoteException {
                throw absent("transactionRegisterV2");
            }

            @Override
            public void transactionRequestV2(String transactionRequestEntity, ITransactionResultListener listener) throws RemoteException {
                throw absent("transactionRequestV2");
            }

            @Override
            public void TransactionInquire(String transactionId, IInquireResultListener listener) throws RemoteException {
                throw absent("TransactionInquire");
            }

            @Override
            public void stateRequest(String transactionId, IStateResultListener listener) throws RemoteException {
                throw absent("stateRequest");
            }
        }
    }
}
