/*
 * Subclasses supply the four light calls. This base drives turnOn and turnOff from its single
 * blinkThread, so those calls run off the caller's thread.
 */
package unnamed;

import android.content.Context;

/**
 * The camera light. startFlashing runs the blink pattern off the main thread, the same for every
 * kind of light, until stopFlashing.
 */
public abstract class Flasher {

    public Thread blinkThread;

    public abstract void init(Context context);

    public abstract void turnOn();

    public abstract void turnOff();

    public abstract void release();

    /**
     * Waits delay ms, then turns the light on for onLength ms and off for offLength ms, again and
     * again, until stopFlashing. A pattern already running is stopped first.
     */
    public void startFlashing(final int delay, final int onLength, final int offLength) {
        // Only one pattern runs at a time; without this, two threads would switch the same light.
        stopFlashing();
        blinkThread = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    Thread.sleep(delay);
                    while (true) {
                        turnOn();
                        Thread.sleep(onLength);
                        turnOff();
                        Thread.sleep(offLength);
                    }
                } catch (InterruptedException e) {
                    // stopFlashing ends the pattern
                } finally {
                    // This runs however the loop ends, so an interrupt during the on phase still
                    // leaves the light off.
                    turnOff();
                }
            }
        });
        blinkThread.start();
    }

    /** Ends the pattern and waits until it has left the light off. */
    public void stopFlashing() {
        Thread thread = blinkThread;
        // The field is cleared before joining, so a second call finds nothing to stop.
        blinkThread = null;
        if (thread != null) {
            thread.interrupt();
            try {
                thread.join();
            } catch (InterruptedException e) {
                // Restores the caller's interrupt flag, which catching InterruptedException
                // cleared.
                Thread.currentThread().interrupt();
            }
        }
    }
}
