package com.evtanix.performancemonitor;

import com.evtanix.performancemonitor.anr.ResultBean;
import com.evtanix.performancemonitor.exceptionmonitor.ExceptionInfo;
import com.evtanix.performancemonitor.utils.GsonUtils;
import com.evtanix.performancemonitor.utils.MonitorUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;

/**
 * Writes each record as JSON to a file of its own in the record's folder (CommonInfo.ROOT_PATH plus
 * info.getFilepath()), where the history upload picks it up.
 */
public final class InfoWriter {

    private static final String TAG = "InfoWriter";

    private InfoWriter() {
    }

    public static boolean save(ExceptionInfo info) {
        return saveByResult(info).isSuccess();
    }

    /**
     * The file is named after the time and a random id, so two records never share a file.
     */
    public static synchronized ResultBean saveByResult(ExceptionInfo info) {
        String json = GsonUtils.INSTANCE.obj2String(info);
        File dir = new File(CommonInfo.ROOT_PATH + info.getFilepath());
        File file = new File(dir, System.currentTimeMillis() + "_" + MonitorUtil.randomString() + ".txt");
        if (json == null || (!dir.isDirectory() && !dir.mkdirs())) {
            PMLog.e(TAG, "saveByResult: cannot write " + file);
            return new ResultBean(false, file.getPath());
        }
        return new ResultBean(write(file, json, false), file.getPath());
    }

    static boolean write(File file, String text, boolean append) {
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, append), StandardCharsets.UTF_8)) {
            writer.write(text);
            return true;
        } catch (IOException e) {
            PMLog.e(TAG, "write " + file, e);
            return false;
        }
    }
}
