package com.teltario.visualmastercommandagent;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;
import org.robolectric.shadows.ShadowLog;

// The start: does what Android and the VisualMaster app do for the agent. Asserts nothing.
// mvn -q test -Dtest=CommandAgentExample -Dcommand='t2l_hit 1 2'
@RunWith(RobolectricTestRunner.class)
public class CommandAgentExample {

    @Test
    public void run() throws Exception {
        ShadowLog.stream = System.out;
        Application app = RuntimeEnvironment.getApplication();

        // VisualMaster binds the service and sends the command over its binder
        ServiceController<VisualMasterCommandAgentService> controller =
                Robolectric.buildService(VisualMasterCommandAgentService.class).create();
        Intent bindIntent = new Intent(app, VisualMasterCommandAgentService.class);
        IBinder binder = controller.get().onBind(bindIntent);
        new IVisualMasterCommandAgentServiceProxy(binder).doCommand(System.getProperty("command", ""));
        controller.get().onUnbind(bindIntent);

        // The system tells the receiver that VisualMaster's data was cleared
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_DATA_CLEARED,
                Uri.parse("package:com.teltario.visualmaster")).setClass(app, CommandAgentReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        ScheduledAlarm alarm = shadowOf(alarmManager).getNextScheduledAlarm();
        System.out.println("alarm: type " + (alarm.getType() == AlarmManager.RTC ? "RTC" : alarm.getType())
                + ", in " + (alarm.getTriggerAtMs() - System.currentTimeMillis()) / 1000.0 + " s, "
                + shadowOf(alarm.operation).getSavedIntent());

        // The alarm is due
        alarm.operation.send();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("started: " + shadowOf(app).getNextStartedService());
    }
}
