package app.codes;

/**
 * The DRM keys of one message-layer crypto context: the key set id they are stored under, and the id of the DRM
 * session they are loaded into (the cached digest; null until loaded, and cleared to have them loaded afresh).
 */
public final class Envelope {
    public final byte[] keySetId;
    public byte[] digest;

    public Envelope(byte[] keySetId, byte[] digest) {
        this.keySetId = keySetId;
        this.digest = digest;
    }
}
