package app.codes;

/**
 * The crypto context a session of the message layer is kept under: the DRM session state, its signing key and the
 * cipher that signs with them (see LicenseSession.signMessage).
 */
public final class WidevineCryptoContext {
    public final Signer cipher;
    public final Object sessionState;
    public final Token signingKey;

    public WidevineCryptoContext(Signer cipher, Object sessionState, Token signingKey) {
        this.cipher = cipher;
        this.sessionState = sessionState;
        this.signingKey = signingKey;
    }

    /** Signs data with a key of a DRM session. */
    public interface Signer {
        byte[] sign(Object sessionState, Token signingKey, byte[] data);
    }
}
