/*
 * Routes decrypt, encrypt, sign and verify calls to a LicenseManager view of the engine and turns
 * failures into fixed fallback results instead of exceptions. Each of the four operations uses the
 * same two-attempt pattern, and only errors that isRecoverable accepts trigger the second attempt.
 * Key restore and creation are passed straight through. Log messages are static strings that
 * initStrings decodes through unscramble when the class loads. The other classes in this package
 * reuse unscramble, so the lazily built key table is state shared across them.
 */
package app.msl;

import app.codes.Envelope;
import app.codes.Token;
import app.errors.DeviceLicenseManager;
import app.errors.KeyedLicenseManager;
import app.errors.LicenseChecks;
import app.errors.LicenseEngine;
import app.errors.LicenseManager;
import com.netflix.mediaclient.Log;
import com.netflix.msl.client.error.RestoreKeyFailedException;
import crypto.CryptoHandler;
import keyexchange.EncryptionRequest;

/**
 * Wraps the crypto operations of the license engine.
 *
 * Per-op flow: try the operation once; on a recoverable error, clear the
 * envelope's cached digest and try again; if it still fails, return the
 * op's default result.
 */
public final class MslCryptoWrapper {
    /**
     * The message fields stay null until initStrings runs, which the static block does before any
     * instance exists.
     */
    static String identity;
    static String keyMissingMessage;
    /**
     * Built on the first unscramble call and reused after that; it is public, so other classes can
     * read it.
     */
    public static char[] keyTable;
    static String signingMessage;
    static String unavailableMessage;
    static String verifyMissingMessage;
    static String verifyResultPrefix;
    static String verifyUnavailableMessage;
    /**
     * Typed as LicenseEngine, yet every operation casts it to LicenseManager or
     * KeyedLicenseManager, so the object must implement those types or a ClassCastException is
     * thrown.
     */
    public final LicenseEngine engine;

    static {
        initStrings(false);
    }

    public MslCryptoWrapper(DeviceLicenseManager engine) {
        this.engine = engine;
    }

    /**
     * When z is true, the method first calls itself with false and then assigns every field again,
     * so the end state is the same either way.
     */
    public static void initStrings(boolean z) {
        if (z) {
            initStrings(false);
        }
        unavailableMessage = unscramble("");
        verifyUnavailableMessage = unscramble("");
        signingMessage = unscramble("");
        verifyMissingMessage = unscramble("");
        keyMissingMessage = unscramble("");
        identity = unscramble("");
        verifyResultPrefix = unscramble("");
    }

    /**
     * Each output char is the input char XORed with the table entry at the same index. The array
     * starts at zero, so the addition adds nothing. Input longer than 32767 chars would index past
     * the table.
     */
    public static String unscramble(String str) {
        // The table is filled once with a recurrence that keeps every entry between 0 and 62, and
        // each entry depends on the one before it.
        if (keyTable == null) {
            keyTable = new char[32767];
            int prev = 3;
            for (int i = 0; i < 32767; i++) {
                prev = ((prev + (i ^ prev) + 42) % 63);
                keyTable[i] = (char) prev;
            }
        }
        char[] encrypted = str.toCharArray();
        char[] decrypted = new char[encrypted.length];
        for (int i = 0; i < encrypted.length; i++) {
            decrypted[i] = (char) (decrypted[i] + (encrypted[i] ^ keyTable[i]));
        }
        return new String(decrypted);
    }

    public final Envelope restoreKey(Token token) throws RestoreKeyFailedException {
        // A RestoreKeyFailedException from the manager is not caught here; it reaches the caller.
        return ((LicenseManager) this.engine).restoreKey(token);
    }

    public final Envelope createKey(EncryptionRequest request, byte[] context, Token contextToken, Token digestToken) {
        return ((LicenseManager) this.engine).createKey(request, context);
    }

    public final String getIdentity() {
        // The check runs on every call and must not throw for the cached identity to be returned.
        LicenseChecks.check(((KeyedLicenseManager) this.engine).config);
        return identity;
    }

