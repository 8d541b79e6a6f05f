package com.evtanix.performancemonitor.securitymode;

import com.evtanix.performancemonitor.PMLog;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Reads dump files without letting a failure escape into the crash or ANR path that reads them.
 */
public final class SecurityUtil {

    private static final String TAG = "SecurityUtil";

    private SecurityUtil() {
    }

    /**
     * The file's text line by line, each line followed by "\n" when lineBreak is set; "" when the
     * file cannot be read.
     */
    public static String readFile(String filePath, boolean lineBreak) {
        StringBuilder sb = new StringBuilder();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(filePath), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                sb.append(line);
                if (lineBreak) {
                    sb.append('\n');
                }
            }
        } catch (IOException | RuntimeException e) {
            PMLog.e(TAG, "readFile " + filePath, e);
        }
        return sb.toString();
    }
}
