/*
 * Turns ANR and native crash reports into saved records and starts uploads of stored history
 * files. result builds an ANR record from environment data plus the dump file, saves it, notifies
 * the error listener and deletes the file; crashResult does the same for a native crash, joining
 * the crashing thread's Java stack with the native dump. anrStart and nativeStart are synchronized
 * and guarded by static flags, so each submission runs at most once while the class stays loaded.
 * isNewAnalysisService picks both the record type and the upload path.
 */
package com.evtanix.plat.anr;

import android.content.Context;
import android.os.Looper;
import android.text.TextUtils;

import com.evtanix.performancemonitor.CommonInfo;
import com.evtanix.performancemonitor.InfoWriter;
import com.evtanix.performancemonitor.PMLog;
import com.evtanix.performancemonitor.PerformanceMonitor;
import com.evtanix.performancemonitor.SubmitHistoryInfo;
import com.evtanix.performancemonitor.anr.AnrInfo;
import com.evtanix.performancemonitor.anr.AnrMonitor;
import com.evtanix.performancemonitor.anr.ResultBean;
import com.evtanix.performancemonitor.exceptionmonitor.ExceptionInfo;
import com.evtanix.performancemonitor.exceptionmonitor.ExceptionMonitor;
import com.evtanix.performancemonitor.interfaces.PerformanceErrorListener;
import com.evtanix.performancemonitor.message.manager.ThsUIThreadMonitor;
import com.evtanix.performancemonitor.nativemonitor.NativeInfo;
import com.evtanix.performancemonitor.securitymode.SecurityUtil;
import com.evtanix.performancemonitor.send.SubmitHistoryFileManager;
import com.evtanix.performancemonitor.utils.MonitorUtil;
import com.zenvivo.android.b2c.appinfoprovider.AppInfoProvider;

import java.io.File;
import java.util.Iterator;
import java.util.Set;

public class ThsAllHandler {

    public static final String TAG = "ths_sign_info";

    /**
     * Prefix passed with AnrMonitor.DIR_PATH when anrStart submits stored ANR traces.
     */
    private static final String TYPE = "anr_";

    /**
     * crashResult lays these markers out in this order: the thread name line, the Java stack
     * header, the native section header, and a separator closing the report.
     */
    private static final String CRASH_THREAD_STR = "Crash Thread Name is :";
    private static final String JAVA_CRASH_STR = "Java Crash Stack Trace :\n";
    private static final String NATIVE_CRASH_STR = "Native Crash Stack Trace :\n";
    private static final String STACK_SEPARATOR = "SEPARATOR_OF_STACKTRACE\n";
    private static final String LINE = "\n";
    private static final String MAINTHREAD_NAME = "main";

    /**
     * Crash type recorded for files recovered by moveNativeFiles, which get no crash type from a
     * caller.
     */
    private static final String NORMAL_CRASH_TYPE = "0--0--NONE_ERROR";
    /**
     * Both flags are set before the work begins and are never reset here, so a second call is a
     * no-op even if the first submission failed.
     */
    private static boolean hasSubmitAnrStack = false;
    private static boolean hasSubmitNativeStack = false;

    public synchronized static void anrStart() {
        if (!hasSubmitAnrStack) {
            hasSubmitAnrStack = true;
            SubmitHistoryFileManager.INSTANCE.submitStackTraces(AnrMonitor.DIR_PATH, TYPE);
        }
    }

