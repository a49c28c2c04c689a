/*
 * Record of one message-layer request, with final fields filled through its Builder. Each setter
 * stores one value and returns the builder, and build() copies the builder's fields into a new
 * MslRequest. Nothing is checked or defaulted: a Boolean that was never set stays null, signed
 * stays false and timeout stays 0. The payload array and the other objects are held as references,
 * so a later change to them shows in the request.
 */
package app.msl.codec;

import app.esn.PeerRegistry;
import app.msl.envelope.AbstractEnvelope;
import app.session.LicenseSession;

/**
 * One request a license session builds for the message layer (LicenseSession.buildRequest): the user's
 * authentication envelope, the session, the payload, the user it is sent for, and how the message is to be
 * protected, resent and timed out.
 */
public final class MslRequest {
    public final AbstractEnvelope envelope;
    public final LicenseSession session;
    public final byte[] payload;
    public final String target;
    /**
     * These Boolean fields can be null when never set, which keeps "not set" apart from false.
     * signed alone is a primitive.
     */
    public final Boolean renewable;
    public final MslMessageCodec codec;
    public final boolean signed;
    public final Boolean compressed;
    public final Boolean integrityProtected;
    public final Boolean encrypted;
    public final PeerRegistry esnProvider;
    public final Boolean retry;
    /**
     * Holds 0 when the builder never set it.
     */
    public final int timeout;

    /**
     * This constructor is package-private, so outside app.msl.codec a request can only be made
     * through Builder.build().
     */
    MslRequest(Builder b) {
        this.envelope = b.envelope;
        this.session = b.session;
        this.payload = b.payload;
        this.target = b.target;
        this.renewable = b.renewable;
        this.codec = b.codec;
        this.signed = b.signed;
        this.compressed = b.compressed;
        this.integrityProtected = b.integrityProtected;
        this.encrypted = b.encrypted;
        this.esnProvider = b.esnProvider;
        this.retry = b.retry;
        this.timeout = b.timeout;
    }

    public static final class Builder {
        AbstractEnvelope envelope;
        LicenseSession session;
        byte[] payload;
        String target;
        Boolean renewable;
        MslMessageCodec codec;
        boolean signed;
        Boolean compressed;
        Boolean integrityProtected;
        Boolean encrypted;
        PeerRegistry esnProvider;
        Boolean retry;
        int timeout;

        public Builder envelope(AbstractEnvelope value) { this.envelope = value; return this; }

        public Builder session(LicenseSession value) { this.session = value; return this; }

        public Builder payload(byte[] value) { this.payload = value; return this; }

        public Builder target(String value) { this.target = value; return this; }

        public Builder renewable(Boolean value) { this.renewable = value; return this; }

        public Builder codec(MslMessageCodec value) { this.codec = value; return this; }

        public Builder signed(boolean value) { this.signed = value; return this; }

        public Builder compressed(Boolean value) { this.compressed = value; return this; }

        public Builder integrityProtected(Boolean value) { this.integrityProtected = value; return this; }

        public Builder encrypted(Boolean value) { this.encrypted = value; return this; }

        public Builder esnProvider(PeerRegistry value) { this.esnProvider = value; return this; }

        public Builder retry(Boolean value) { this.retry = value; return this; }

        public Builder timeout(int value) { this.timeout = value; return this; }

        /**
         * The builder can be reused. Each build() captures its current fields in a new request, so
         * later setter calls do not change requests already built.
         */
        public MslRequest build() {
            return new MslRequest(this);
        }
    }
}
