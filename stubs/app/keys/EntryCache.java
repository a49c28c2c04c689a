// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.keys;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import app.account.AccountSession;
import app.account.AccountToken;
import app.codes.Packet;

/**
 * The layer's store of sessions, tokens and crypto contexts, kept in memory. The stand-in holds what the project puts
 * in it; it runs no key exchange, so it starts empty.
 */
public class EntryCache {
    public final Object callbacks;
    public final Map<String, Object> entries = new HashMap<>();
    public final Map<String, AccountToken> tokens = new HashMap<>();
    public final Map<String, AccountSession> sessions = new HashMap<>();
    public final Map<AccountSession, Object> contexts = new HashMap<>();
    public final Set<Object> pending = new HashSet<>();
    public Packet migrationPacket;

    public EntryCache(Object callbacks) {
        this.callbacks = callbacks;
    }

    public synchronized Object find(String key) {
        return entries.get(key);
    }

    public synchronized AccountSession currentSession() {
        return sessions.isEmpty() ? null : sessions.values().iterator().next();
    }

    public synchronized AccountToken findToken(String key) {
        return tokens.get(key);
    }

    public synchronized void clearKeys() {
        contexts.clear();
    }

    public synchronized void clearTokens() {
        tokens.clear();
    }

    public synchronized void reset() {
        entries.clear();
        tokens.clear();
        sessions.clear();
        contexts.clear();
        pending.clear();
        migrationPacket = null;
    }

    /** Loads the stored state; the stand-in keeps nothing between runs. */
    public void load() {
    }

    /** Saves the state; the stand-in keeps it in memory only. */
    public void save() {
    }
}
