package com.zenvivo.android.b2c.logger.lognetcore.cache;

import java.util.List;

/**
 * A batch of log messages kept until it is uploaded: the messages in memory, and the store they
 * are written to and loaded back from.
 */
public interface LogCache {

    /** The messages held in memory; callers may clear it. */
    List<LogMessage> getLogMessages();

    /** Adds the message and writes it to the store; false when it could not be written. */
    boolean saveLogMessage(LogMessage logMessage);

    /** Reads the stored messages back into memory. */
    void loadLogCache();

    int getSize();

    String name();

    /** Removes the store. */
    boolean delete();

    void close();
}
