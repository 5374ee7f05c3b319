package com.teltario.visualmastercommandagent;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface IVisualMasterCommandAgentService extends IInterface {
    public void doCommand(String command) throws RemoteException;

    public static abstract class Stub extends Binder implements IVisualMasterCommandAgentService {

        public Stub() {
            attachInterface(this, "com.teltario.visualmastercommandagent.IVisualMasterCommandAgentService");
        }

        public static IVisualMasterCommandAgentService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("com.teltario.visualmastercommandagent.IVisualMasterCommandAgentService");
            if (iin == null || !(iin instanceof IVisualMasterCommandAgentService)) {
                return new IVisualMasterCommandAgentServiceProxy(obj);
            }
            return (IVisualMasterCommandAgentService) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                case 1:
                    data.enforceInterface("com.teltario.visualmastercommandagent.IVisualMasterCommandAgentService");
                    doCommand(data.readString());
                    reply.writeNoException();
                    return true;
                case INTERFACE_TRANSACTION:
                    reply.writeString("com.teltario.visualmastercommandagent.IVisualMasterCommandAgentService");
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }
    }
}
