/*
 * Builds a compact text of a throwable's cause chain. getFullStackTrace collects the chain and
 * takes each throwable's own frames through getStackTraceLines. It trims the frames each one
 * shares with the throwable that wraps it through removeCommonFrames. It prints the deepest cause
 * first, and each enclosing throwable follows with a Caused by prefix.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

public class StackTraceUtils2 {
    public static final String LINE_SEPARATOR = System.getProperty("line.separator");

    /**
     * 获取异常链
     */
    public static String getFullStackTrace(Throwable throwable) {
        List<Throwable> ts = new ArrayList<Throwable>();
        Throwable t = throwable;
        // The contains check stops the walk when a cause repeats, so a cyclic chain ends.
        // throwable must be non-null; otherwise ts stays empty and ts.get(-1) throws.
        while (t != null && !ts.contains(t)) {
            ts.add(t);
            t = t.getCause();
        }
        int currentThrowable = ts.size();
        List<String> stacktraceList = new ArrayList<String>();
        // Example: for A caused by B, B's frames are trimmed against A's and B is printed without
        // a prefix. A then follows with " Caused by: " and its full frames, since the top
        // throwable has no wrapper to trim against.
        List<String> bottomCausedBy = getStackTraceLines(ts.get(currentThrowable - 1));
        // 记录所有的异常链中的异常行
        while (--currentThrowable >= 0) {
            List<String> parentCausedBy = null;
            if (currentThrowable != 0) {
                parentCausedBy = getStackTraceLines(ts.get(currentThrowable - 1));
                // 去掉重复的异常信息行
                removeCommonFrames(bottomCausedBy, parentCausedBy);
            }

            // 如果是底部的异常，则直接输出信息
            if (currentThrowable == ts.size() - 1) {
                stacktraceList.add(ts.get(currentThrowable).toString());
            } else {
                // 非根部异常需要在前边添加上"Caused\s*by\s*"提示
                stacktraceList.add(" Caused by: " + ts.get(currentThrowable).toString());
            }
            stacktraceList.addAll(bottomCausedBy);
            bottomCausedBy = parentCausedBy;
        }
        StringBuilder reportFormat = new StringBuilder();
        Iterator<String> iterStackTrace = stacktraceList.iterator();
        while (iterStackTrace.hasNext()) {
            String lineStackTrace = iterStackTrace.next();
            reportFormat.append(lineStackTrace);
            reportFormat.append(LINE_SEPARATOR);
        }
        return reportFormat.toString();
    }

    public static List<String> getStackTraceLines(Throwable throwable) {
        final StringWriter sw = new StringWriter();
        final PrintWriter pw = new PrintWriter(sw, true);
        throwable.printStackTrace(pw);
        final String stackTrace = sw.toString();
        // 按行分割堆栈信息，只保留第一段连续的"at"行
        final StringTokenizer stringTokenizer = new StringTokenizer(stackTrace, LINE_SEPARATOR);
        final List<String> printList = new ArrayList<String>();
        boolean startPrinting = false;
        while (stringTokenizer.hasMoreTokens()) {
            String token = stringTokenizer.nextToken();
            int indexAt = token.indexOf("at");
            if (indexAt != -1 && token.substring(0, indexAt).trim().isEmpty()) {
                startPrinting = true;
                printList.add(token);
            } else {
                if (startPrinting) {
                    break;
                }
            }
        }
        return printList;
    }

    public static void removeCommonFrames(List<String> causedBy, List<String> parentCausedBy) {
        int causedByIndex = causedBy.size() - 1;
        int parentCausedByIndex = parentCausedBy.size() - 1;

        // Frames are compared at the same distance from the end; a match is removed, and
        // comparison continues past mismatches. Example: [a,b,c] against [x,c] removes c and
        // leaves [a,b].
        while (causedByIndex >= 0 && parentCausedByIndex >= 0) {
            final String causedByFrame = causedBy.get(causedByIndex);
            final String parentCausedByFrame = parentCausedBy.get(parentCausedByIndex);
            if (causedByFrame.equals(parentCausedByFrame)) {
                causedBy.remove(causedByIndex);
            }
            --causedByIndex;
            --parentCausedByIndex;
        }
    }
}
