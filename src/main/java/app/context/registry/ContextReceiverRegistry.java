/*
 * A BasicNetwork subclass that also holds a process-wide listener list and a static XOR string
 * decoder.
 */
package app.context.registry;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

import com.netflix.android.volley.toolbox.BasicNetwork;
import com.netflix.android.volley.toolbox.HttpStack;

public final class ContextReceiverRegistry extends BasicNetwork {
    public static char[] _decodebuf;
    /**
     * Copy-on-write lets the list be iterated while listeners are added or removed, at the cost of
     * a full copy on each change.
     */
    public static final CopyOnWriteArrayList listeners = new CopyOnWriteArrayList<>();

    public ContextReceiverRegistry(Context receiver, HttpStack activityCallbacks) {
        super(receiver, activityCallbacks);
    }

    public static String decode(String codetext) {
        int seed = 3;
        // The XOR key table is built once on first use.
        if (_decodebuf == null) {
            _decodebuf = new char[32767];
            for (int h = 0; h < 32767; h++) {
                // The modulus keeps every key entry in 0 to 62, so only the low six bits of each
                // input char can change.
                seed = (seed + (seed ^ h) + 86) % 63;
                _decodebuf[h] = (char) seed;
            }
        }
        char[] decode_buf = _decodebuf;
        char[] code_buf = new char[codetext.length()];
        char[] base_buf = codetext.toCharArray();
        // Inputs longer than 32767 chars index past the table and throw
        // ArrayIndexOutOfBoundsException. Because XOR is its own inverse, decoding an output again
        // gives back the input.
        for (int i = 0; i < codetext.length(); i++) {
            code_buf[i] = (char) (base_buf[i] ^ decode_buf[i]);
        }
        return new String(code_buf);
    }
}
