/*
 * Follows the growing recording file on one background thread. Each pass reads up to 3200 bytes
 * (100 ms of 16 kHz 16-bit mono audio) from where the last read ended and passes them to
 * SpeechSender.sendAudio. While recording goes on and nothing new is there, the thread sleeps 40
 * ms. Once a read finds nothing and recording had already stopped, the loop ends and the
 * completion listener runs on that thread. start replaces any earlier thread, and each thread
 * checks that it is still the current one.
 */
package com.zenvivo.recognize.library.control;

import com.zenvivo.recognize.library.transport.SpeechSender;
import com.zenvivo.recognize.library.util.Logger2;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Sends the session's recording while it grows: it follows the file, sends what was added, and
 * once recording has stopped and everything is sent it reports completion.
 */
public class AudioFileSender {
    public interface CompletionListener {
        void onComplete();
    }

    private static final int CHUNK_BYTES = 3200;
    private static final long WAIT_MS = 40;

    private volatile File file;
    private volatile CompletionListener listener;
    private volatile boolean recording;
    private volatile boolean running;
    private volatile Thread thread;

    public void setFile(File file) {
        this.file = file;
    }

    public void setListener(CompletionListener listener) {
        this.listener = listener;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public synchronized void start() {
        stop();
        running = true;
        thread = new Thread(this::send, "recognize-sender");
        thread.start();
    }

    public synchronized void stop() {
        running = false;
        if (thread != null) {
            thread.interrupt();
            thread = null;
        }
    }

    private void send() {
        long position = 0;
        byte[] buffer = new byte[CHUNK_BYTES];
        try {
            while (running && thread == Thread.currentThread()) {
                File current = file;
                // Recording is read before the file, so audio written just before recording
                // stopped is still sent; completion needs an empty read after recording was
                // already seen off.
                boolean wasRecording = recording;
                int read = 0;
                if (current != null && current.exists()) {
                    try (RandomAccessFile in = new RandomAccessFile(current, "r")) {
                        in.seek(position);
                        read = in.read(buffer);
                    }
                }
                if (read > 0) {
                    position += read;
                    SpeechSender.sendAudio(buffer, read);
                } else if (!wasRecording) {
                    synchronized (this) {
                        // A newer start has replaced this thread, so it must not clear running or
                        // report completion on behalf of the new one.
                        if (thread != Thread.currentThread()) break;
                        running = false;
                    }
                    CompletionListener l = listener;
                    if (l != null) l.onComplete();
                } else {
                    Thread.sleep(WAIT_MS);
                }
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        } catch (IOException e) {
            Logger2.info("send file error: " + e.getMessage());
        }
    }
}
