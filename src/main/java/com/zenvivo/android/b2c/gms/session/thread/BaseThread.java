/*
 * Base for a named worker thread that carries two flags, done and running, which subclasses and
 * callers set and read; each subclass supplies its own run body.
 */
package com.zenvivo.android.b2c.gms.session.thread;

public abstract class BaseThread extends Thread {

    public BaseThread(String threadName) {
        super(threadName);
    }

    private boolean isDone = false;
    private boolean isRunning = false;

    public boolean isDone() {
        return isDone;
    }

    public boolean isRunning() {
        return isRunning;
    }

    public void setDone(boolean done) {
        isDone = done;
    }

    public void setRunning(boolean running) {
        isRunning = running;
    }

    @Override
    public abstract void run();
}
