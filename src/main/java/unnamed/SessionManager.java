/*
 * Keeps per-user sessions in memory and in shared preferences, plus a separately stored current
 * session. Each SessionStore method first calls checkLoaded. On first use that restores the saved
 * current session, then loads every preference whose key starts with keyPrefix. putSession adds or
 * updates a user and, when allowed, the current session. Removing the current user also clears the
 * current store.
 */
package unnamed;

import java.util.Collections;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicReference;

public class SessionManager<T extends AuthSession2> implements SessionStore<T> {
    public final AtomicReference<T> currentSession;
    public final PreferenceEntry<T> currentStore;
    public final ConcurrentHashMap<Long, T> sessions;
    public final ConcurrentHashMap<Long, PreferenceEntry<T>> sessionStores;
    public final SharedPrefsProvider storage;
    public final StringSerializer<T> serializer;
    public volatile boolean needsLoad = true;
    public final String keyPrefix;

    public SessionManager(SharedPrefsProvider storage, StringSerializer<T> serializer, String currentSessionKey, String keyPrefix) {
        this(storage, serializer, new ConcurrentHashMap<>(1), new ConcurrentHashMap<>(1),
                new PreferenceEntry<>(storage, serializer, currentSessionKey), keyPrefix);
    }
    @Override
    public void saveSession(T session) {
        if (session == null) {
            throw new IllegalArgumentException("Session must not be null!");
        }
        checkLoaded();
        // setCurrent is true here, so a saved session always tries to become current.
        putSession(session.getUserId(), session, true);
    }
    @Override
    public void removeSession(long userId) {
        checkLoaded();
        // The current session and its stored copy are cleared only when the removed user is
        // current; the map entry and preference entry go either way.
        if (currentSession.get() != null && currentSession.get().getUserId() == userId) {
            synchronized (this) {
                currentSession.set(null);
                currentStore.clear();
            }
        }
        sessions.remove(userId);
        PreferenceEntry<T> store = sessionStores.remove(userId);
        if (store != null) {
            store.clear();
        }
    }
    @Override
    public void clearCurrentSession() {
        checkLoaded();
        if (currentSession.get() != null) {
            removeSession(currentSession.get().getUserId());
        }
    }
    @Override
    public Map<Long, T> getAllSessions() {
        checkLoaded();
        return Collections.unmodifiableMap(sessions);
    }
    @Override
    public T getCurrentSession() {
        checkLoaded();
        return currentSession.get();
    }
    public String buildKey(long userId) {
        return keyPrefix + "_" + userId;
    }
    /**
     * Current switches when none exists, when the same user is updated, or when setCurrent is
     * true. The compareAndSet under the lock drops the switch if another thread changed current
     * after it was read. E.g. loading with setCurrent false keeps an existing current user.
     */
    public final void putSession(long userId, T session, boolean setCurrent) {
        sessions.put(userId, session);
        PreferenceEntry<T> store = sessionStores.get(userId);
        if (store == null) {
            store = new PreferenceEntry<>(storage, serializer, buildKey(userId));
            // putIfAbsent keeps an entry another thread added first, while this call still saves
            // through its own entry under the same key.
            sessionStores.putIfAbsent(userId, store);
        }
        store.save(session);
        T current = currentSession.get();
        if (current == null || current.getUserId() == userId || setCurrent) {
            synchronized (this) {
                if (currentSession.compareAndSet(current, session)) {
                    currentStore.save(session);
                }
            }
        }
    }
    public boolean isSessionKey(String key) {
        return key.startsWith(keyPrefix);
    }
    public final void restoreCurrent() {
        T current = currentStore.load();
        if (current != null) {
            putSession(current.getUserId(), current, false);
        }
    }
    public final synchronized void ensureLoaded() {
        if (needsLoad) {
            // Restoring first keeps a saved current session current during the scan; with none
            // saved, the first session the scan loads becomes current.
            restoreCurrent();
            loadAllSessions();
            needsLoad = false;
        }
    }
    /**
     * Lock-free check of the volatile flag; ensureLoaded checks again under the lock, so loading
     * runs once.
     */
    public void checkLoaded() {
        if (needsLoad) {
            ensureLoaded();
        }
    }
    public final void loadAllSessions() {
        for (Map.Entry<String, ?> entry : storage.get().getAll().entrySet()) {
            if (isSessionKey(entry.getKey())) {
                // Values under matching keys are cast to String, and entries the serializer turns
                // into null are skipped.
                T session = serializer.deserialize((String) entry.getValue());
                if (session != null) {
                    putSession(session.getUserId(), session, false);
                }
            }
        }
    }
    public SessionManager(SharedPrefsProvider storage, StringSerializer<T> serializer,
                             ConcurrentHashMap<Long, T> sessions,
                             ConcurrentHashMap<Long, PreferenceEntry<T>> sessionStores,
                             PreferenceEntry<T> currentStore,
                             String keyPrefix) {
        this.currentSession = new AtomicReference<>();
        this.sessionStores = sessionStores;
        this.currentStore = currentStore;
        this.keyPrefix = keyPrefix;
        this.sessions = sessions;
        this.storage = storage;
        this.serializer = serializer;
    }
}
