package com.teltario.visualmastercommandagent;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import java.util.Calendar;

public class CommandAgentReceiver extends BroadcastReceiver {

    private static final String TAG = "CommandAgentReceiver";

    private static final String ACTION_START =
            "com.teltario.visualmastercommandagent.intent.action.START_VISUALMASTER";
    private static final int REQUEST_CODE = 1;
    private static final int DELAY_SECONDS = 15;

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        Log.d(TAG, action);
        if (Intent.ACTION_PACKAGE_DATA_CLEARED.equals(action)) {
            Intent aIntent = new Intent();
            // To delay 15s to start VM
            Calendar c=Calendar.getInstance();
            c.setTimeInMillis(System.currentTimeMillis());
            c.add(Calendar.SECOND, DELAY_SECONDS);

            aIntent.setClassName(context.getPackageName(), getClass().getName());
            aIntent.setAction(ACTION_START);
            PendingIntent pendingIntent = PendingIntent.getBroadcast(
                    context, REQUEST_CODE, aIntent, PendingIntent.FLAG_UPDATE_CURRENT);
            AlarmManager alarmManager = (AlarmManager) context
                    .getSystemService(Context.ALARM_SERVICE);
            alarmManager.set(AlarmManager.RTC, c.getTimeInMillis(), pendingIntent);
        } else if (ACTION_START.equals(action)) {
            // Start Visual Master
            Intent bIntent = new Intent();
            bIntent.setClassName("com.teltario.visualmaster", "com.teltario.visualmaster.MonitorForegroundService");
            context.startService(bIntent);
        }
    }
}
