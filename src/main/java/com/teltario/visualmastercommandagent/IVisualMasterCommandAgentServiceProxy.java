package com.teltario.visualmastercommandagent;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

class IVisualMasterCommandAgentServiceProxy implements IVisualMasterCommandAgentService {
    private IBinder remote;

    IVisualMasterCommandAgentServiceProxy(IBinder remote) {
        this.remote = remote;
    }

    public IBinder asBinder() {
        return this.remote;
    }

    public String getInterfaceDescriptor() {
        return "com.teltario.visualmastercommandagent.IVisualMasterCommandAgentService";
    }

    public void doCommand(String command) throws RemoteException {
        Parcel _data = Parcel.obtain();
        Parcel _reply = Parcel.obtain();
        try {
            _data.writeInterfaceToken("com.teltario.visualmastercommandagent.IVisualMasterCommandAgentService");
            _data.writeString(command);
            this.remote.transact(1, _data, _reply, 0);
            _reply.readException();
        } finally {
            _reply.recycle();
            _data.recycle();
        }
    }
}
