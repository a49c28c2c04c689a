package app.session;

import java.util.HashSet;
import java.util.Map;

import app.encoding.Compression;
import app.exchange.KeyExchange;
import app.keys.EntryCache;
import app.msl.envelope.Identifier;

/**
 * The configuration of the message layer that a {@link LicenseSession} builds for itself (its key exchange, store,
 * token and key-exchange maps, compression and hooks). Beside that role it holds the decode step this package
 * applies to its blanked string literals: they carry no encoded text, so the input is returned as it is.
 */
public class Config {
    public final KeyExchange keyExchange;
    public final EntryCache store;
    public final Map tokenMap;
    public final Map keyxMap;
    public final Compression compression;
    public final HashSet hooks;

    public Config(KeyExchange keyExchange, EntryCache store, Map tokenMap, Map keyxMap, Compression compression, HashSet hooks) {
        this.keyExchange = keyExchange;
        this.store = store;
        this.tokenMap = tokenMap;
        this.keyxMap = keyxMap;
        this.compression = compression;
        this.hooks = hooks;
    }

    /** The user authentication scheme of the given name, if the layer knows it. */
    public Identifier findScheme(String name) {
        synchronized (Identifier.registry) {
            return Identifier.registry.get(name);
        }
    }

    /** The user authentication factory of a scheme; this layer has none, so every scheme is unsupported. */
    public Object resolveScheme(Identifier scheme) {
        return null;
    }

    public static String decodeString(String value) {
        return value;
    }
}
