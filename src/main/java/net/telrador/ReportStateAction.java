/*
 * Action 204055 that logs an event recording whether the store has a current session, whether a
 * crypto entry is cached for that session, and a clock timestamp. It also holds the decode routine
 * that the telrador classes use to set their string fields.
 */
package net.telrador;

import app.account.AccountSession;
import app.auth.Clock;
import app.crypto2.BaseCryptoContext;
import app.keys.EntryCache;
import app.msl.AppConfig;
import app.request.ActionRequest;
import app.session.LicenseSession;

import java.util.HashMap;
import java.util.Map;

public final class ReportStateAction extends ActionBase {
    static String eventName;
    static String hasEntryKey;
    static String hasSessionKey;
    static String timestampKey;
    public static char[] decodeTable;

    public ReportStateAction(ActionRequest request, LicenseSession context) {
        super(request, context);
    }

    static {
        initStrings10(false);
    }

    /**
     * Same XOR scheme as StringDecoder but with 56 in place of 51, so the key tables differ and
     * text encoded for one routine does not decode with the other.
     */
    public static String decode(String str) {
        char[] table = decodeTable;
        if (table == null) {
            decodeTable = new char[32767];
            char current = 3;
            for (int i = 0; i < 32767; i++) {
                // % 63 keeps every entry in 0..62, and each entry depends on the previous one.
                current = (char) ((current + (current ^ i) + 56) % 63);
                decodeTable[i] = current;
            }
        }

        char[] result = new char[str.length()];
        char[] chars = str.toCharArray();
        for (int i = 0; i < str.length(); i++) {
            result[i] = (char) (chars[i] ^ decodeTable[i]);
        }
        return new String(result);
    }

    /**
     * With trigger true the fields are assigned twice with the same values.
     */
    public static void initStrings10(boolean trigger) {
        if (trigger) initStrings10(false);

        timestampKey = decode("");
        hasEntryKey = decode("");
        eventName = decode("");
        hasSessionKey = decode("");
    }

    @Override
    public final void perform() {
        LicenseSession ctx = this.context;
        AccountSession session = ctx.mslStore.getCurrentSession();
        boolean hasSession = session != null;

        boolean hasEntry = false;
        // The entry lookup runs only when a session exists, so hasEntry stays false without one.
        if (hasSession) {
            // mslStore serves both as the source of the current session and as the cache of
            // entries keyed by that session.
            EntryCache cache = ctx.mslStore;
            BaseCryptoContext entry;
            // The map is read while holding the cache's monitor.
            synchronized (cache) {
                 entry = cache.entries.get(session);
            }
            hasEntry = entry != null;
        }

        long timestamp = Clock.now();
        Map<String, String> params = new HashMap<>();
        // Values go in as text, for example "false", "false" and the timestamp's decimal digits
        // when there is no session.
        params.put(hasSessionKey, String.valueOf(hasSession));
        params.put(hasEntryKey, String.valueOf(hasEntry));
        params.put(timestampKey, String.valueOf(timestamp));
        
        ((AppConfig) ctx.callbacks).logEvent(eventName, null, params);
    }

    @Override
    public final int actionCode() {
        return 204055;
    }
}
