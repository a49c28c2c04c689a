package app.codes;

/** The device certificate of the DRM license session, which a license session hands out as the user's session. */
public final class Certificate2 {
    public final byte[] data;

    public Certificate2(byte[] data) {
        this.data = data;
    }
}
