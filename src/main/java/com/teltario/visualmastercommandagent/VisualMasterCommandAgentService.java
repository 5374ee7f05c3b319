package com.teltario.visualmastercommandagent;

import android.app.Service;
import android.content.Intent;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

public class VisualMasterCommandAgentService extends Service {
    private int bindCount = 0;

    private final IVisualMasterCommandAgentService.Stub binder = new CommandAgentBinder(this);
    static final boolean DEBUG = Build.TYPE.equals("userdebug");
    private static final String TAG = "CommandAgent";

    public void onCreate() {
        this.bindCount = 0;
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    public void onDestroy() {
    }

    public IBinder onBind(Intent intent) {
        this.bindCount++;
        if (DEBUG) {
            Log.d(TAG, "onBind count:" + this.bindCount);
        }
        return this.binder;
    }

    public boolean onUnbind(Intent intent) {
        this.bindCount--;
        if (DEBUG) {
            Log.d(TAG, "onUnbind, count:" + this.bindCount);
        }
        return super.onUnbind(intent);
    }
}
