/*
 * Holds two shared status descriptors built once when the class loads. Both use the default owner
 * and a label from MslCryptoWrapper.unscramble, and they differ only in context, primary or
 * secondary.
 */
package app.msl;

import app.status.descriptor.StatusContext;
import app.status.descriptor.StatusDescriptor;
import app.status.descriptor.StatusOwner;

/**
 * Default status descriptors for the primary and secondary contexts.
 */
public abstract class CryptoKeyDefaults {
    public static final StatusDescriptor primaryKeys;
    public static final StatusDescriptor secondaryKeys;

    static {
        // Loading this class also loads MslCryptoWrapper, whose static block fills its key table
        // and message strings first.
        StatusOwner owner = StatusOwner.DEFAULT;
        StatusContext primary = StatusContext.PRIMARY;
        primaryKeys = new StatusDescriptor(owner, MslCryptoWrapper.unscramble(""), primary);

        StatusContext secondary = StatusContext.SECONDARY;
        secondaryKeys = new StatusDescriptor(owner, MslCryptoWrapper.unscramble(""), secondary);
    }
}
