package com.zenvivo.android.b2c.logger.lognetcore.cache;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * A log cache kept in one text file, one message content per line. Each save appends its line and
 * closes the file again, so nothing stays open between saves. Subclasses turn a stored line back
 * into a message.
 */
public abstract class FileLogCache implements LogCache {

    protected final File file;

    private final List<LogMessage> logMessages;

    public FileLogCache(File file, List<LogMessage> logMessages) {
        this.file = file;
        this.logMessages = logMessages != null ? logMessages : new ArrayList<LogMessage>();
    }

    /** Gives the message stored as line, or null when the line is not one. */
    public abstract LogMessage parseLogMessageContent(String line);

    @Override
    public List<LogMessage> getLogMessages() {
        return logMessages;
    }

    @Override
    public boolean saveLogMessage(LogMessage logMessage) {
        if (logMessage == null) {
            return false;
        }
        logMessages.add(logMessage);
        String content = logMessage.getLogMessageContent();
        if (file == null || content == null) {
            return false;
        }
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        // A line break inside the content would split it into two stored lines.
        String line = content.replace('\n', ' ').replace('\r', ' ');
        try (Writer writer = new OutputStreamWriter(new FileOutputStream(file, true), StandardCharsets.UTF_8)) {
            writer.write(line);
            writer.write('\n');
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Replaces the messages in memory by those stored in the file; lines that don't parse are skipped. */
    @Override
    public void loadLogCache() {
        if (file == null || !file.isFile()) {
            return;
        }
        List<LogMessage> loaded = new ArrayList<>();
        try (BufferedReader reader = new BufferedReader(
                new InputStreamReader(new FileInputStream(file), StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                if (line.isEmpty()) {
                    continue;
                }
                LogMessage message = parseLogMessageContent(line);
                if (message != null) {
                    loaded.add(message);
                }
            }
        } catch (IOException e) {
            return;
        }
        logMessages.clear();
        logMessages.addAll(loaded);
    }

    @Override
    public int getSize() {
        return logMessages.size();
    }

    /** The file name, which the buffers key caches by. */
    @Override
    public String name() {
        return file != null ? file.getName() : "";
    }

    @Override
    public boolean delete() {
        return file != null && (!file.exists() || file.delete());
    }

    /** Saves close the file themselves, so there is nothing left open here. */
    @Override
    public void close() {
    }
}