    /**
     * Builds one native crash report: the crash thread name, that thread's Java stack, then a
     * native section made of nativeType and the dump at filePath. filePath must not be null, since
     * new File(null) throws NullPointerException.
     */
    public static void crashResult(int nativeType, String filePath, int tid, String errorThreadName, String crashType) {
        PMLog.i(TAG, "crashResult :" + nativeType + ",filePath :" + filePath + ",threadId :" + tid + ",threadName :" + errorThreadName + ",crashType :" + crashType);
        final StringBuilder javaStack = new StringBuilder();
        javaStack.append(CRASH_THREAD_STR).append(errorThreadName).append(LINE);
        javaStack.append(JAVA_CRASH_STR);
        StringBuilder mainStack = new StringBuilder();
        // The main looper thread's stack is taken before the branch but is used only when the
        // crash thread is named main.
        StackTraceElement[] mainThread = Looper.getMainLooper().getThread().getStackTrace();
        for (StackTraceElement line : mainThread) {
            mainStack.append(line.toString()).append(LINE);
        }

        if (MAINTHREAD_NAME.equals(errorThreadName)) {
            javaStack.append(mainStack); //如果错误是发生在主线程，则仅添加主线程的Stack
        } else {
            // Other threads are matched by name over a snapshot of live threads: each thread with
            // that name adds its stack and a blank line, and if none is still alive the Java
            // section stays empty.
            Set<Thread> threadSet = Thread.getAllStackTraces().keySet();
            Iterator<Thread> iterator = threadSet.iterator();
            while (iterator.hasNext()) {
                Thread thread = iterator.next();
                if (thread.getName().equals(errorThreadName)) {
                    StringBuilder stack = new StringBuilder();
                    StackTraceElement[] temElements = thread.getStackTrace();
                    for (StackTraceElement line : temElements) {
                        stack.append(line.toString()).append(LINE);
                    }
                    javaStack.append(stack);
                    javaStack.append(LINE);
                }
            }
        }


        PMLog.i(TAG, "crashResult get java stack");

        String nativeSubStr = null;

        File file = new File(filePath);
        final boolean exists = file.exists();
        PMLog.i(TAG, "native file exists:" + exists);

        // The dump is appended only when the file exists, so nativeType 6 with no file gives just
        // nativeType:6 and a newline.
        StringBuilder sb = new StringBuilder();
        sb.append("nativeType:").append(nativeType).append(LINE);
        if (exists) {
            sb.append(SecurityUtil.readFile(filePath, true));
        }
        nativeSubStr = sb.toString();

        javaStack.append(NATIVE_CRASH_STR).append(nativeSubStr).append(STACK_SEPARATOR);
        boolean resultSave = saveNativeException(javaStack.toString(), crashType);
        PMLog.i(TAG, "native file resultSave:" + resultSave);


        PerformanceErrorListener listener = PerformanceMonitor.getPerformanceErrorListener();
        if (listener != null) {
            listener.catchNativeCrash();
        }

        // The dump is deleted only when it existed and was saved, so a failed save keeps the file
        // on disk.
        if (exists) {
            if (resultSave) { //保存成功才删除
                boolean delResult = file.delete();
                PMLog.i(TAG, "native file delResult:" + delResult);
            }
        }
    }

    /**
     * Returns null both when listFiles gives null and when the directory is empty, so callers need
     * a single check.
     */
    private static File[] getNativeFiles(String nativeExceptionPath) {
        File nativeFiles = new File(nativeExceptionPath);
        File[] listFiles = nativeFiles.listFiles();
        if (listFiles == null || listFiles.length == 0) {
            return null;
        }
        return listFiles;
    }

    /**
     * A process counts as main when its name equals the package name; a null context or a null
     * process name gives false.
     */
    public static boolean isMainProcess(Context context) {
        if (context == null) return false;
        return isMainProcess(context.getPackageName(), obtainProcessName(context));
    }

    private static boolean isMainProcess(String packageName, String processName) {
        return TextUtils.equals(packageName, processName);
    }

    /**
     * Saves each non-empty file as its own record with NORMAL_CRASH_TYPE and then deletes it,
     * whatever the save returned; empty files are skipped and left in place.
     */
    private static void moveNativeFiles(String nativeExceptionPath) {
        if (TextUtils.isEmpty(nativeExceptionPath)) {
            return;
        }
        File[] listFiles = getNativeFiles(nativeExceptionPath);
        if (listFiles == null) return;
        for (File file : listFiles) {
            if (file != null && file.length() != 0) {
                String content = SecurityUtil.readFile(file.getPath(), true);
                boolean result = saveNativeException(content, NORMAL_CRASH_TYPE);
                PMLog.i(TAG, "saveNativeException result:" + result);
                boolean del = file.delete();
                PMLog.i(TAG, "childDelResult result:" + del);
            }
        }
    }

    public static final String NATIVE_DIR_PATH = CommonInfo.ROOT_PATH + "/performancemonitor/native/";

