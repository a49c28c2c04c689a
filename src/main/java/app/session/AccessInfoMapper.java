/*
 * Collects the six parts of a Config through chained setters and hands them to the Config
 * constructor in one step. The setters may be called in any order or more than once, and the last
 * value wins. build can be called repeatedly.
 */
package app.session;

import java.util.HashSet;
import java.util.Map;

import app.encoding.Compression;
import app.exchange.KeyExchange;
import app.keys.EntryCache;

/** Builds the {@link Config} of a license session. */
public final class AccessInfoMapper {
    private KeyExchange keyExchange;
    private EntryCache store;
    private Map tokenMap;
    private Map keyxMap;
    private Compression compression;
    private HashSet hooks;

    public AccessInfoMapper keyExchange(KeyExchange value) {
        this.keyExchange = value;
        return this;
    }

    public AccessInfoMapper store(EntryCache value) {
        this.store = value;
        return this;
    }

    public AccessInfoMapper tokenMap(Map value) {
        this.tokenMap = value;
        return this;
    }

    public AccessInfoMapper keyxMap(Map value) {
        this.keyxMap = value;
        return this;
    }

    public AccessInfoMapper compression(Compression value) {
        this.compression = value;
        return this;
    }

    public AccessInfoMapper hooks(HashSet value) {
        this.hooks = value;
        return this;
    }

    /**
     * Parts never set are passed as null. The maps and the set go in as the same objects, not
     * copies.
     */
    public Config build() {
        return new Config(keyExchange, store, tokenMap, keyxMap, compression, hooks);
    }
}
