package com.evtanix.performancemonitor.message.manager;

import android.os.Looper;
import android.util.StringBuilderPrinter;

import com.evtanix.performancemonitor.PMLog;
import com.evtanix.performancemonitor.securitymode.SecurityUtil;
import com.evtanix.performancemonitor.utils.GsonUtils;
import com.evtanix.performancemonitor.utils.MonitorUtil;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * What the main thread was doing around an ANR: the main looper's message queue (the message being
 * dispatched and those waiting behind it), and the process's CPU use, added to the ANR record.
 * It reads the looper through Looper.dump, so it does not take the looper's message logging, which
 * the block monitor uses.
 */
public final class ThsUIThreadMonitor {

    private static final String TAG = "ThsUIThreadMonitor";

    private static final ThsUIThreadMonitor INSTANCE = new ThsUIThreadMonitor();

    private ThsUIThreadMonitor() {
    }

    public static ThsUIThreadMonitor getInstance() {
        return INSTANCE;
    }

    /**
     * The main looper's state and its queued messages, one a line.
     */
    public String getMsgEndInfo() {
        StringBuilder sb = new StringBuilder();
        try {
            Looper.getMainLooper().dump(new StringBuilderPrinter(sb), "");
        } catch (RuntimeException e) {
            PMLog.e(TAG, "getMsgEndInfo", e);
        }
        return sb.toString();
    }

    /**
     * Adds "cpuInfo" (the time, the process's user and system CPU ticks and its thread count, from
     * /proc/self/stat) to the JSON record saved at recordPath.
     */
    public void saveCPUInfo(String recordPath) {
        if (recordPath == null || !new File(recordPath).isFile()) {
            return;
        }
        try {
            JsonElement record = JsonParser.parseString(SecurityUtil.readFile(recordPath, false));
            if (!record.isJsonObject()) {
                return;
            }
            JsonObject cpu = new JsonObject();
            cpu.addProperty("time", MonitorUtil.getTimeString());
            cpu.addProperty("cores", MonitorUtil.getNumCores());
            String[] stat = SecurityUtil.readFile("/proc/self/stat", false).split(" ");
            // Field k (1-based) stands at end + k - 2, end being the token that closes comm (field 2):
            // utime is field 14, stime 15 and num_threads 20.
            int end = indexAfterComm(stat);
            if (end >= 0 && stat.length > end + 18) {
                cpu.addProperty("utime", stat[end + 12]);
                cpu.addProperty("stime", stat[end + 13]);
                cpu.addProperty("threads", stat[end + 18]);
            }
            record.getAsJsonObject().add("cpuInfo", cpu);
            String json = GsonUtils.INSTANCE.obj2String(record);
            if (json == null) {
                return;
            }
            try (Writer writer = new OutputStreamWriter(new FileOutputStream(recordPath), StandardCharsets.UTF_8)) {
                writer.write(json);
            }
        } catch (IOException | RuntimeException e) {
            PMLog.e(TAG, "saveCPUInfo " + recordPath, e);
        }
    }

    /**
     * Index of the token that ends the "(comm)" field, which may itself hold spaces; -1 if none.
     */
    private static int indexAfterComm(String[] stat) {
        for (int i = 1; i < stat.length; i++) {
            if (stat[i].endsWith(")")) {
                return i;
            }
        }
        return -1;
    }
}
