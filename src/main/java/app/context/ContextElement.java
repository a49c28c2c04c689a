/*
 * Serves as an Apollo ExecutionContext element whose lookup, fold, removal and merge are all
 * handled by the interface's default implementations. Every instance is keyed by one static key.
 * It also carries a string unscrambler that XORs each character with a key table built lazily and
 * shared across the process.
 */
package app.context;

import com.apollographql.apollo3.api.ExecutionContext;

import kotlin.jvm.functions.Function2;

public final class ContextElement implements ExecutionContext.Element {
    /**
     * Every instance reports this same key from getKey, so a lookup by it finds whichever
     * ContextElement the context holds.
     */
    public static final ContextElementKey key = new ContextElementKey(null);
    public static char[] keyTable;

    /**
     * Input must be at most Short.MAX_VALUE characters, since character i reads keyTable[i].
     * Result character i is input[i] XOR keyTable[i], so applying the method twice returns the
     * original input.
     */
    public static String unscramble(String scrambled) {
        // The key table is built once and shared by all calls
        if (keyTable == null) {
            keyTable = new char[Short.MAX_VALUE];
            int lastVal = 3;

            for (int ix = 0; ix < Short.MAX_VALUE; ix++) {
                // Each entry depends on the previous entry and on its index. The modulo keeps
                // every value in 0..62.
                int v = (lastVal + (lastVal ^ ix) + 52) % 63;
                keyTable[ix] = (char) v;
                lastVal = v;
            }
        }

        char[] mixed = new char[scrambled.length()];
        char[] encodedChars = scrambled.toCharArray();
        for (int i = 0; i < scrambled.length(); i++) {
            mixed[i] += encodedChars[i] ^ keyTable[i];
        }
        return new String(mixed);
    }

    @Override
    public final Object fold(Object obj, Function2 operation) {
        return ExecutionContext.Element.DefaultImpls.fold(this, obj, operation);
    }

    @Override
    public final ExecutionContext.Element get(ExecutionContext.Key key) {
        return ExecutionContext.Element.DefaultImpls.get(this, key);
    }

    @Override
    public final ExecutionContext.Key getKey() {
        return key;
    }

    @Override
    public final ExecutionContext minusKey(ExecutionContext.Key key) {
        return ExecutionContext.Element.DefaultImpls.minusKey(this, key);
    }

    @Override
    public final ExecutionContext plus(ExecutionContext context) {
        return ExecutionContext.Element.DefaultImpls.plus(this, context);
    }
}
