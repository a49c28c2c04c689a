// Stand-in for the numeric key table of the MSL (message security layer) core library, which no registry serves.
package msl;

import java.util.HashMap;
import java.util.Map;

/** The field names the layer may send as numeric codes; the stand-in knows none, so names stay as sent. */
public enum MslKey {
    ;

    public static final Map<Integer, MslKey> byCode = new HashMap<>();

    public final int code;

    MslKey(int code) {
        this.code = code;
    }

    static {
        for (MslKey key : values()) {
            byCode.put(key.code, key);
        }
    }
}