    /**
     * Returns the decrypted bytes, or DEFAULT_RESULT when no handler is found, when cipherToken is
     * null, or when both attempts fail.
     */
    public final byte[] decrypt(Envelope envelope, Token cipherToken, byte[] data) {
        LicenseManager manager = (LicenseManager) this.engine;
        byte[] bArr = null;
        try {
            CryptoHandler crypto = manager.findHandler(envelope);
            if (crypto == null) {
                Log.warn(LicenseManager.TAG, keyMissingMessage);
            } else if (cipherToken != null) {
                bArr = crypto.decrypt(cipherToken.bytes, data);
            } else {
                Log.warn(LicenseManager.TAG, unavailableMessage);
            }
        } catch (Throwable th) {
            // A non-recoverable error skips the retry and leaves bArr null, so the default result
            // is returned.
            if (manager.isRecoverable(th)) {
                // Clearing the digest makes findHandler look up the handler again on the retry
                // instead of reusing cached state.
                envelope.digest = null;
                try {
                    CryptoHandler crypto2 = manager.findHandler(envelope);
                    if (crypto2 == null) {
                        Log.warn(LicenseManager.TAG, keyMissingMessage);
                    } else if (cipherToken != null) {
                        bArr = crypto2.decrypt(cipherToken.bytes, data);
                    } else {
                        Log.warn(LicenseManager.TAG, unavailableMessage);
                    }
                } catch (Throwable th2) {
                    // Known and unknown retry errors both end in DEFAULT_RESULT; the early return
                    // only skips the null check below.
                    if (!manager.isKnownError(th2)) {
                        return LicenseManager.DEFAULT_RESULT;
                    }
                }
            }
        }
        // A handler that returns null is treated the same as a failure.
        if (bArr != null) {
            return bArr;
        }
        return LicenseManager.DEFAULT_RESULT;
    }

    /**
     * Unlike decrypt, this delegates the handler lookup to manager.encrypt, so a missing handler
     * shows up only as that call's result or exception.
     */
    public final byte[] encrypt(Envelope envelope, Token token, byte[] data, byte[] extra) {
        LicenseManager manager = (LicenseManager) this.engine;
        byte[] bArr = null;
        try {
            bArr = manager.encrypt(envelope, token, data, extra);
        } catch (Throwable th) {
            if (manager.isRecoverable(th)) {
                envelope.digest = null;
                try {
                    bArr = manager.encrypt(envelope, token, data, extra);
                } catch (Throwable th2) {
                    manager.isKnownError(th2);
                }
            }
        }
        if (bArr != null) {
            return bArr;
        }
        return LicenseManager.DEFAULT_RESULT;
    }

    public final byte[] sign(Envelope envelope, Token token, byte[] data, byte[] extra) {
        LicenseManager manager = (LicenseManager) this.engine;
        Token token2 = token;
        // The debug line is written before each signing attempt chain, whether or not logging is
        // enabled.
        Log.debug(LicenseManager.TAG, signingMessage);
        byte[] bArr = null;
        try {
            bArr = manager.sign(envelope, token, data, extra);
        } catch (Throwable th) {
            if (manager.isRecoverable(th)) {
                envelope.digest = null;
                try {
                    // token2 is the same reference as token, so the retry signs with identical
                    // inputs.
                    bArr = manager.sign(envelope, token2, data, extra);
                } catch (Throwable th2) {
                    manager.isKnownError(th2);
                }
            }
        }
        if (bArr != null) {
            return bArr;
        }
        return LicenseManager.DEFAULT_RESULT;
    }

    /**
     * Returns true only if a handler verified successfully. A missing handler, a null token or a
     * failed attempt gives false.
     */
    public final boolean verify(Envelope envelope, Token token, byte[] data, byte[] extra) {
        LicenseManager manager = (LicenseManager) this.engine;
        boolean z = false;
        try {
            CryptoHandler crypto = manager.findHandler(envelope);
            if (crypto == null) {
                Log.warn(LicenseManager.TAG, verifyMissingMessage);
            } else if (token != null) {
                z = crypto.verify(token.bytes, data, extra);
            } else {
                Log.warn(LicenseManager.TAG, verifyUnavailableMessage);
            }
        } catch (Throwable th) {
            // A non-recoverable error returns false at once, before the result log below.
            if (!manager.isRecoverable(th)) {
                return z;
            }
            envelope.digest = null;
            try {
                CryptoHandler crypto2 = manager.findHandler(envelope);
                if (crypto2 == null) {
                    Log.warn(LicenseManager.TAG, verifyMissingMessage);
                } else if (token != null) {
                    z = crypto2.verify(token.bytes, data, extra);
                } else {
                    Log.warn(LicenseManager.TAG, verifyUnavailableMessage);
                }
            } catch (Throwable th2) {
                // An unknown retry error returns false without logging. A known one falls through
                // and logs false.
                if (!manager.isKnownError(th2)) {
                    return z;
                }
            }
        }
        if (Log.enabled) {
            Log.debug(LicenseManager.TAG, verifyResultPrefix + z);
        }
        return z;
    }
}
