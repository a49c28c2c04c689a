package app.msl.envelope;

import java.util.HashMap;

/**
 * A named identifier, registered by its name when constructed.
 */
public class Identifier {
    /** Identifier registry. */
    public static final HashMap<String,Identifier> registry = new HashMap<>();

    /** Default identifier. */
    public static final Identifier DEFAULT;

    static {
        new Identifier(MessageKind.decryptString(""));
        DEFAULT = new Identifier(MessageKind.decryptString(""));
    }

    /**
     * Construct a new identifier with the provided name.
     *
     * @param name identifier name.
     */
    public Identifier(String name) {
        this.name = name;

        synchronized (registry) {
            registry.put(name, this);
        }
    }

    /**
     * @return the identifier name.
     */
    public final String getName() {
        return name;
    }

    @Override
    public final boolean equals(final Object obj) {
        if (obj == this) return true;
        if (!(obj instanceof Identifier)) return false;
        final Identifier that = (Identifier)obj;
        return this.name.equals(that.name);
    }

    @Override
    public final int hashCode() {
        return name.hashCode();
    }

    @Override
    public final String toString() {
        return name;
    }


    public final String name;
}
