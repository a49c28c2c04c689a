/*
 * Stores the GamePlayerSession it was built with, typed as a GameAccessAgent delegate, and has its
 * own string-decoding routine. unscramble fills a 32767-entry table once, on first use, and XORs
 * each input character with the entry at the same index. It adds 14 where BackoffTimer adds 35, so
 * the two tables differ from their first entry (20 vs 41).
 */
package app.store;

import app.gamesession.GameAccessAgent;
import app.gamesession.GamePlayerSession;

public final class StorageHelper implements EventTracker {
    public final GameAccessAgent delegate;
    public static char[] scrambleTable;

    public StorageHelper(GamePlayerSession delegate) {
        this.delegate = delegate;
    }

    // Decodes an obfuscated string by XOR-ing it with a generated table.
    public static String unscramble(String input) {
        if (scrambleTable == null) {
            scrambleTable = new char[32767];
            int value = 3;
            for (int e = 0; e < 32767; e++) {
                value = (value ^ e) + value + 14;
                value %= 63;
                scrambleTable[e] = (char) value;
            }
        }
        char[] out = new char[input.length()];
        char[] buf = input.toCharArray();
        for (int i = 0; i < input.length(); i++) {
            out[i] += buf[i] ^ scrambleTable[i];
        }
        return new String(out);
    }
}
