/*
 * Holds one outgoing message's settings and payload in final fields and serves them through the
 * MessageData interface. Security flags arrive as nullable Booleans and get their defaults in the
 * constructor, usually called from ConfigBuilder.build. Besides getters, three methods act on
 * objects passed in: writeTo streams the payload into an OutputSink and closes it, pruneDuplicates
 * strips named service tokens from a handler's message, and recordStreamRead registers an entry
 * with the peer registry. The static label strings are set by initLabels when the class loads, and
 * toString and the chunk-size error in writeTo read them.
 */
package app.msl.codec;

import com.netflix.mediaclient.util.StringUtils;
import app.codes.Certificate2;
import app.msl.envelope.AbstractEnvelope;
import app.session.Identity;
import app.session.LicenseSession;
import app.esn.PeerRegistry;
import j4.OutgoingMessage;
import app.msl.handshake.Handshake;
import app.msl.message.HandshakeHandler;
import messages.KeyRequestData;
import app.msl.message.MessageData;
import app.msl.message.OutputSink;
import keyexchange.RequestParams;
import app.msl.tokens.AuthData;
import tokens.ServiceToken;
import app.text.StringAppender;

import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public final class Config implements MessageData {
    /**
     * Label strings filled by initLabels at class loading. Each one precedes its field's value in
     * toString, and the two chunkSizeError parts wrap the rejected size in writeTo's exception
     * message.
     */
    static String replayableLabel;
    static String sessionIdLabel;
    static String signedLabel;
    static String cryptoContextLabel;
    static String keyIdLabel;
    static String payloadLabel;
    static String trackedLabel;
    static String chunkSizeErrorSuffix;
    static String entityLabel;
    static String compressedLabel;
    static String chunkSizeErrorPrefix;
    static String keyRequestLabel;
    static String encryptedLabel;
    public final boolean encrypted;
    public final boolean signed;
    public final boolean compressed;
    public final String keyId;
    public final KeyRequestData keyRequest;
    public final AbstractEnvelope cryptoContext;
    /**
     * When null, writeTo writes nothing and only closes the sink.
     */
    public final byte[] payload;
    public final String sessionId;
    public final Identity entity;
    public final boolean replayable;
    public final boolean tracked;
    public final boolean resendable;
    public final boolean renewable;
    public final PeerRegistry peer;
    /**
     * When true, writeTo splits the payload into pieces of chunkSize bytes, and chunkSize must
     * then be at least 1024 or writeTo throws.
     */
    public final boolean chunked;
    public final int chunkSize;

    static {
        // Runs at class loading, so the labels are set before toString or writeTo can read them.
        Config.initLabels(false);
    }

    /**
     * Null flags get defaults: encrypted and signed become true, and compressed, replayable,
     * tracked, resendable and renewable become false. chunked has no default because it is unboxed
     * directly, so a null there throws NullPointerException.
     */
    public Config(Boolean encrypted, Boolean signed, Boolean compressed, String keyId, KeyRequestData keyRequest, AbstractEnvelope cryptoContext, byte[] payload, String sessionId, Identity entity, Boolean replayable, Boolean tracked, Boolean resendable, Boolean renewable, PeerRegistry peer, Boolean chunked, int chunkSize) {
        super();
        boolean flag = encrypted != null ? encrypted.booleanValue() : true;
        this.encrypted = flag;
        flag = signed != null ? signed.booleanValue() : true;
        this.signed = flag;
        flag = compressed != null ? compressed.booleanValue() : false;
        this.compressed = flag;
        this.keyId = keyId;
        this.keyRequest = keyRequest;
        this.cryptoContext = cryptoContext;
        this.payload = payload;
        this.sessionId = sessionId;
        this.entity = entity;
        flag = replayable != null ? replayable.booleanValue() : false;
        this.replayable = flag;
        flag = tracked != null ? tracked.booleanValue() : false;
        this.tracked = flag;
        flag = resendable != null ? resendable.booleanValue() : false;
        this.resendable = flag;
        flag = renewable != null ? renewable.booleanValue() : false;
        this.renewable = flag;
        this.peer = peer;
        this.chunked = chunked;
        this.chunkSize = chunkSize;
    }

    // Sets the toString and error labels; a true flag runs the initialization once more first.
    public static void initLabels(boolean repeat) {
        // With repeat true, a first pass runs with false, and then every label is assigned again
        // from the same calls.
        if(repeat) {
            Config.initLabels(false);
        }

        Config.trackedLabel = MslMessageCodec.unscramble("");
        Config.keyIdLabel = MslMessageCodec.unscramble("");
        Config.chunkSizeErrorSuffix = MslMessageCodec.unscramble("");
        Config.replayableLabel = MslMessageCodec.unscramble("");
        Config.cryptoContextLabel = MslMessageCodec.unscramble("");
        Config.sessionIdLabel = MslMessageCodec.unscramble("");
        Config.payloadLabel = MslMessageCodec.unscramble("");
        Config.signedLabel = MslMessageCodec.unscramble("");
        Config.keyRequestLabel = MslMessageCodec.unscramble("");
        Config.compressedLabel = MslMessageCodec.unscramble("");
        Config.entityLabel = MslMessageCodec.unscramble("");
        Config.chunkSizeErrorPrefix = MslMessageCodec.unscramble("");
        Config.encryptedLabel = MslMessageCodec.unscramble("");
    }

    @Override
    public final String getKeyId() {
        return this.keyId;
    }

    // The own crypto context is only handed out when no request parameters are given.
    @Override
    public final AbstractEnvelope findCryptoContext(RequestParams params, boolean flag, boolean useDefault) {
        // Starts at null and changes only when params is null and useDefault is true. For example,
        // params null with useDefault false still yields null, and flag never affects the result.
        AbstractEnvelope context = null;
        if(params == null) {
            if(useDefault) {
                context = this.cryptoContext;
            }
        }

        return context;
    }

    @Override
    public final void recordStreamRead(Handshake handshake, InputStream stream) {
        // Peer, handshake and stream must all be non-null and the handshake must be an
        // OutgoingMessage. In any other case the method returns without registering anything.
        PeerRegistry registry = (PeerRegistry)this.peer;
        if(registry == null) {
            return;
        }
        else {
            if(handshake == null) {
                return;
            }
            if(stream == null) {
                return;
            }
            if((handshake instanceof OutgoingMessage)) {
                // The stream's hashCode is the key given to findByHash, and whatever that returns
                // is passed straight to register without a null check.
                registry.register(((OutgoingMessage)handshake).findByHash(stream.hashCode()));
                return;
            }
        }
    }

    // Writes the payload, in flushed chunks of at least 1024 bytes when chunking is on, and always closes the sink.
    @Override
    public final void writeTo(OutputSink sink) throws IOException {
        if(this.payload != null) {
            // Counts the bytes already written, so each write starts where the previous one ended.
            int offset = 0;
            try {
                if(this.chunked) {
                    int chunk = this.chunkSize;
                    int remaining = this.payload.length;
                    // Checked before any write, so a size that is too small leaves the sink
                    // untouched apart from the close in the catch block. For example, chunkSize
                    // 512 throws with the prefix label, 512, and the suffix label.
                    if(chunk < 1024) {
                        StringBuilder message = new StringBuilder(Config.chunkSizeErrorPrefix);
                        message.append(chunk);
                        message.append(Config.chunkSizeErrorSuffix);
                        throw new IllegalArgumentException(message.toString());
                    }

                    // Example: 2500 bytes with chunkSize 1024 writes 1024 and flushes, writes 1024
                    // and flushes, then writes the last 452 bytes without a flush before the close
                    // below.
                    while(remaining > 0) {
                        int count = Math.min(remaining, chunk);
                        sink.write(this.payload, offset, count);
                        remaining -= count;
                        offset += count;
                        if(remaining > 0) {
                            sink.flush();
                        }
                    }
                }
                else {
                    sink.write(this.payload, 0, this.payload.length);
                }
            }
            catch(Throwable error) {
                sink.close();
                throw error;
            }
        }

        sink.close();
    }

    // Removes from the handler every service token that has a name, together with all tokens of the same name and bindings.
    @Override
    public final void pruneDuplicates(HandshakeHandler handler, boolean flag) {
        // Acts only when tracked is true and a handler is given. Otherwise the handler's tokens
        // are left as they are.
        if(this.tracked) {
            if(handler != null) {
                // Named tokens are first copied into a separate set, so later removals do not
                // change the collection the outer loop walks. Null tokens, and tokens whose name
                // StringUtils.isEmpty reports as empty, are skipped and stay in the message.
                Set tokens = Collections.unmodifiableSet(handler.message.serviceTokens);
                HashSet<ServiceToken> named = new HashSet<>();
                for(Object item: tokens) {
                    ServiceToken token = (ServiceToken)item;
                    if(token != null) {
                        if(!StringUtils.isEmpty(token.name)) {
                            named.add(token);
                        }
                    }
                }

                // Example: with tokens a (master-bound), a (unbound) and one unnamed token, the
                // pass for the bound a removes only the master-bound tokens named a. The pass for
                // the unbound a removes the other one, and the unnamed token remains.
                Iterator<ServiceToken> namedIterator = named.iterator();
                while(namedIterator.hasNext()) {
                    ServiceToken token = namedIterator.next();
                    String name = token.name;
                    boolean masterBound = token.isMasterTokenBound();
                    boolean userBound = token.isUserIdTokenBound();
                    // A fresh view is taken on each pass because an earlier pass may already have
                    // removed this token. If no match is left, nothing is removed.
                    Iterator current = Collections.unmodifiableSet(handler.message.serviceTokens).iterator();
                    while(current.hasNext()) {
                        ServiceToken candidate = (ServiceToken)current.next();
                        if((candidate.name.equals(name)) && (candidate.isMasterTokenBound() == masterBound) && (candidate.isUserIdTokenBound() == userBound)) {
                            // Removal goes through an iterator of the underlying set, because the
                            // unmodifiable view does not allow remove.
                            Iterator removal = handler.message.serviceTokens.iterator();
                            while(removal.hasNext()) {
                                ServiceToken stored = (ServiceToken)removal.next();
                                if(stored.name.equals(name)) {
                                    if(stored.isMasterTokenBound() == masterBound) {
                                        if(stored.isUserIdTokenBound() == userBound) {
                                            removal.remove();
                                        }
                                    }
                                }
                            }

                            // Ends the scan after one removal sweep. The set behind the current
                            // iterator has just changed, and the sweep already removed every
                            // match.
                            break;
                        }
                    }
                }
            }
        }
    }

    @Override
    public final boolean isRenewable() {
        return this.renewable;
    }

    @Override
    public final Set getIdentities() {
        Set identities;
        // The entity must be a LicenseSession, and a null entity fails on the getUserSession call.
        // The result holds at most one certificate, the user session, or is empty.
        Certificate2 certificate = ((LicenseSession)this.entity).getUserSession();
        if(certificate != null) {
            identities = Collections.singleton(certificate);
        }
        else {
            identities = Collections.emptySet();
        }

        return identities;
    }

    @Override
    public final String getSessionId() {
        return this.sessionId;
    }

    @Override
    public final KeyRequestData getKeyRequest() {
        return this.keyRequest;
    }

    @Override
    public final boolean isReplayable() {
        return this.replayable;
    }

    @Override
    public final AuthData getMetadata() {
        return null;
    }

    @Override
    public final boolean isResendable() {
        return this.resendable;
    }

    @Override
    public final boolean isSigned() {
        return this.signed;
    }

    @Override
    public final boolean isEncrypted() {
        return this.encrypted;
    }

    @Override
    public final boolean isCompressed() {
        return this.compressed;
    }

    @Override
    public final Map getHeaders() {
        return Collections.emptyMap();
    }

    @Override
    public final boolean equals(Object other) {
        boolean same = true;
        if(this == other) {
            return same;
        }

        if(other != null) {
            // Requires the exact class, so instances of any other class never compare equal.
            if(Config.class != other.getClass()) {
                return false;
            }
            else {
                // Compares encrypted, signed, compressed, replayable, sessionId, keyRequest,
                // keyId, cryptoContext, payload contents, tracked and entity. Resendable,
                // renewable, peer, chunked and chunkSize take no part here, which matches
                // hashCode.
                Config that = (Config)other;
                if(this.encrypted != that.encrypted) {
                    return false;
                }

                if(this.signed != that.signed) {
                    return false;
                }

                if(this.compressed != that.compressed) {
                    return false;
                }

                if(this.replayable != that.replayable) {
                    return false;
                }

                if(!Objects.equals(this.sessionId, that.sessionId)) {
                    return false;
                }

                if(!Objects.equals(this.keyRequest, that.keyRequest)) {
                    return false;
                }

                if(!Objects.equals(this.keyId, that.keyId)) {
                    return false;
                }

                if(!Objects.equals(this.cryptoContext, that.cryptoContext)) {
                    return false;
                }

                if(!Arrays.equals(this.payload, that.payload)) {
                    return false;
                }

                if(this.tracked != that.tracked) {
                    return false;
                }

                return Objects.equals(this.entity, that.entity);
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // Folds the fields equals compares into a base-31 polynomial, counting true as 1, false
        // and null as 0, and hashing the payload by content. Example: with only encrypted true and
        // everything else false or null, the result is 31 to the power 10, wrapped to int.
        int result = this.encrypted ? 1 : 0;
        result *= 31;
        int flag = this.signed ? 1 : 0;
        result = (result + flag) * 31;
        flag = this.compressed ? 1 : 0;
        result = (result + flag) * 31;
        String sessionIdValue = this.sessionId;
        int part = sessionIdValue != null ? sessionIdValue.hashCode() : 0;
        result = (result + part) * 31;
        KeyRequestData keyRequestValue = this.keyRequest;
        part = keyRequestValue != null ? keyRequestValue.hashCode() : 0;
        result = (result + part) * 31;
        String keyIdValue = this.keyId;
        part = keyIdValue != null ? keyIdValue.hashCode() : 0;
        result = (result + part) * 31;
        AbstractEnvelope cryptoContextValue = this.cryptoContext;
        part = cryptoContextValue != null ? cryptoContextValue.hashCode() : 0;
        result = result + part;
        return (((result * 31 + Arrays.hashCode(this.payload)) * 31 + (this.entity != null ? this.entity.hashCode() : 0)) * 31 + (this.replayable ? 1 : 0)) * 31 + (this.tracked ? 1 : 0);
    }

    @Override
    public final String toString() {
        // Labels and values alternate in field order, the payload is printed by content, and
        // tracked goes with the closing brace to StringAppender.appendAndClose. Resendable,
        // renewable, peer, chunked and chunkSize are not shown.
        StringBuilder builder = new StringBuilder(Config.encryptedLabel);
        builder.append(this.encrypted);
        builder.append(Config.signedLabel);
        builder.append(this.signed);
        builder.append(Config.compressedLabel);
        builder.append(this.compressed);
        builder.append(Config.sessionIdLabel);
        builder.append(this.sessionId);
        builder.append(Config.keyRequestLabel);
        builder.append(this.keyRequest);
        builder.append(Config.keyIdLabel);
        builder.append(this.keyId);
        builder.append(Config.cryptoContextLabel);
        builder.append(this.cryptoContext);
        builder.append(Config.payloadLabel);
        builder.append(Arrays.toString(this.payload));
        builder.append(Config.entityLabel);
        builder.append(this.entity);
        builder.append(Config.replayableLabel);
        builder.append(this.replayable);
        builder.append(Config.trackedLabel);
        return StringAppender.appendAndClose(builder, this.tracked, '}');
    }
}
