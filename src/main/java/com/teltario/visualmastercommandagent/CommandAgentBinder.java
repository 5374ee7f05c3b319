package com.teltario.visualmastercommandagent;

import android.text.TextUtils;
import android.util.Log;

import java.io.BufferedInputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.StringTokenizer;

final class CommandAgentBinder extends IVisualMasterCommandAgentService.Stub {
    private static final String TAG = "CommandAgent";

    CommandAgentBinder(VisualMasterCommandAgentService agentService) {
    }

    // Runs only "t2l_hit" commands and logs their output
    public final void doCommand(String command) {
        if (!TextUtils.isEmpty(command)) {
            String[] cmdArray = splitCommand(command);
            if (cmdArray.length > 0 && "t2l_hit".equals(cmdArray[0])) {
                Process process = null;
                try {
                    process = Runtime.getRuntime().exec(cmdArray);
                    BufferedInputStream bufferedInputStream = new BufferedInputStream(process.getInputStream());
                    BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(bufferedInputStream));
                    StringBuilder result = new StringBuilder();
                    while (true) {
                        String line = bufferedReader.readLine();
                        if (line == null) {
                            Log.i(TAG, "result :" + result.toString());
                            if (process.waitFor() != 0) {
                                if (process.exitValue() == 1) {
                                    Log.w(TAG, "abnormally exit!");
                                }
                            }
                            bufferedReader.close();
                            bufferedInputStream.close();
                            break;
                        } else {
                            result.append(line);
                        }
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    if (process != null) {
                        process.destroy();
                    }
                }
            } else if (VisualMasterCommandAgentService.DEBUG) {
                Log.d(TAG, "not supported command:" + command);
            }
        }
    }

    private static String[] splitCommand(String command) {
        StringTokenizer tokenizer = new StringTokenizer(command);
        String[] cmdArray = new String[tokenizer.countTokens()];
        for (int i = 0; tokenizer.hasMoreTokens(); i++) {
            cmdArray[i] = tokenizer.nextToken();
        }
        return cmdArray;
    }
}