    /**
     * An empty path returns before the flag is set, so a later call with a real path still runs.
     * Reading, saving and upload run on a new thread, off the caller.
     */
    public synchronized static void nativeStart(final String nativeExceptionPath) {
        if (TextUtils.isEmpty(nativeExceptionPath)) {
            return;
        }
        if (!hasSubmitNativeStack) {
            hasSubmitNativeStack = true;
            Thread thread = new Thread(() -> sendNativeErrorFile(nativeExceptionPath));
            thread.start();
        }
    }

    private static String obtainProcessName(Context context) {
        if (context == null) {
            return null;
        }
        return AppInfoProvider.getProcessName(context);
    }

    /**
     * Builds and saves one ANR record with memory, network, page and time fields, a main stack
     * made of the AnrType line plus the dump, and the UI thread message list. Unlike crashResult,
     * the dump is deleted whenever it existed, without checking the save; CPU info comes last,
     * given the path from saveByResult.
     */
    public static void result(int type, String filePath) {
        PMLog.i(TAG, "ThsANRHandler:" + type + ",filePath:" + filePath);
        AnrInfo anrInfo = new AnrInfo();
        anrInfo.setNetworkType(PerformanceMonitor.getPMContext().provideNetworkType());
        anrInfo.setCbasInfo(PerformanceMonitor.getPMContext().provideCBASInfo());
        anrInfo.setFreeMemory(MonitorUtil.getFreeMemory());
        anrInfo.setTotalMemory(CommonInfo.TOTLE_MEMORY);
        anrInfo.setHappenTime(MonitorUtil.getTimeString());
        anrInfo.setPage(PerformanceMonitor.getPMContext().provideCurrentPageId());

        File file = new File(filePath);
        boolean exists = file.exists();
        PMLog.i(TAG, "file:" + file.exists());
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("AnrType:").append(type).append(LINE);
        if (exists) {
            stringBuilder.append(SecurityUtil.readFile(filePath, true));
        }
        anrInfo.setMainStack(stringBuilder.toString());

        anrInfo.setMessageList(ThsUIThreadMonitor.getInstance().getMsgEndInfo());
        ResultBean resultBean = InfoWriter.saveByResult(anrInfo);

        PerformanceErrorListener listener = PerformanceMonitor.getPerformanceErrorListener();
        if (listener != null) {
            listener.catchANR();
        }

        if (exists) {
            boolean delResult = file.delete();
            PMLog.i(TAG, "delResult:" + delResult);
        }

        ThsUIThreadMonitor.getInstance().saveCPUInfo(resultBean.getPath());
    }

    /**
     * Leftover files are turned into records before the upload starts, so those records exist by
     * the time it runs.
     */
    private static void sendNativeErrorFile(String nativeExceptionPath) {
        moveNativeFiles(nativeExceptionPath);

        startUploadHistoryFile();
    }

    /**
     * The flag that picks NativeInfo in saveNativeException also picks the uploader: the native
     * directory with the native_ prefix, or the older submitter over ExceptionMonitor.DIR_PATH.
     */
    public static void startUploadHistoryFile() {
        if (PerformanceMonitor.getPMContext().isNewAnalysisService()) {
            PMLog.i("EXCEPTION_MONITOR", "startUploadHistoryFile isNewAnalysisService true");
            SubmitHistoryFileManager.INSTANCE.submitStackTraces(NATIVE_DIR_PATH, "native_");
        } else {
            SubmitHistoryInfo.submitStackTraces(ExceptionMonitor.DIR_PATH);
        }
    }

    /**
     * NativeInfo is filled through the ExceptionInfo setters; the save result decides whether
     * crashResult deletes the dump.
     */
    private static boolean saveNativeException(String stack, String crashType) {
        ExceptionInfo ei;
        if (PerformanceMonitor.getPMContext().isNewAnalysisService()) {
            ei = new NativeInfo();
        } else {
            ei = new ExceptionInfo();
        }
        ei.setExceptionStack(stack);
        ei.setExceptionQualifier(MonitorUtil.getQualifier());
        ei.setCbasInfo(PerformanceMonitor.getPMContext().provideCBASInfo());
        ei.setExceptionTime(MonitorUtil.getTimeString());
        ei.setExceptionType(crashType);
        ei.setNetworkType(PerformanceMonitor.getPMContext().provideNetworkType());
        return InfoWriter.save(ei);
    }


}
