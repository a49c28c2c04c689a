/*
 * Collects message settings through chained setters, each returning the builder, and turns them
 * into a Config with build. Boolean flags left unset stay null, so Config's constructor applies
 * its defaults, while renewable, trusted and version are primitives that start at false, false and
 * 0. Build reads the current fields each time and resets nothing, so one builder can produce
 * several Configs, each reflecting the setters called so far.
 */
package app.msl.codec;

import app.resource.StringFormatter;
import app.session.Identity;
import app.msl.envelope.AbstractEnvelope;
import app.esn.PeerRegistry;
import messages.KeyRequestData;

import java.util.Arrays;

public class ConfigBuilder {
    /**
     * Boxed so that null means not set, letting Config choose the default.
     */
    private Boolean encrypted;
    private Boolean signed;
    private Boolean compressed;
    private String keyId;
    private KeyRequestData keyRequest;
    private AbstractEnvelope cryptoContext;
    private byte[] payload;
    private String sessionId;
    private Identity entity;
    private Boolean replayable;
    private Boolean tracked;
    private Boolean resendable;
    /**
     * Primitive, so an unset value reaches Config as false rather than as a default.
     */
    private boolean renewable;
    private PeerRegistry peer;
    /**
     * Config has no fields named trusted or version; build passes these two into the chunked and
     * chunkSize slots.
     */
    private boolean trusted;
    private int version;
    /**
     * Label strings filled by initLabels at class loading. toString places each one before the
     * matching field's value.
     */
    static String replayableLabel;
    static String resendableLabel;
    static String entityLabel;
    static String cryptoContextLabel;
    static String trustedLabel;
    static String versionLabel;
    static String sessionIdLabel;
    static String signedLabel;
    static String encryptedLabel;
    static String keyIdLabel;
    static String payloadLabel;
    static String trackedLabel;
    static String compressedLabel;
    static String keyRequestLabel;
    static String peerLabel;

    static {
        ConfigBuilder.initLabels(false);
    }

    public ConfigBuilder() {
        super();
    }

    // Sets the toString labels; a true flag runs the initialization once more first.
    public static void initLabels(boolean repeat) {
        // With repeat true, a first pass runs with false, and then every label is assigned again
        // from the same calls.
        if(repeat) {
            ConfigBuilder.initLabels(false);
        }

        ConfigBuilder.sessionIdLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.entityLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.resendableLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.compressedLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.replayableLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.keyRequestLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.peerLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.trackedLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.encryptedLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.keyIdLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.payloadLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.trustedLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.versionLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.cryptoContextLabel = MslMessageCodec.unscramble("");
        ConfigBuilder.signedLabel = MslMessageCodec.unscramble("");
    }

    public Config build() {
        // trusted and version fill Config's chunked and chunkSize parameters. So trusted true
        // makes writeTo chunk the payload using version as the size, which must then be at least
        // 1024. With the defaults, trusted false and version 0, the payload is written in one
        // piece.
        return new Config(this.encrypted, this.signed, this.compressed, this.keyId, this.keyRequest, this.cryptoContext, this.payload, this.sessionId, this.entity, this.replayable, this.tracked, this.resendable, this.renewable, this.peer, this.trusted, this.version);
    }

    public ConfigBuilder setCryptoContext(AbstractEnvelope cryptoContext) {
        this.cryptoContext = cryptoContext;
        return this;
    }

    public ConfigBuilder setEncrypted(Boolean encrypted) {
        this.encrypted = encrypted;
        return this;
    }

    public ConfigBuilder setEntity(Identity entity) {
        this.entity = entity;
        return this;
    }

    public ConfigBuilder setKeyId(String keyId) {
        this.keyId = keyId;
        return this;
    }

    public ConfigBuilder setKeyRequest(KeyRequestData keyRequest) {
        this.keyRequest = keyRequest;
        return this;
    }

    /**
     * Stores the given array reference, and build hands that same reference to Config.
     */
    public ConfigBuilder setPayload(byte[] payload) {
        this.payload = payload;
        return this;
    }

    public ConfigBuilder setPeer(PeerRegistry peer) {
        this.peer = peer;
        return this;
    }

    public ConfigBuilder setRenewable(Boolean renewable) {
        // Unboxes at once, so a null argument throws NullPointerException instead of falling back
        // to a default.
        this.renewable = ((boolean)renewable);
        return this;
    }

    public ConfigBuilder setReplayable(Boolean replayable) {
        this.replayable = replayable;
        return this;
    }

    public ConfigBuilder setResendable(Boolean resendable) {
        this.resendable = resendable;
        return this;
    }

    public ConfigBuilder setSigned(Boolean signed) {
        this.signed = signed;
        return this;
    }

    public ConfigBuilder setCompressed(Boolean compressed) {
        this.compressed = compressed;
        return this;
    }

    public ConfigBuilder setTracked(Boolean tracked) {
        this.tracked = tracked;
        return this;
    }

    public ConfigBuilder setTrusted(Boolean trusted) {
        // Unboxes at once like setRenewable, so a null argument throws NullPointerException.
        this.trusted = ((boolean)trusted);
        return this;
    }

    public ConfigBuilder setVersion(int version) {
        this.version = version;
        return this;
    }

    @Override
    public String toString() {
        // Prints every builder field, including resendable, peer, trusted and version, which
        // Config's toString leaves out. Unset Boolean flags print as null, and version goes with
        // the closing brace to StringFormatter.appendAndClose.
        StringBuilder builder = new StringBuilder(ConfigBuilder.encryptedLabel);
        builder.append(this.encrypted);
        builder.append(ConfigBuilder.signedLabel);
        builder.append(this.signed);
        builder.append(ConfigBuilder.compressedLabel);
        builder.append(this.compressed);
        builder.append(ConfigBuilder.keyIdLabel);
        builder.append(this.keyId);
        builder.append(ConfigBuilder.keyRequestLabel);
        builder.append(this.keyRequest);
        builder.append(ConfigBuilder.cryptoContextLabel);
        builder.append(this.cryptoContext);
        builder.append(ConfigBuilder.payloadLabel);
        builder.append(Arrays.toString(this.payload));
        builder.append(ConfigBuilder.sessionIdLabel);
        builder.append(this.sessionId);
        builder.append(ConfigBuilder.entityLabel);
        builder.append(this.entity);
        builder.append(ConfigBuilder.replayableLabel);
        builder.append(this.replayable);
        builder.append(ConfigBuilder.trackedLabel);
        builder.append(this.tracked);
        builder.append(ConfigBuilder.resendableLabel);
        builder.append(this.resendable);
        builder.append(ConfigBuilder.peerLabel);
        builder.append(this.peer);
        builder.append(ConfigBuilder.trustedLabel);
        builder.append(this.trusted);
        builder.append(ConfigBuilder.versionLabel);
        return StringFormatter.appendAndClose(builder, this.version, '}');
    }
}
