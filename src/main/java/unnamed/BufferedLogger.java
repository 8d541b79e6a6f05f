/*
 * Filters incoming log data into the shared LogBuffer.buffer list under a lock on that list,
 * keeping the latest pid in LogBuffer.lastPid; joinLogTags reads the same list back as text.
 */
package unnamed;

public class BufferedLogger extends LogBuffer {
	@Override
	public void addToBuff(int pid, int tid, int level, String tag) {
		synchronized (LogBuffer.buffer) {
			// e() runs on the first call, while lastPid is still -1, or when the pid changes; a
			// new pid of 65520 never triggers it.
			if ((LogBuffer.lastPid == -1) || (
					(LogBuffer.lastPid != pid) && (pid != 65520))) {
				e();
			}
			LogBuffer.lastPid = pid;
			// An entry is built only when pid is not -1 and either tid is neither -2 nor -1 or
			// level is -1; it is stored only if g accepts it.
			if ((pid != -1) && (
					((tid != -2) && (tid != -1)) || (
							(level == -1)))) {
				LogBuffer.LogEntry entry = new LogBuffer.LogEntry(pid, tid, level, tag);
				if (g(entry)) {
					LogBuffer.buffer.add(entry);
				}
			}
		}
	}

	/**
	 * Uses the same rules as addToBuff, with the record's b, c, d and e in the pid, tid, level and
	 * tag positions; a rejected record is returned unchanged.
	 */
	public LogRecord filterRecord(LogRecord paramLogRecord) {
		synchronized (LogBuffer.buffer) {
			if ((LogBuffer.lastPid == -1) || (
					(LogBuffer.lastPid != paramLogRecord.b) && (paramLogRecord.b != 65520))) {
				e();
			}
			LogBuffer.lastPid = paramLogRecord.b;
			if ((paramLogRecord.b != -1) && (
					((paramLogRecord.c != -2) && (paramLogRecord.c != -1)) || (paramLogRecord.d == -1))) {
				LogBuffer.LogEntry entry = new LogBuffer.LogEntry(paramLogRecord.b, paramLogRecord.c,
						paramLogRecord.d, paramLogRecord.e);
				if (g(entry)) {
					LogBuffer.buffer.add(entry);
					return a(paramLogRecord);
				}
			}
			return paramLogRecord;
		}
	}

	public synchronized String joinLogTags() {
		StringBuilder localStringBuilder = new StringBuilder();
		synchronized (LogBuffer.buffer) {
			for (LogBuffer.LogEntry entry : LogBuffer.buffer) {
				// A comma follows every c, so two entries give "x,y," with a trailing comma.
				localStringBuilder.append(entry.c);
				localStringBuilder.append(",");
			}
			return localStringBuilder.toString();
		}
	}
}
