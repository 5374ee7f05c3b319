package com.teltario.visualmastercommandagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class CommandAgentReceiverTest {
    private static final String ACTION_START =
            "com.teltario.visualmastercommandagent.intent.action.START_VISUALMASTER";

    private final Application app = RuntimeEnvironment.getApplication();

    // Broadcasts to the receiver that the manifest registers
    private void broadcast(Intent intent) {
        app.sendBroadcast(intent.setClass(app, CommandAgentReceiver.class));
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void dataClearedSetsAlarmToStartVisualMaster() {
        long before = System.currentTimeMillis();
        broadcast(new Intent(Intent.ACTION_PACKAGE_DATA_CLEARED, Uri.parse("package:com.teltario.visualmaster")));

        AlarmManager alarmManager = (AlarmManager) app.getSystemService(Context.ALARM_SERVICE);
        List<ScheduledAlarm> alarms = shadowOf(alarmManager).getScheduledAlarms();
        assertEquals(1, alarms.size());
        ScheduledAlarm alarm = alarms.get(0);
        assertEquals(AlarmManager.RTC, alarm.getType());
        long delay = alarm.getTriggerAtMs() - before;
        assertTrue(delay >= 15000 && delay < 16000);
        Intent sent = shadowOf(alarm.operation).getSavedIntent();
        assertEquals(ACTION_START, sent.getAction());
        assertEquals(new ComponentName(app, CommandAgentReceiver.class), sent.getComponent());
    }

    @Test
    public void startVisualMasterStartsItsService() {
        broadcast(new Intent(ACTION_START));

        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(new ComponentName("com.teltario.visualmaster",
                "com.teltario.visualmaster.MonitorForegroundService"), started.getComponent());
    }
}
