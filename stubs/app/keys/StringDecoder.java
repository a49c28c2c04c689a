// Stand-in for a class of the MSL (message security layer) core library, which no registry serves. Own code:
// a plain stand-in with only the members the project calls; there is no real key exchange behind it.
package app.keys;

import android.content.Context;

/**
 * The entry store a license session keeps (see {@link EntryCache}), and the holder of the decode step this package
 * applies to its blanked string literals: they carry no encoded text, so the input is returned as it is.
 */
public class StringDecoder extends EntryCache {
    public final Context context;
    public final Object compression;
    public Object config;

    public StringDecoder(Context context, Object callbacks, Object compression) {
        super(callbacks);
        this.context = context;
        this.compression = compression;
    }

    public static String decode(String value) {
        return value;
    }

    public void setConfig(Object config) {
        this.config = config;
    }
}
