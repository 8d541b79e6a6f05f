package unnamed;

/**
 * A thread whose run loop goes on until another thread sets it stopped; it marks itself running
 * while its loop is inside run. Socket's send and receive threads are built on it.
 */
public abstract class LoopThread extends Thread {

    private volatile boolean running = false;

    private volatile boolean stopped = false;

    public LoopThread(String name) {
        super(name);
    }

    public boolean isRunning() {
        return running;
    }

    public void setRunning(boolean running) {
        this.running = running;
    }

    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }
}
