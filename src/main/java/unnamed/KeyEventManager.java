/*
 * A single eagerly created instance keeps at most one LoginStatusListener in a plain field. Each
 * register-style method forwards to registerListener and each clearing method forwards to
 * unregisterListener, so they differ only in name. KeyDownListener and OnKeyDownBackListener add
 * nothing to LoginStatusListener.
 */
package unnamed;

import android.view.KeyEvent;

import androidx.annotation.Nullable;

/**
 * Holds the one page that gets the back key before Hexin handles it. Registering replaces the
 * previous listener; every clearing method drops it.
 */
public final class KeyEventManager {

    private static final KeyEventManager INSTANCE = new KeyEventManager();

    /**
     * Null means no page takes the back key, so passing null to any register method has the same
     * effect as clearing.
     */
    @Nullable
    private LoginStatusListener listener;

    private KeyEventManager() {
    }

    public static KeyEventManager getInstance() {
        return INSTANCE;
    }

    @Nullable
    public LoginStatusListener getListener() {
        return listener;
    }

    /**
     * There is no comparison with the listener already held. If a second page registers, a later
     * clear from the first page also drops the second page's listener.
     */
    public void registerListener(@Nullable LoginStatusListener listener) {
        this.listener = listener;
    }

    public void addListener(@Nullable LoginStatusListener listener) {
        registerListener(listener);
    }

    public void addLoginStatusListener(@Nullable LoginStatusListener listener) {
        registerListener(listener);
    }

    public void setKeyDownListener(@Nullable LoginStatusListener listener) {
        registerListener(listener);
    }

    public void registerKeyListener(@Nullable LoginStatusListener listener) {
        registerListener(listener);
    }

    public void register(@Nullable LoginStatusListener listener) {
        registerListener(listener);
    }

    public void unregisterListener() {
        listener = null;
    }

    public void removeListener() {
        unregisterListener();
    }

    public void removeLoginStatusListener() {
        unregisterListener();
    }

    public void removeKeyDownListener() {
        unregisterListener();
    }

    public void unregisterKeyListener() {
        unregisterListener();
    }

    public void clearListener() {
        unregisterListener();
    }

    public void unregisterAll() {
        unregisterListener();
    }

    public void clear() {
        unregisterListener();
    }

    public void release() {
        unregisterListener();
    }

    /**
     * pause clears as well, so a page has to register again when it resumes to keep getting the
     * back key.
     */
    public void pause() {
        unregisterListener();
    }

    /**
     * Returns true when the key is consumed.
     */
    public interface LoginStatusListener {
        /**
         * The event parameter is nullable, so an implementation should not depend on it being
         * present.
         */
        boolean onKeyDownBack(int keyCode, @Nullable KeyEvent event);
    }

    public interface KeyDownListener extends LoginStatusListener {
    }

    public interface OnKeyDownBackListener extends LoginStatusListener {
    }
}
