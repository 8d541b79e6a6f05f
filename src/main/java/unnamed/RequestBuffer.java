/*
 * Collects log entries for one module at a time and renders them into a Packet. addToBuff flushes
 * pending data when the module changes, records the module as current, and stores the entry with
 * its request id deduplicated. removeBuff drops a request's entries and id again. flush holds the
 * lock while it writes the header, the request ids or requests, and then either a footer or the
 * buffered entries into the packet body.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Iterator;
import java.util.Vector;

public class RequestBuffer extends LogBuffer {

    @Override
    public void addToBuff(int module, int type, int requestId, String info) {
        // 切换模块时先刷新缓存，65520模块除外
        if (currentId == -1 || currentId != module && module != 65520) {
            flushPending();
        }
        // currentId is set even for module -1, which then stores nothing, so the next call sees -1
        // and flushes.
        currentId = module;

        if (module == -1) {
            return;
        }

        // Entries of type -1 or -2 are kept only when they carry no request id (-1).
        if ((type == -2 || type == -1) && requestId != -1) {
            return;
        }

        LogEntry entry = new LogEntry(module, type, requestId, info);
        requests.add(entry);
        if (!requestIds.contains(entry.requestId)) {
            requestIds.add(entry.requestId);
        }
    }


    @Override
    public Packet flush(Packet packet) {
        synchronized (lock) {
            log("requestFlush");
            // Nothing is produced without a current module or buffered entries, and the caller
            // receives null instead of the packet.
            if (currentId == -1 || requests == null || requests.size() <= 0) {
                return null;
            }
            StringBuffer sb = new StringBuffer();
            RequestFormatter.appendHeader(sb, currentId);
            int length = 0;
            SparseArray<Integer> requestIdCase = new SparseArray<Integer>();
            // A full flush writes only the ids and a footer. A partial flush writes the ids, or
            // the requests when there are no ids, then the buffered entries, and fills
            // requestIdCase along the way.
            if (packet.fullFlush) {
                if (requestIds != null && requestIds.size() > 0) {
                    RequestFormatter.appendRequestIds(sb, lock, true, currentId, requestIds);
                }
                length = RequestFormatter.appendFooter(sb);
            } else {
                if (requestIds != null && requestIds.size() > 0) {
                    RequestFormatter.appendRequestIds(sb, lock, true, currentId, requestIds);
                } else {
                    RequestFormatter.appendRequests(sb, lock, true, currentId);
                }
                length = RequestFormatter.appendTempRequests(sb, requests, requestIdCase);
            }
            packet.setRequestId(currentId);
            //把这个packet对应的requestIdCase放到packet里边
            packet.setRequestIds(requestIdCase);

            packet.setLength(length);
            packet.setBody(sb.toString());
            return packet;
        }
    }


    public synchronized void clearTempRequests() {
        log("clearTempRequest");
        if (requests != null && requests.size() > 0) {
            requests.clear();
        }
    }

    public void clearRequestIds() {
        if (requestIds != null && requestIds.size() > 0) {
            requestIds.clear();
        }
    }

    public void removeRequestId(Integer id) {
        if (requestIds.contains(id)) {
            // Passing the boxed Integer makes this a removal by value.
            requestIds.remove(id);
        }
    }


    @Override
    public void removeBuff(int module, int type, int requestId) {
        // Removal applies only to the current module and a real request id. Every matching id and
        // entry is removed, not just the first.
        if (currentId == -1 || currentId != module) {
            return;
        }
        if (requestId != -1) {
            Iterator<Integer> iterator = requestIds.iterator();
            while (iterator.hasNext()) {
                if (requestId == iterator.next()) {
                    iterator.remove();
                }
            }
            Iterator<LogEntry> requestIterator = requests.iterator();
            while (requestIterator.hasNext()) {
                LogEntry requestEntry = requestIterator.next();
                if (requestEntry != null && requestEntry.requestId == requestId) {
                    requestIterator.remove();
                }
            }
        }
    }
}
