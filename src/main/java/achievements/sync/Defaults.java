/*
 * Holds one shared ExtensionSet, built with a null argument when this class loads.
 */
package achievements.sync;

public abstract class Defaults {
    public static final ExtensionSet DEFAULT_INSTANCE = new ExtensionSet(null);
}
