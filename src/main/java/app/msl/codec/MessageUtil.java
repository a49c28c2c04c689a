/*
 * Assembles a MessageHeader from application state: keys parsed from the config source, the
 * provider's session data and device id, and the app identity. Both methods require the context to
 * be an AppRoot whose provider is a WidevineDeviceIdProvider, or the casts throw.
 */
package app.msl.codec;

import com.netflix.msl.MslCryptoException;

import app.crypto2.SignatureVerifier;
import app.drm.auth.WidevineDeviceIdProvider;
import app.msl.AppRoot;
import app.status.descriptor.AppContext;
import app.keys.ParseResult;
import app.msl.header.MessageHeader;
import app.msl.tokens.SessionKey;
import app.codec.Base64Codec;
import app.codec.CodecHolder;

import java.util.Objects;

public abstract class MessageUtil {
    // Decodes the provider's device id; null when it is missing or cannot be decoded.
    public static byte[] readEncodedBytes(AppContext context) {
        byte[] result = null;
        String value = ((WidevineDeviceIdProvider) ((AppRoot) context).provider).deviceId;
        if (value != null) {
            try {
                result = ((Base64Codec) CodecHolder.codec).decode(value);
            }
            catch (Exception ignored) {}
        }
        return result;
    }

    public static MessageHeader buildMessage(AppContext context) throws MslCryptoException {
        AppRoot appRoot = (AppRoot) context;
        // The ParseResult from c_2.a supplies the encryption and MAC keys for the SessionKey and
        // the verification key for the SignatureVerifier.
        ParseResult keysBundle = com.netflix.nfgsdk.internal.c_2.a(appRoot.getConfigSource());
        Objects.toString(keysBundle);
        SessionKey sessionKey = new SessionKey(keysBundle.getEncryptionKey(), keysBundle.getMacKey());
        SignatureVerifier signatureVerifier = new SignatureVerifier(keysBundle.getVerificationKey());
        byte[] sessionData = ((WidevineDeviceIdProvider) appRoot.provider).getSession().data;
        // Session data goes into the header as Base64 text, while the device id goes in as raw
        // bytes and may be null.
        String encoded = ((Base64Codec) CodecHolder.codec).encode(sessionData);
        byte[] deviceIdBytes = readEncodedBytes(context);
        return new MessageHeader(appRoot.getIdentity(), encoded, sessionKey, signatureVerifier, deviceIdBytes);
    }
}
