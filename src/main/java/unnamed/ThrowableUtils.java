/*
 * Builds a condensed text trace of an exception chain. getCausedByTrace follows getCause links and
 * extracts each throwable's frame lines with getStackTraceLines. It trims the frames a cause
 * shares with its wrapper via removeCommonFrames and joins the result with the platform line
 * separator.
 */
package unnamed;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.StringTokenizer;

public class ThrowableUtils {
    public final static String LINE_SEPARATOR = System.getProperty(
            "line.separator");

    /**
     * 获取异常栈信息
     */
    public static String getCausedByTrace(Throwable t) {
        List<Throwable> throwables = new ArrayList<Throwable>();
        Throwable next = t;
        // The contains check stops on a cause cycle. t must not be null, because an empty list
        // makes get(size - 1) throw.
        while (next != null && !throwables.contains(next)) {
            throwables.add(next);
            next = next.getCause();
        }
        int size = throwables.size();
        List<String> traceLines = new ArrayList<String>();

        List<String> previousLines = getStackTraceLines(throwables.get(size - 1));
        int i = size;
        // Output starts with the deepest cause, printed plainly, and works outward, prefixing each
        // wrapper with " Caused by: ". Each throwable's lines are computed once, because
        // previousLines becomes currentLines in the next pass.
        while (--i >= 0) {
            List<String> currentLines = previousLines;
            if (i != 0) {
                previousLines = getStackTraceLines(throwables.get(i - 1));
                removeCommonFrames(currentLines, previousLines);
            }
            if (i == size - 1) {
                traceLines.add(throwables.get(i).toString());
            } else {
                traceLines.add(" Caused by: " + throwables.get(i).toString());
            }
            traceLines.addAll(currentLines);
        }
        StringBuilder buf = new StringBuilder();
        for (String traceLine : traceLines) {
            buf.append(traceLine).append(LINE_SEPARATOR);
        }
        return buf.toString();
    }

    public static List<String> getStackTraceLines(Throwable t) {
        StringWriter sw = new StringWriter();
        PrintWriter pw = new PrintWriter(sw, true);
        t.printStackTrace(pw);
        String stackTrace = sw.toString();
        // A line counts as a frame when only whitespace precedes its first "at". The header line
        // is skipped, and collection stops at the first non-frame line after frames have begun,
        // which drops any nested cause section.
        StringTokenizer st = new StringTokenizer(stackTrace, LINE_SEPARATOR);
        List<String> lines = new ArrayList<String>();
        boolean foundAt = false;
        while (st.hasMoreTokens()) {
            String line = st.nextToken();
            int i = line.indexOf("at");
            if (i != -1) {
                String s = line.substring(0, i);
                if (s.trim().isEmpty()) {
                    foundAt = true;
                    lines.add(line);
                    continue;
                }
            }
            if (foundAt) {
                break;
            }
        }
        return lines;
    }

    public static void removeCommonFrames(List<String> causedTrace, List<String> wrapperTrace) {
        int i = causedTrace.size() - 1;
        int j = wrapperTrace.size() - 1;
        while (i >= 0 && j >= 0) {
            String causedLine = causedTrace.get(i);
            String wrapperLine = wrapperTrace.get(j);
            // Lines are compared at equal distance from each list's end, and removal continues
            // past mismatches: caused [a, b, c] against wrapper [x, b, c] becomes [a].
            if (causedLine.equals(wrapperLine)) {
                causedTrace.remove(i);
            }
            i--;
            j--;
        }
    }
}
