package com.teltario.visualmastercommandagent;

import android.os.IInterface;
import android.os.RemoteException;

public interface IVisualMasterCommandAgentService extends IInterface {
    public void doCommand(String command) throws RemoteException;
}
