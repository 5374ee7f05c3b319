package com.teltario.visualmastercommandagent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.IBinder;
import android.os.RemoteException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;
import java.util.stream.Collectors;

@RunWith(RobolectricTestRunner.class)
public class CommandAgentBinderTest {

    // Sends the command as VisualMaster does: bound service, proxy, transact; returns what was logged
    private static List<String> send(String command) throws RemoteException {
        VisualMasterCommandAgentService service =
                Robolectric.buildService(VisualMasterCommandAgentService.class).create().get();
        IBinder binder = service.onBind(new Intent());
        new IVisualMasterCommandAgentServiceProxy(binder).doCommand(command);
        return ShadowLog.getLogsForTag("CommandAgent").stream()
                .map(item -> item.msg).collect(Collectors.toList());
    }

    @Test
    public void runsT2lHitAndLogsItsOutput() throws RemoteException {
        assertTrue(send("t2l_hit a b").contains("result :a b"));
    }

    @Test
    public void warnsWhenT2lHitExitsWithOne() throws RemoteException {
        assertTrue(send("t2l_hit").contains("abnormally exit!"));
    }

    @Test
    public void runsNothingButT2lHit() throws RemoteException {
        for (String command : new String[] {"echo t2l_hit", "", "   "}) {
            ShadowLog.clear();
            assertEquals(command, 0, send(command).stream().filter(m -> m.startsWith("result :")).count());
        }
    }
}
