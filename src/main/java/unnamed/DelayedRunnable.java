/*
 * Runs a wrapped task at most once after a normal finish and stops anything it throws from
 * escaping.
 */
package unnamed;

public class DelayedRunnable implements Runnable {

    public Runnable runnable;

    public long delayMillis;

    public DelayedRunnable(Runnable runnable, long delayMillis) {

        this.runnable = runnable;

        this.delayMillis = delayMillis;

    }



    @Override

    public void run() {

        try {

            if (null != runnable) {

                runnable.run();

                // Cleared only after a normal run. If run() throws, the reference stays set, and a
                // later call runs the task again.
                runnable = null;

            }


        } catch (Throwable t) {

            // NoClassDefFoundError is swallowed silently; every other Throwable is printed and
            // then swallowed too.
            if (!(t instanceof NoClassDefFoundError))



                t.printStackTrace();

        }

    }

}
